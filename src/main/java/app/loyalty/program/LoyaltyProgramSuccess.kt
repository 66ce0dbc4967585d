/*
 * Action that wraps a loaded LoyaltyProgram, with equality and hashing taken directly from the
 * program and Parcelable support. writeToParcel hands the whole payload to the program's own
 * writeToParcel. CREATOR is a shared ParcelCreator chosen by the number 14. LoyaltyProgramLoader
 * casts its incoming event to this type to read the program.
 */
package app.loyalty.program

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.Action
import com.elmerio.models.LoyaltyProgram
import parcel.ParcelCreator

public class LoyaltyProgramSuccess : Action {
    public final val loyaltyProgram: LoyaltyProgram

    public constructor(loyaltyProgram: LoyaltyProgram) {
        this.loyaltyProgram = loyaltyProgram
    }

    public override fun describeContents(): Int {
        return 0
    }

    public override fun equals(
        other: Any?
    ): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LoyaltyProgramSuccess) {
            return false
        }
        if (this.loyaltyProgram != other.loyaltyProgram) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        // Matches equals, which compares only this one field.
        return this.loyaltyProgram.hashCode()
    }

    public override fun toString(): String {
        return "OnGetLoyaltyProgramSuccess(loyaltyProgram=${this.loyaltyProgram})"
    }

    public override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        this.loyaltyProgram.writeToParcel(parcel, flags)
    }

    public companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        public val CREATOR: Parcelable.Creator<LoyaltyProgramSuccess> =
            ParcelCreator(14) as Parcelable.Creator<LoyaltyProgramSuccess>
    }
}
