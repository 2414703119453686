/*
 * Reads a configuration from an Android raw resource found by name and parses it as UTF-8 text
 * with the Typesafe Config parser.
 */
package app.config.source;

import static app.support.StringUtils.isNotNullOrBlank;
import static com.google.common.base.Preconditions.checkArgument;
import static java.lang.String.format;
import static java.nio.charset.StandardCharsets.UTF_8;

import android.content.Context;
import android.content.res.Resources;

import java.io.InputStream;
import java.io.InputStreamReader;

import com.google.common.io.Closeables;
import com.typesafe.config.Config;
import com.typesafe.config.ConfigException;
import com.typesafe.config.ConfigFactory;

public final class RawResourceConfigSource implements ConfigSource {
    private final Context context;

    RawResourceConfigSource(Context context) {
        this.context = context;
    }

    public static ConfigSource create(Context context) {
        // Keeps the application context, so holding this source does not keep a shorter-lived
        // context such as an activity alive.
        return new RawResourceConfigSource(context.getApplicationContext());
    }

    @Override
    public Config load(String configPath) {
        checkArgument(isNotNullOrBlank(configPath));

        final Resources rs = context.getResources();
        // getIdentifier returns 0 when no raw resource has that name; configPath "app" looks up
        // the resource raw/app in this package.
        final int id = rs.getIdentifier(configPath, "raw", context.getPackageName());

        if (id <= 0) {
            throw new IllegalArgumentException(format("Config from raw resource not found: %s", configPath));
        }

        // The stream is closed once the config is read.
        final InputStream in = rs.openRawResource(id);

        try {
            return ConfigFactory.parseReader(new InputStreamReader(in, UTF_8));
        } catch (ConfigException e) {
            // Parse errors are rethrown as IllegalArgumentException, matching the ConfigSource
            // contract.
            throw new IllegalArgumentException(format("Cannot read config from raw resource: %s", configPath), e);
        } finally {
            Closeables.closeQuietly(in);
        }
    }
}
