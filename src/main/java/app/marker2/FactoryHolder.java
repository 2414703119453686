/*
 * Keeps one static Factory, and each setFactory call replaces it; Factory declares no methods.
 */
package app.marker2;

public abstract class FactoryHolder {
    
    private static Factory factory;

    public static void setFactory(Factory factory) {
        FactoryHolder.factory = factory;
    }
    
    public interface Factory {
    }
}
