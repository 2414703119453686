package app.marker2;

import app.component.AppComponent;

/** Holds a static reference to a component. */
public abstract class AppComponentHolder {
    private static AppComponent component;

    /** Sets the component to hold */
    public static void setComponent(AppComponent component) {
        // Replaces any earlier component; the last call wins.
        AppComponentHolder.component = component;
    }
}
