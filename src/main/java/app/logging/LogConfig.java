/*
 * Sets up Logback on Android. init stores the app's files directory and the log file names,
 * exports them as system properties, and then resets and reconfigures the logger context. The
 * properties are therefore in place before the configuration is read.
 */
package app.logging;

import android.content.Context;
import android.util.Log;

import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.util.ContextInitializer;
import ch.qos.logback.core.joran.spi.JoranException;

import org.slf4j.LoggerFactory;

/**
 * Class with code for setup and configuration of logging.
 */
public abstract class LogConfig {

    private static String logDir;
    private static String logFileName;
    private static String backupLogFileName;

    public static void init(Context context) {
        logDir = context.getFilesDir().getAbsolutePath();
        logFileName = "log.log";
        backupLogFileName = "logfile.%i.log.zip";
        setSystemProperties();
        configureLogback();
    }

    private static void configureLogback() {
        LoggerContext lc = (LoggerContext) LoggerFactory.getILoggerFactory();
        ContextInitializer ci = new ContextInitializer(lc);
        // The context is reset first so appenders from any earlier setup are dropped before
        // autoConfig loads the configuration again.
        lc.reset();
        try {
            ci.autoConfig();
        } catch (JoranException je) {
            // A configuration error is only written to Android's log, so init does not throw and
            // the app continues.
            Log.e(LogConfig.class.getSimpleName(), "Initialization of logging failed!", je);
        }
    }

    private static void setSystemProperties() {
        System.setProperty("LOG_DIR", logDir);
        System.setProperty("LOG_FILE_NAME", logFileName);
        System.setProperty("BACKUP_LOG_FILE_NAME", backupLogFileName);
    }

}
