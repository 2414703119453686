/*
 * reset() logs the user out and then calls clear() on every registered AppListener. If anything
 * inside the loop throws, it falls back to a full user-data wipe through ActivityResetter.
 * forceReset() logs out and wipes without clearing the listeners.
 */
package app.reset;

import android.content.Context;

import app.logout.AuthenticationEvents;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The manager is responsible for implementing the app data reset.
 */
public class AppResetController implements AppResetter {

    private final Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * HashSet: iteration order is unrelated to registration order, and a listener equal to one
     * already present is not added again.
     */
    private final Set clearables = new HashSet();

    private final ActivityResetter forceResetter;

    private final AuthenticationEvents lifecycle;

    AppResetController(ActivityResetter forceResetter, AuthenticationEvents lifecycle) {
        this.forceResetter = forceResetter;
        this.lifecycle = lifecycle;
    }

    public static AppResetController create(Context context, AuthenticationEvents lifecycle) {
        return new AppResetController(ActivityResetter.create(context), lifecycle);
    }

    @Override
    public void reset() {
        // Logout runs outside the try, so an exception from it escapes reset() with no clearing
        // and no forced wipe.
        lifecycle.logout();
        try {
            logger.debug("Start app reset.");
            Iterator iterator = clearables.iterator();
            while (iterator.hasNext()) {
                AppListener clearable = (AppListener) iterator.next();
                logger.debug("Clearing {}.", clearable.getClass());
                // The first clear() that throws ends the loop; later listeners are skipped and the
                // catch wipes all data instead.
                clearable.clear();

            }
            logger.debug("App reset finished.");

        } catch (Exception e) {
            logger.error("App reset failed, so the app will be forced reset.", e);
            forceResetter.resetAppData();
        }
    }

    @Override
    public void forceReset() {
        lifecycle.logout();
        forceResetter.resetAppData();
    }

    @Override
    public void registerClearable(AppListener clearable) {
        // add returns false for a listener already in the set, so a duplicate only produces this
        // warning.
        if (!clearables.add(clearable)) {
            logger.warn("Same clearable was added twice: {}", clearable.getClass());
        }
    }
}
