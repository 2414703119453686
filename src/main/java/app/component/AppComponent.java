package app.component;

/**
 * The app's component that app.marker2.AppComponentHolder holds; written from that caller, which
 * calls no member of it.
 */
public interface AppComponent {
}
