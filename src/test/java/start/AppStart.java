/*
 * Runs the app's start-up in Robolectric and prints where it ends. The ManifestApplication runner
 * drops the configured application so the manifest's own is used, and repacks the APK with
 * src/main/assets and StubMws's certificate. It also shuts StubMws's server down after the run.
 * ContentProvidersFirst sets up FirebaseInitProvider just before the Application's onCreate.
 * Because the application loads lazily, start() first grants permissions and attaches the log
 * printer, then makes the getApplication call that creates it. It then follows the screens each
 * activity starts, at most MAX_SCREENS, and prints the last one still open.
 */
package start;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.albedor.tpmw.core.app.presentation.launch.launcher.view.LauncherActivity;
import app.bootstrap.SidInitializer;
import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.classic.spi.LoggerContextListener;
import ch.qos.logback.core.AppenderBase;
import com.albedor.tpmw.card.StubMws;
import com.google.firebase.provider.FirebaseInitProvider;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;
import java.util.Arrays;
import java.util.Properties;

import org.junit.Test;
import org.slf4j.LoggerFactory;
import org.junit.runner.RunWith;
import org.junit.runner.notification.RunNotifier;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.internal.ManifestFactory;
import org.robolectric.internal.ManifestIdentifier;
import org.robolectric.plugins.PackagePropertiesLoader;
import org.robolectric.util.inject.Injector;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * The start command (not a test: surefire runs it only when named). It runs the app as Android
 * would: the normal permissions of the manifest are granted (at install), the manifest's content
 * providers start, then the Application the manifest names, whose onCreate runs the start-up chain;
 * it prints the chain's steps and, where the chain stops, the exception with its causes. Then the
 * launcher starts, if the Application started, and the screens it opens are followed to the one the
 * app ends on, which is printed (title, texts, buttons, dialog). With -Dscreen=<activity class> the
 * chain runs as far as it goes, then that screen opens on what it built and is printed.
 *
 *   mvn -q -o test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false [-Dscreen=...]
 */
@RunWith(AppStart.ManifestApplication.class)
@LazyApplication(LazyLoad.ON)
@Config(shadows = AppStart.ContentProvidersFirst.class)
public class AppStart {

    /**
     * Caps the screen-following loop, so screens that keep starting one another end the walk after
     * 20 starts instead of looping forever.
     */
    private static final int MAX_SCREENS = 20;

