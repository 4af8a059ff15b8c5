package androidx.databinding;

/**
 * Left empty: no layout of this app uses binding adapters that need a component. The data-binding
 * tools would generate this interface; the bindings import it.
 */
public interface DataBindingComponent {
}
