/*
 * Robolectric tests of OneSignalUserIdProvider. Two providers made by create on the same context
 * must give the same token, and a provider built directly over the preference file must leave
 * nothing stored when OneSignal refuses the id. OneSignal is given a context and app id first,
 * since the provider sets the id at OneSignal.
 */
package com.albedor.tpmw.pushnotification.onesignal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.content.Context;

import com.onesignal.OneSignal;

import app.errors2.ControlledException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import push.notification.PushConfig;

/** The OneSignal push config: a user id made once, set at OneSignal, stored and reused. */
@RunWith(RobolectricTestRunner.class)
public class OneSignalUserIdProviderTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void userIdIsGeneratedOnceAndReused() throws Exception {
        // OneSignal needs a context and an app id before an external user id can be set.
        OneSignal.initWithContext(context);
        OneSignal.setAppId("app-1");

        PushConfig first = OneSignalUserIdProvider.create(context, "app-1").get();
        // The second provider reads the id the first one stored instead of generating a new one.
        PushConfig second = OneSignalUserIdProvider.create(context, "app-1").get();

        assertEquals(PushConfig.PushService.ONE_SIGNAL, first.getService());
        assertEquals("app-1", first.getAppId());
        assertEquals(first.getToken(), second.getToken());
    }

    @Test
    public void userIdIsNotStoredWhenOneSignalRefusesIt() {
        // The constructor takes the setter and the preference file directly, so the test can read
        // the file afterwards.
        OneSignalUserIdProvider provider = new OneSignalUserIdProvider("app-1",
                new ExternalUserIdSetter((id, handler) -> OneSignal.setExternalUserId(id, handler)),
                context.getSharedPreferences("oneSignalUserIdStorageKey", Context.MODE_PRIVATE));
        // With the app id cleared, OneSignal refuses the external id, so get throws.
        OneSignal.setAppId(null);
        try {
            provider.get();
            fail();
        } catch (ControlledException e) {
            assertEquals(115002, e.getCode());
        }
        // Nothing is kept, so a later get generates a new id rather than reusing the refused one.
        assertNull(context.getSharedPreferences("oneSignalUserIdStorageKey", Context.MODE_PRIVATE)
                .getString("oneSignalUserIdKey", null));
    }
}
