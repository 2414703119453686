package start;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import static org.robolectric.Shadows.shadowOf;

/**
 * The SDK sample app's start command (not a test: surefire runs it only when named). The sample's
 * manifest Application is created as Android would (SampleAppRunner.startApp); if its onCreate
 * stops, this prints where and why, and the launch ends there, as Android ends the process. Else it
 * starts the manifest's launcher (MainActivity) and prints what it shows. With
 * -Dscreen=<activity class> it opens that screen after the Application has run as far as it goes.
 *
 *   mvn -q -o test -Dtest=SampleAppStart -Dsurefire.failIfNoSpecifiedTests=false [-Dscreen=...]
 */
@RunWith(SampleAppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SampleAppStart {

    @Test
    public void start() throws Exception {
        Throwable stop = SampleAppRunner.startApp();
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
        if (stop != null) {
            printStop(stop);
        } else {
            System.out.println("Application.onCreate ran through.");
        }
        String screen = System.getProperty("screen", "");
        if (screen.isEmpty() && stop != null) {
            System.out.println("The launch ends here: Android ends the process when Application.onCreate throws.");
            return;
        }
        Intent intent = screen.isEmpty()
                ? RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName())
                : new Intent(RuntimeEnvironment.getApplication(), Class.forName(screen));
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            AppStart.print(activity);
        } catch (RuntimeException e) {
            System.out.println("The app stopped while starting " + intent.getComponent().getClassName() + ":");
            printStop(e);
        }
    }

    /** The exception and its causes, each with the frames of the app and the engine it passed. */
    private static void printStop(Throwable stop) {
        String prefix = "Stopped: ";
        for (Throwable t = stop; t != null; t = t.getCause() == t ? null : t.getCause()) {
            System.out.println(prefix + t);
            int shown = 0;
            for (StackTraceElement frame : t.getStackTrace()) {
                String name = frame.getClassName();
                if ((name.startsWith("com.fensatia.") || name.startsWith("app.")) && shown++ < 6) {
                    System.out.println("    at " + frame);
                }
            }
            prefix = "Caused by: ";
        }
    }
}
