package app.core;

import app.di4.CoreDependency;

import registry.CoreRegistry;

/**
 * Holder for the TPMW Core dependency.
 */
public final class CoreDependencyHolder implements CoreRegistry.Provider {
    /**
     * Public and final; the registry provider exposes the dependency directly with no getter.
     */
    public final CoreDependency dependency;

    /**
     * @param tpmwCoreDependency the dependency to hold
     */
    public CoreDependencyHolder(CoreDependency tpmwCoreDependency) {
        this.dependency = tpmwCoreDependency;
    }
}
