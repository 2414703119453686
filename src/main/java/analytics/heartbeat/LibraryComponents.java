/*
 * Produces component definitions that publish a HeartbeatInfo for a library: one with a version
 * string fixed when the definition is built, the other with a version computed by a ValueProvider
 * from the value the container returns for Context.class.
 */
package analytics.heartbeat;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

public abstract class LibraryComponents {
    public static Component libraryComponent(String libraryName, String version) {
        return Component.l(
                HeartbeatInfo.create(libraryName, version), HeartbeatInfo.class);
    }

    public static Component libraryComponentWithProvider(
            final String libraryName, final ValueProvider provider) {
        // The version is not read here; the lambda computes it only when it is given a
        // ComponentContainer.
        return Component.m(HeartbeatInfo.class)
                .b(Dependency.j(Context.class))
                .e(container -> createLibraryInfo(libraryName, provider, container))
                .d();
    }

    public interface ValueProvider<T> {
        String provide(T arg);
    }

    private static HeartbeatInfo createLibraryInfo(
            String libraryName, ValueProvider provider, ComponentContainer container) {
        return HeartbeatInfo.create(libraryName, provider.provide(container.a(Context.class)));
    }
}
