/*
 * Loads the "main" and "stage" raw resources through CompositeConfigLoader and checks values that
 * can come from either: the later name given to load takes precedence, and keys it lacks fall back
 * to the earlier one.
 */
package app.config.source;

import static org.junit.Assert.assertEquals;

import com.typesafe.config.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's configuration as the start-up chain loads it: raw "main" with "stage" over it. */
@RunWith(RobolectricTestRunner.class)
public class StartConfigTest {

    @Test
    public void stageOverridesMainAndMainFillsTheRest() {
        Config config = CompositeConfigLoader.create(RawResourceConfigSource.create(RuntimeEnvironment.getApplication()))
                .load("main", "stage");

        // Each assertion reads a nested path, and a missing key would make the Config getter throw
        // rather than return a default.
        assertEquals(10, config.getInt("mwsConfig.connectTimeout"));
        assertEquals("localhost", config.getString("mwsConfig.stageHost"));
        assertEquals("sparkasse", config.getString("mwsConfig.bank"));
        assertEquals("security-3ds", config.getConfig("3DS").getString("serviceId"));
    }
}
