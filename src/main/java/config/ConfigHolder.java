package config;

import factory.IdentificationFactory;
import identification.Identification;
import app.di3.MwsDependency;

/**
 * Holds the identification service created from the configured MWS dependency.
 */

public class ConfigHolder {

    //############################################################
    //Constructors
    //############################################################
    public ConfigHolder(Config config) {
        // The service is built once here from the dependency's identification API; later changes
        // to the config do not rebuild it.
        this.service = IdentificationFactory.create(
                config.getMwsDependency().components().identificationApi());
    }

    //############################################################
    //Member-Variables
    //############################################################
    private final Identification service;

    //############################################################
    //Getters/Setters
    //############################################################
    public Identification getService() {
        return this.service;
    }

    //############################################################
    //Config
    //############################################################
    public abstract static class Config {

        public static ConfigBuilder builder() {
            // Returns the package-private builder, so callers see only the abstract Config types.
            return new ConfigImpl.ConfigImplBuilder();
        }

        public abstract MwsDependency getMwsDependency();

        public abstract static class ConfigBuilder {

            /**
             * The implementation throws NullPointerException on null.
             */
            public abstract ConfigBuilder setMwsDependency(MwsDependency value);

            /**
             * Throws IllegalStateException if the dependency was never set.
             */
            public abstract Config build();
        }

    }
}
