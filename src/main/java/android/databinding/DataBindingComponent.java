package android.databinding;

/**
 * The component that the data-binding compiler writes for each app; this app has no binding
 * adapters, so it has no members.
 */
public interface DataBindingComponent {
}
