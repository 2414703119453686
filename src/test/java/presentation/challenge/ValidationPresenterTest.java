/*
 * Builds a ValidationPresenter on the real NotificationsChecker and ContextPermissionChecker for
 * the Robolectric application, with a config asking for the CAMERA permission. It calls refresh
 * under changing grants and notification settings, and counts how often the presenter calls its
 * proceed callback. The count lives in the test instance, so it keeps adding up across the fresh
 * presenter that each refresh builds.
 */
package presentation.challenge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;

import com.albedor.authapp.app.presentation.permissionsreminder.config.PermissionsReminderConfig;

import app.notification2.NotificationsChecker;
import app.permission.ContextPermissionChecker;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The permissions reminder goes on only once its permissions are granted and, when required, notifications are on. */
@RunWith(RobolectricTestRunner.class)
public class ValidationPresenterTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shared across refresh calls; every presenter built by refresh increments this same counter.
     */
    private int proceeded;

    /**
     * Builds a new config and presenter on each call, so every step of the test starts from a
     * presenter that has never proceeded.
     */
    private void refresh(boolean required) {
        PermissionsReminderConfig state = PermissionsReminderConfig.builder().setRequired(required)
                .setPermissions(Collections.singletonList(Manifest.permission.CAMERA)).build();
        ValidationPresenter presenter = new ValidationPresenter(NotificationsChecker.create(app), new ContextPermissionChecker(app), state);
        // The callback has to be registered through create before refresh, because refresh is what
        // may call it.
        presenter.create(() -> proceeded++);
        presenter.refresh();
    }

    @Test
    public void goesOnOnceThePermissionsAreGrantedAndTheRequiredNotificationsAreOn() {
        refresh(false);
        // CAMERA is not granted yet, so a reminder that does not require notifications still holds
        // back.
        assertEquals(0, proceeded);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        refresh(true);
        // CAMERA is granted now but notifications are off, and required is true, so the count
        // stays 0.
        assertEquals(0, proceeded);
        refresh(false);
        // With the same state and required false, the notification setting is not consulted, so
        // the count goes from 0 to 1.
        assertEquals(1, proceeded);
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(true);
        refresh(true);
        // Notifications are on and CAMERA is granted, so the required reminder also proceeds and
        // the count reaches 2.
        assertEquals(2, proceeded);
    }
}
