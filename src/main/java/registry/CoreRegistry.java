/*
 * Keeps one dependency provider in a static field that each register call overwrites; volatile
 * makes a provider set on one thread visible to others.
 */
package registry;

/**
 * Holds the TPMW Core dependency provider that TpmwCoreApp registers at start.
 */
public final class CoreRegistry {
    /**
     * What the registry holds; CoreDependencyHolder exposes the dependency as a public field.
     */
    public interface Provider {
    }

    private static volatile Provider provider;

    private CoreRegistry() {}

    public static void register(Provider provider) {
        CoreRegistry.provider = provider;
    }
}
