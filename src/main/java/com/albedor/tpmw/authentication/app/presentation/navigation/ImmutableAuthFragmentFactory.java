/*
 * Concrete AuthFragmentFactory holding its creators in an ImmutableMap keyed by step type, or by
 * type and use case. FragmentFactoryBuilder backs the put calls of the AuthFragmentFactoryBuilder
 * methods with a lazily created map builder, and build freezes it into a new factory. equals,
 * hashCode and toString depend on the map alone.
 */
package com.albedor.tpmw.authentication.app.presentation.navigation;

import com.google.common.collect.ImmutableMap;

final class ImmutableAuthFragmentFactory extends AuthFragmentFactory {

    private final ImmutableMap<String, FragmentCreator> creators;

    private ImmutableAuthFragmentFactory(
            ImmutableMap<String, FragmentCreator> creators) {
        this.creators = creators;
    }

    @Override
    ImmutableMap<String, FragmentCreator> getCreators() {
        return creators;
    }

    @Override
    public String toString() {
        return "AuthFragmentFactory{"
                + "creators=" + creators
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any AuthFragmentFactory by its creators map, so equality needs the same
        // keys mapped to equal creators.
        if (o instanceof AuthFragmentFactory) {
            AuthFragmentFactory that = (AuthFragmentFactory) o;
            return this.creators.equals(that.getCreators());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // 1 times 1000003 gives 1000003, which is then XORed with the map's hash, so equal maps
        // give equal hashes in step with equals.
        int hash = 1;
        hash *= 1000003;
        hash ^= this.creators.hashCode();
        return hash;
    }

    static final class FragmentFactoryBuilder extends AuthFragmentFactoryBuilder {
        private ImmutableMap.Builder<String, FragmentCreator> creatorsBuilder;
        private ImmutableMap<String, FragmentCreator> creators;

        FragmentFactoryBuilder() {
        }

        @Override
        ImmutableMap.Builder<String, FragmentCreator> getBuilder() {
            // Created on first use, so a builder with nothing added leaves it null.
            if (creatorsBuilder == null) {
                creatorsBuilder = ImmutableMap.builder();
            }
            return creatorsBuilder;
        }

        @Override
        public AuthFragmentFactory build() {
            if (creatorsBuilder != null) {
                // buildOrThrow throws IllegalArgumentException on a repeated key, for example when
                // otpAuth is called twice.
                creators = creatorsBuilder.buildOrThrow();
            } else if (creators == null) {
                // With nothing added the factory is empty and every lookup returns absent, which
                // AuthFlowNavigator turns into a configuration error.
                creators = ImmutableMap.of();
            }
            return new ImmutableAuthFragmentFactory(creators);
        }

    }

}
