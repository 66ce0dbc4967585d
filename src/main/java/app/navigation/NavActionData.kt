package app.navigation

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.action.ActionParcelCreator

/**
 * A push notification's navigation action, handed to the click handler in the "moe_navAction" extra:
 * [navigationType] ("richLanding", "deepLink" or "screenName"), its target [value] and the [extras]
 * passed on with it.
 */
class NavActionData(
    val extras: Bundle?,
    val actionType: String?,
    val navigationType: String?,
    val value: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readBundle(NavActionData::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeBundle(extras)
        dest.writeString(actionType)
        dest.writeString(navigationType)
        dest.writeString(value)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<NavActionData> = ActionParcelCreator(27) as Parcelable.Creator<NavActionData>
    }
}