    @Test
    public void start() throws Exception {
        // This must come before startApplication: with lazy loading, the Application does not
        // exist until the first getApplication call, and these grants have to be in place when its
        // onCreate runs.
        grantAtInstall(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        boolean started = startApplication();
        Application application = RuntimeEnvironment.getApplication();
        // An empty value means following the launcher; any other value is a class name given to
        // Class.forName.
        String screen = System.getProperty("screen", "");
        // A named screen is still opened after a failed start, so it can be shown on whatever
        // state the chain built before stopping.
        if (screen.isEmpty() && !started) {
            System.out.println("The launcher is not reached: Android ends the app when its Application's onCreate throws.");
            return;
        }
        Intent intent = screen.isEmpty()
                ? LauncherActivity.createLaunchIntent(application)
                : intentOf(Class.forName(screen), application);
        Activity shown = null;
        // Ends when the cap is hit or when nextScreen finds no started activity with a component;
        // with a named screen, intent becomes null after the first start.
        for (int i = 0; i < MAX_SCREENS && intent != null; i++) {
            Activity activity;
            try {
                activity = start(intent);
            } catch (RuntimeException e) {
                printFailure("The app stopped while starting " + intent.getComponent().getClassName(), e);
                break;
            }
            // Finishing activities are passed through without becoming the shown screen, so the
            // last activity that stayed open is printed, not the last one started.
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

    /** The screen's intent as the app makes it (its static factory that takes only a context), or a plain one. */
    private static Intent intentOf(Class<?> screen, Application application) throws Exception {
        // getDeclaredMethods lists only the class's own methods in no fixed order, so an inherited
        // factory is not found. If the class has more than one matching factory, whichever comes
        // first is used.
        for (Method factory : screen.getDeclaredMethods()) {
            if (Modifier.isStatic(factory.getModifiers()) && factory.getReturnType() == Intent.class
                    && Arrays.equals(factory.getParameterTypes(), new Class<?>[] {Context.class})) {
                // Lets a private or package-private factory be invoked as well.
                factory.setAccessible(true);
                return (Intent) factory.invoke(null, application);
            }
        }
        // Used when no static Intent factory takes just a Context; the intent then carries no
        // extras.
        return new Intent(application, screen);
    }

    /** Creates the manifest's Application (its onCreate runs the start-up chain); false when it throws. */
    private static boolean startApplication() {
        // The printer must be attached before the Application exists, so the chain's messages
        // appear while onCreate runs.
        printStartUpSteps();
        Throwable failure = null;
        try {
            // With lazy loading, this first call creates the Application and runs onCreate.
            // Catching Throwable also catches Errors, for example from a failing static
            // initializer.
            RuntimeEnvironment.getApplication();
        } catch (Throwable e) {
            failure = e;
        }
        // Runs tasks that onCreate posted to the main looper before the outcome is reported.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
        if (failure != null) {
            printFailure("The start-up chain stopped", failure);
        }
        return failure == null;
    }

    /** Prints what the start-up chain (SidInitializer) logs, as it logs it; LogConfig's reset keeps it. */
    private static void printStartUpSteps() {
        // The cast assumes SLF4J is bound to logback; with any other binding it throws
        // ClassCastException.
        LoggerContext logging = (LoggerContext) LoggerFactory.getILoggerFactory();
        AppenderBase<ILoggingEvent> printer = new AppenderBase<ILoggingEvent>() {
            @Override
            protected void append(ILoggingEvent event) {
                // Only the formatted message is printed, with no level, time or logger name.
                System.out.println(event.getFormattedMessage());
            }
        };
        printer.setContext(logging);
        printer.start();
        // Only SidInitializer's logger gets the printer; messages from other loggers are not
        // printed unless they reach it.
        logging.getLogger(SidInitializer.class).addAppender(printer);
        // A logback reset stops and detaches appenders. Being reset-resistant keeps this listener
        // registered across the reset, and onReset starts the printer and attaches it again.
        logging.addListener(new LoggerContextListener() {
            @Override public boolean isResetResistant() { return true; }
            @Override public void onReset(LoggerContext context) {
                printer.start();
                context.getLogger(SidInitializer.class).addAppender(printer);
            }
            @Override public void onStart(LoggerContext context) { }
            @Override public void onStop(LoggerContext context) { }
            @Override public void onLevelChange(Logger logger, Level level) { }
        });
    }

    /** As Android grants a manifest's normal permissions when the app is installed. */
    static void grantAtInstall(String... permissions) {
        // Shadow.extract returns the Robolectric shadow of the current Instrumentation. Its
        // grantPermissions is called by name, with the varargs passed as a single String[]
        // parameter.
        Object instrumentation = Shadow.extract(ShadowInstrumentation.getInstrumentation());
        ReflectionHelpers.callInstanceMethod(instrumentation, "grantPermissions",
                ClassParameter.from(String[].class, permissions));
    }

    private static void printFailure(String what, Throwable failure) {
        System.out.println(what + ":");
        // Walks the cause chain from the outer throwable inward, printing each one with a filtered
        // stack.
        for (Throwable cause = failure; cause != null; cause = cause.getCause()) {
            System.out.println("  " + cause);
            StackTraceElement[] frames = cause.getStackTrace();
            for (StackTraceElement frame : frames) {
                // Where it was thrown, class initializers, and the chain's and the SDK's frames on the way.
                if (frame == frames[0] || frame.getMethodName().equals("<clinit>") || frame.getClassName().matches("app\\.(bootstrap|sdk|auth\\.sdk)\\..*")) {
                    System.out.println("    at " + frame);
                }
            }
        }
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup takes the activity through create, start and resume and makes it visible, so its
        // layout exists to be printed.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs work posted during startup, such as a delayed startActivity, before the next screen
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Intent nextScreen(Activity activity) {
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult forResult = shadow.getNextStartedActivityForResult();
        // A start for a result is taken before a plain start.
        Intent next = forResult != null ? forResult.intent : shadow.getNextStartedActivity();
        // An intent without a component, such as an implicit one, cannot be built with
        // Class.forName, so it ends the walk.
        return next != null && next.getComponent() != null ? next : null;
    }

    static void print(Activity activity) {
        System.out.println("Screen: " + activity.getClass().getName());
        System.out.println("Title: " + activity.getTitle());
        print(activity.getWindow().getDecorView());
        // getLatestDialog is the latest dialog created in the process, not necessarily by this
        // activity. It is printed only while it is still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog:");
            print(dialog.getWindow().getDecorView());
        }
    }

    private static void print(View view) {
        // Returning here skips the view's whole subtree, so nothing inside a GONE or INVISIBLE
        // container is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // The order matters: Button extends TextView, so it must be tested first. A Toolbar's
        // children are not walked, so its title is not printed again as a text. Empty TextViews
        // print nothing.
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

    /**
     * Robolectric with the Application the manifest names (the tests' robolectric.properties names a
     * plain one), and the MWS stand-in as the app's backend: its certificate, which it makes at start,
     * is the asset mws-stub.pem that the app pins (mwsConfig.trustedCertificates).
     */
    public static final class ManifestApplication extends RobolectricTestRunner {

        /**
         * Created in the constructor, before any test runs, and its server is destroyed when run
         * ends.
         */
        private final StubMws mws;

        public ManifestApplication(Class<?> testClass) throws Exception {
            super(testClass, injector());
            // Created after super, so the server exists before the manifest factory copies its
            // certificate from mws.dir.
            mws = new StubMws(false);
        }

        /** Robolectric's injector without the application that robolectric.properties names. */
        static Injector injector() {
            // Replaces Robolectric's PackagePropertiesLoader with one that hides the "application"
            // entry, so the Application comes from the manifest.
            return defaultInjector().bind(PackagePropertiesLoader.class, new PackagePropertiesLoader() {
                @Override
                public Properties getConfigProperties(String packageName) {
                    Properties properties = super.getConfigProperties(packageName);
                    if (properties != null) {
                        // Removes the entry from a copy only, leaving the Properties object
                        // returned by the superclass unchanged. A null result means there are no
                        // properties for that package and is passed through as it is.
                        properties = (Properties) properties.clone();
                        properties.remove("application");
                    }
                    return properties;
                }
            }).build();
        }

        /** The app's package with its assets (src/main/assets) and the stand-in's certificate, as a build packs them. */
        @Override
        protected ManifestFactory getManifestFactory(org.robolectric.annotation.Config config) {
            ManifestFactory app = super.getManifestFactory(config);
            return appConfig -> {
                ManifestIdentifier manifest = app.identify(appConfig);
                try {
                    // The APK is copied to a temp file, so adding entries never touches the APK
                    // that the build produced.
                    Path apk = Files.createTempFile("app", ".apk");
                    Files.copy(manifest.getApkFile(), apk, StandardCopyOption.REPLACE_EXISTING);
                    // The ClassLoader cast picks the newFileSystem overload that takes a Path and
                    // a ClassLoader; the zip filesystem writes its changes back to the copy when
                    // closed.
                    try (FileSystem zip = FileSystems.newFileSystem(apk, (ClassLoader) null);
                         Stream<Path> assets = Files.walk(Paths.get("src/main/assets"))) {
                        // Files.walk yields the root first. It relativizes to an empty path, so
                        // "assets" itself is created before the files under it.
                        for (Path file : (Iterable<Path>) assets::iterator) {
                            Path packed = zip.getPath("assets", Paths.get("src/main/assets").relativize(file).toString());
                            if (Files.isDirectory(file)) {
                                Files.createDirectories(packed);
                            } else {
                                // No REPLACE_EXISTING option is given here, so an entry that
                                // already exists in the APK makes this copy throw.
                                Files.copy(file, packed);
                            }
                        }
                        // Put at assets/mws-stub.pem, which is where the app reads the certificate
                        // it pins.
                        Files.copy(new File(mws.dir, "mws-stub.pem").toPath(), zip.getPath("assets", "mws-stub.pem"));
                    }
                    // Keeps everything Robolectric identified and swaps in only the repacked APK.
                    return new ManifestIdentifier(manifest.getPackageName(), manifest.getManifestFile(),
                            manifest.getResDir(), manifest.getAssetDir(), manifest.getLibraries(), apk);
                } catch (IOException e) {
                    // The lambda cannot throw a checked exception, so the IOException is wrapped
                    // in an unchecked one.
                    throw new UncheckedIOException(e);
                }
            };
        }

        @Override
        public void run(RunNotifier notifier) {
            try {
                super.run(notifier);
            } finally {
                // Runs even when the run throws, so StubMws's server never outlives the test run.
                mws.server.destroy();
            }
        }
    }

    /**
     * Android starts the manifest's content providers before the Application's onCreate; Robolectric
     * starts none (robolectric#8461). FirebaseInitProvider, which the FCM step needs, starts here.
     */
    @Implements(Instrumentation.class)
    public static class ContentProvidersFirst extends ShadowInstrumentation {
        @RealObject
        private Instrumentation realInstrumentation;

        @Implementation
        protected void callApplicationOnCreate(Application application) {
            // Runs just before the real onCreate, matching Android's order of providers first,
            // then the Application.
            Robolectric.setupContentProvider(FirebaseInitProvider.class);
            // @Direct calls Instrumentation's own callApplicationOnCreate instead of this shadow,
            // which would otherwise call itself again.
            reflector(CallApplicationOnCreate.class, realInstrumentation).callApplicationOnCreate(application);
        }

        @ForType(Instrumentation.class)
        interface CallApplicationOnCreate {
            @Direct
            void callApplicationOnCreate(Application application);
        }
    }
}
