package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.albedor.tpmw.core.app.presentation.launch.launcher.view.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (not a test: surefire runs it only when named). Robolectric creates the
 * Application the manifest names, then this starts the launcher as Android would and follows the
 * screens it opens; it prints the screen the app ends on: its title, texts and buttons.
 * With -Dscreen=<activity class> it starts that screen instead and prints it.
 *
 *   mvn -q -o test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false [-Dscreen=...]
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    private static final int MAX_SCREENS = 20;

    @Test
    public void start() throws Exception {
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
        String screen = System.getProperty("screen", "");
        Intent intent = screen.isEmpty()
                ? LauncherActivity.createLaunchIntent(RuntimeEnvironment.getApplication())
                : new Intent(RuntimeEnvironment.getApplication(), Class.forName(screen));
        Activity shown = null;
        for (int i = 0; i < MAX_SCREENS && intent != null; i++) {
            Activity activity;
            try {
                activity = start(intent);
            } catch (RuntimeException e) {
                System.out.println("The app stopped while starting " + intent.getComponent().getClassName() + ": " + e);
                break;
            }
            if (!activity.isFinishing()) {
                shown = activity;
            }
            intent = screen.isEmpty() ? nextScreen(activity) : null;
        }
        if (shown == null) {
            System.out.println("No screen is left open.");
        } else {
            print(shown);
        }
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Intent nextScreen(Activity activity) {
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult forResult = shadow.getNextStartedActivityForResult();
        Intent next = forResult != null ? forResult.intent : shadow.getNextStartedActivity();
        return next != null && next.getComponent() != null ? next : null;
    }

    static void print(Activity activity) {
        System.out.println("Screen: " + activity.getClass().getName());
        System.out.println("Title: " + activity.getTitle());
        print(activity.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog:");
            print(dialog.getWindow().getDecorView());
        }
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof Toolbar && ((Toolbar) view).getTitle() != null) {
            System.out.println("Toolbar: " + ((Toolbar) view).getTitle());
        } else if (view instanceof Button) {
            System.out.println("Button: " + ((Button) view).getText());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("Text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup && !(view instanceof Toolbar)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
