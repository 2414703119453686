package app.core;

/**
 * Creates the dependency injection module of the core.
 */
public abstract class CoreModuleKt {

    /**
     * Builds the module from CoreModuleDefinition; the false and 1 arguments leave the other
     * builder options at their defaults.
     */
    public static final rw.c_2 createCoreModule() {
        return ww.b_2.b(false, CoreModuleDefinition.INSTANCE, 1, null);
    }
}
