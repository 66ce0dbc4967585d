package parcel

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.RequiresApi

/** Fragment argument reads through the class-checked Bundle getters of API 33. */
@RequiresApi(33)
object ParcelableBundleUtils {
    @JvmStatic
    fun getCurrencyList(arguments: Bundle): ArrayList<Parcelable>? =
        arguments.getParcelableArrayList("currency_list", Parcelable::class.java)

    @JvmStatic
    fun getActionsList(arguments: Bundle): ArrayList<Parcelable>? =
        arguments.getParcelableArrayList("actions_list", Parcelable::class.java)

    @JvmStatic
    fun getProduct(arguments: Bundle): Parcelable? = arguments.getParcelable("product", Parcelable::class.java)

    /** The notify-me sheet's model ("notify_model"), read the API 33 way. */
    @JvmStatic
    fun getParcelableCompat(arguments: Bundle): Parcelable? = arguments.getParcelable("notify_model", Parcelable::class.java)
}
