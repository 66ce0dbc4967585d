package app.branches

import android.os.Parcel
import android.os.Parcelable
import app.action.ActionParcelCreator
import app.callbacks.Action

/**
 * Action for an app language change, carrying the layout direction.
 */
data class ChangeAppLanguage(val isRtl: Boolean) : Action() {
    
    /**
     * Holds the Parcelable creator.
     */
    companion object {
        /**
         * Specify the creator used to reconstruct the action from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ChangeAppLanguage> = ActionParcelCreator(13) as Parcelable.Creator<ChangeAppLanguage>
    }

    /**
     * Returns a bit field describing the set of special object kinds present in this Parcelable.
     *
     * @return an integer representing the bit field
     */
    override fun describeContents(): Int {
        // Nothing special such as a file descriptor is written, so no flags are reported.
        return 0
    }

    /**
     * Writes the object's state to the provided Parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The boolean is written as a single int, 1 or 0. Whatever reads this parcel must consume
        // exactly one int.
        dest.writeInt(if (isRtl) 1 else 0)
    }
}
