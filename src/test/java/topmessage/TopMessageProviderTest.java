package topmessage;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.app.Activity;

import app.message.config.TopMessageConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TopMessageProviderTest {

    @Test
    public void activityHasTopMessageUntilDestroyed() {
        TopMessageProvider.init(RuntimeEnvironment.getApplication(), TopMessageConfig.of(3));
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();

        assertNotNull(TopMessage.forActivity(activity));

        controller.destroy();
        assertThrows(NullPointerException.class, () -> TopMessage.forActivity(activity));
    }
}
