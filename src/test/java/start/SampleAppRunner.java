package start;

import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;

import java.nio.file.Paths;
import java.util.Properties;

import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs a test on the SDK sample app: its own manifest (src/sample/AndroidManifest.xml) and the
 * resource table the build makes with it (target/sample-resources.ap_), in place of the main app's,
 * and the Application its manifest names (the tests' robolectric.properties names a plain one).
 * Its tests name {@code @LazyApplication(ON)} and create the app with {@link #startApp()}.
 */
public class SampleAppRunner extends RobolectricTestRunner {

    public SampleAppRunner(Class<?> testClass) throws InitializationError {
        super(testClass, AppStart.ManifestApplication.injector());
    }

    @Override
    protected Properties getBuildSystemApiProperties() {
        Properties properties = new Properties();
        properties.putAll(super.getBuildSystemApiProperties());
        properties.setProperty("android_merged_manifest", Paths.get(properties.getProperty("android_merged_manifest"))
                .getParent().resolveSibling("sample").resolve("AndroidManifest.xml").toString());
        properties.setProperty("android_resource_apk", Paths.get(properties.getProperty("android_resource_apk"))
                .resolveSibling("sample-resources.ap_").toString());
        return properties;
    }

    /**
     * Creates the manifest's Application: the normal permissions the manifest asks for are granted
     * first, as Android grants them at install, and its onCreate runs as far as it goes; then its
     * content provider starts (FirebaseInitProvider: Android starts it before onCreate, Robolectric
     * creates the Application and runs onCreate in one step). Returns why onCreate stopped, or null.
     */
    public static Throwable startApp() {
        // The Application does not exist yet: they are granted on the instrumentation, which the
        // Application's permission checks ask.
        AppStart.grantAtInstall("android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE");
        Throwable stop = null;
        try {
            RuntimeEnvironment.getApplication();
        } catch (Throwable e) {
            stop = e;
        }
        // A FirebaseApp that a main-app test made in this sandbox would lack the sample's components.
        FirebaseApp.clearInstancesForTest();
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
        return stop;
    }
}
