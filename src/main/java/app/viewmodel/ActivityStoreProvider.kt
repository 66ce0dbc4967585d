/*
 * Supplies, by kind, the host activity's view-model store, default creation extras or default
 * factory, or the fragment itself for any other kind.
 */
package app.viewmodel

import com.elmerio.features.store.allComments.subControllers.AllCommentsSheetFragment

class ActivityStoreProvider(
    private val fragment: AllCommentsSheetFragment,
    private val kind: Int,
) : () -> Any? {
    /**
     * requireActivity throws when the fragment is detached, so kinds 0 to 2 must only be invoked
     * while attached.
     */
    override fun invoke(): Any? =
        when (kind) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment
        }
}
