package android.databinding;

/**
 * The component interface that the data binding compiler generated for this app. No binding
 * adapter here is an instance method, so it declares nothing.
 */
public interface DataBindingComponent {
}
