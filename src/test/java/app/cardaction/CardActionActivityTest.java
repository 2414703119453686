/*
 * Subclasses CardActionActivity as ActionScreen to fill in the headline, description and action.
 * It replaces the image loading executor and loader in ExecutorHolder with synchronous ones that
 * log each load and release into the static calls list. It then checks the order of those entries
 * across the activity's whole lifecycle, from setup through the click to destroy.
 */
package app.cardaction;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import app.di5.ExecutorHolder;
import callbacks.Callbacks;
import com.albedor.tpmw.card.app.R;
import images.ImageLoader;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The card action screen: the card's design is requested in the large size (again on attach, the
 * first request freed, so one is alive at a time), the headline and action are shown, the action
 * reaches the screen's listener, and leaving the screen frees the image request.
 */
@RunWith(RobolectricTestRunner.class)
public class CardActionActivityTest {
    /**
     * Static so that ActionScreen's action and the loader's callbacks, created outside the test
     * method, can record into it; entries keep call order.
     */
    static final List<String> calls = new ArrayList<>();

    public static class ActionScreen extends CardActionActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            showHeadline("Block card");
            showDescription("The card can't pay any more.");
            showAction("Block", context -> calls.add("action " + getCardId()));
            showContent();
        }
    }

    @Test
    public void showsTheActionForTheCardAndRunsIt() {
        // Running image work on the calling thread makes each load finish before the call that
        // started it returns, so the log order is fixed.
        ExecutorHolder.imageLoadingExecutor = Runnable::run;
        ExecutorHolder.config = new ExecutorHolder.Config() {
            @Override
            public ImageLoader getImageLoader() {
                // Each request gets a fresh callback: onFinished logs the load with its url and
                // size, and onDestroyed logs its release.
                return (url, size, executor) -> new Callbacks.BaseCallback() {
                    @Override public void onFinished() { calls.add("load " + url + " " + size); }
                    @Override protected void onDestroyed() { calls.add("release " + url); }
                };
            }
        };
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActionScreen.class).putExtra("cardId", "card-1");
        ActivityController<ActionScreen> controller = Robolectric.buildActivity(ActionScreen.class, intent).setup();
        ActionScreen screen = controller.get();
        assertEquals("Block card", ((TextView) screen.findViewById(R.id.headline)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.cardName).getVisibility());
        screen.findViewById(R.id.actionButton).performClick();
        controller.pause().stop().destroy();
        // Expected order: the first large load and its release when the request is made again on
        // attach, the second load, the click's action with the card id from the intent, and the
        // final release on destroy.
        assertEquals(List.of("load card-1 LARGE", "release card-1", "load card-1 LARGE", "action card-1", "release card-1"),
                calls);
    }
}
