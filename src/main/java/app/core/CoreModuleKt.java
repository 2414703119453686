package app.core;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

/**
 * Creates the dependency injection module of the core.
 */
public abstract class CoreModuleKt {

    /**
     * Builds the module from CoreModuleDefinition; the false and 1 arguments leave the other
     * builder options at their defaults.
     */
    public static final Module createCoreModule() {
        return ModuleDSLKt.module(false, CoreModuleDefinition.INSTANCE);
    }
}
