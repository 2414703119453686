package androidx.databinding;

/**
 * The component the data-binding compiler generates in an Android build; the app's layouts use no
 * binding adapters that need an instance, so it has no members.
 */
public interface DataBindingComponent {
}
