package androidx.databinding;

/**
 * The app's binding component: the binding classes and DataBindingUtil name it; the app declares no
 * instance binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
