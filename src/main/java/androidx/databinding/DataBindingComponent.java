package androidx.databinding;

/**
 * What the data-binding compiler generates for the app: the component of instance binding
 * adapters, of which the app's layouts name none.
 */
public interface DataBindingComponent {
}
