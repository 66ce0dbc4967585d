package app.branches

import android.os.Parcel
import android.os.Parcelable
import app.action.ActionParcelCreator
import app.callbacks.Action

/**
 * Action reporting the result of a scope change from the BranchesSheet.
 */
internal data class OnScopeChanged(
    val success: Boolean,
    val relaunchApp: Boolean,
    val isRtl: Boolean
) : Action() {

    /**
     * Companion object to specify the Parcelable creator.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnScopeChanged> = ActionParcelCreator(14) as Parcelable.Creator<OnScopeChanged>
    }

    /**
     * Returns a bit field describing the set of special object kinds present in this Parcelable.
     *
     * @return an integer representing the bit field
     */
    override fun describeContents(): Int {
        // Only plain ints are written, so no special content flags apply.
        return 0
    }

    /**
     * Writes the object's state to the provided Parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Three ints are written in this fixed order: success, relaunchApp, isRtl. Reordering
        // these writes changes what a reader gets back.
        dest.writeInt(if (success) 1 else 0)
        dest.writeInt(if (relaunchApp) 1 else 0)
        dest.writeInt(if (isRtl) 1 else 0)
    }
}
