package android.databinding;

/**
 * The component the generated bindings pass around, as the data binding compiler generates it.
 * The app declares no binding adapters that need an instance, so it stays empty.
 */
public interface DataBindingComponent {
}
