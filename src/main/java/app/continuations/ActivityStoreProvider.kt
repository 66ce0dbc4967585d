package app.continuations

import com.elmerio.features.mainActivity.MainActivity

// Supplies the activity's view-model factory, store or creation extras, chosen by kind
class ActivityStoreProvider(
    val activity: MainActivity,
    val kind: Int,
) : () -> Any {
    /**
     * Kind 0 gives the factory and 1 the store; any other value gives the creation extras.
     */
    override fun invoke(): Any =
        when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
}
