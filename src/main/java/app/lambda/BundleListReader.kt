package app.lambda

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat

/** The typed reads (API 33 on) of the products category screen's list arguments. */
object BundleListReader {
    fun readThirdLevelCategories(bundle: Bundle): ArrayList<Parcelable>? =
        BundleCompat.getParcelableArrayList(bundle, "third_level_categories", Parcelable::class.java)

    fun readChosenProducts(bundle: Bundle): ArrayList<Parcelable>? =
        BundleCompat.getParcelableArrayList(bundle, "chosen_products", Parcelable::class.java)
}
