/*
 * Turns parcels back into action and event objects, picking the type from the integer [kind] that
 * each type's CREATOR passes in. The numbers 0 to 28 map to one type each, and every other value
 * falls through to the final branch. createFromParcel must read fields in exactly the order the
 * matching writeToParcel wrote them, because a Parcel is read strictly in sequence. newArray uses
 * the same kind mapping, so typed array reads get arrays of the same type that createFromParcel
 * builds for that kind.
 */
package app.action

import app.parcel.ParcelListHelper
import com.elmerio.models.AuthModel
import com.elmerio.models.CustomCategoriesModel
import com.elmerio.models.StoreCategory

// Shared Parcelable.Creator for several parcelable types; [kind] selects which type is read.
class ActionParcelCreator(val kind: Int) : android.os.Parcelable.Creator<Any> {
    /**
     * Reads each case in its writer's order. For example, kind 0 reads a long and then an int,
     * matching OnAddOrDeleteFavorites.writeToParcel, while kind 1 reads an int and then a long,
     * matching OnFavoritesSuccess. Booleans travel as ints, and any nonzero value reads as true.
     */
    override fun createFromParcel(parcel: android.os.Parcel): Any = when (kind) {
        0 -> {
            val id = parcel.readLong()
            val isAdd = parcel.readInt() != 0
            OnAddOrDeleteFavorites(id, isAdd)
        }

        1 -> {
            val isAdd = parcel.readInt() != 0
            val id = parcel.readLong()
            OnFavoritesSuccess(isAdd, id)
        }

        2 -> {
            val id = parcel.readLong()
            OnProductAddedToCart(id)
        }

        3 -> {
            val productId = parcel.readLong()
            val isQuickBuy = parcel.readInt() != 0
            // The third flag is read to keep the parcel aligned; the built copy (app.menu) holds two.
            parcel.readInt()
            app.menu.PostQuickAddToCart(productId, isQuickBuy)
        }

        4 -> {
            val adModel = com.elmerio.models.AdModel.CREATOR.createFromParcel(parcel)
            ShowAds(adModel)
        }

        5 -> {
            val removeShadow = parcel.readInt() != 0
            ToggleBottomNavShadow(removeShadow)
        }

        // Each singleton branch still consumes one int, so the read position moves past the value
        // stored for it before the shared instance is returned.
        6 -> DismissEvent.also { parcel.readInt() }
        7 -> ClearEvent.also { parcel.readInt() }
        8 -> {
            // The string may be null here and is passed on unchanged, whereas the `!!` branches
            // below throw a NullPointerException on a null string.
            val productId = parcel.readString()
            app.gifting.OnBuyAsGiftSuccess(productId)
        }

        9 -> {
            val imageUrl = parcel.readString()
            app.gifting.OnGiftingImageSelected(imageUrl)
        }

        10 -> {
            val productId = parcel.readString()
            app.gifting.OnGiftingOrderSuccess(productId!!)
        }

        // The enum is rebuilt from its stored name, and valueOf throws IllegalArgumentException
        // when the name matches no ToastType constant.
        11 -> app.ui.ToastType.valueOf(parcel.readString()!!)
        // Kind 12 defers entirely to ParcelImpl's own CREATOR.
        12 -> androidx.versionedparcelable.ParcelImpl.CREATOR.createFromParcel(parcel)
        13 -> {
            val enable = parcel.readInt() != 0
            app.branches.ChangeAppLanguage(enable)
        }

        14 -> {
            val a = parcel.readInt() != 0
            val b = parcel.readInt() != 0
            val c = parcel.readInt() != 0
            app.branches.OnScopeChanged(a, b, c)
        }

        15 -> {
            val customCategories =
                CustomCategoriesModel.CREATOR.createFromParcel(parcel)
            app.store.categories.GetCustomCategoriesSuccess(customCategories)
        }

        16 -> {
            // A length prefix comes first, and a zero length skips the loop and yields an empty
            // list.
            val len = parcel.readInt()
            val list = ArrayList<StoreCategory>(len)
            var i = 0
            // ParcelListHelper.readItems appends entries to list and returns the next index, so
            // the loop stops once that index equals len.
            while (i != len) {
                i = ParcelListHelper.readItems(
                    com.elmerio.models.StoreCategory.CREATOR,
                    parcel,
                    list,
                    i,
                    1
                )
            }
            app.store.categories.GetDefaultCategoriesSuccess(list)
        }

        17 -> app.store.categories.ErrorDialogType.also { parcel.readInt() }
        18 -> {
            val category =
                com.elmerio.models.ProductsCategory.CREATOR.createFromParcel(parcel)
            app.store.categories.OnProductOffersLoaded(category)
        }

        19 -> {
            val authModel = AuthModel.CREATOR.createFromParcel(parcel)
            app.auth.VerificationCodeSuccess(authModel)
        }

        20 -> app.auth.UpdateState.Done.also { parcel.readInt() }
        21 -> app.options.ResetOptionsEvent.also { parcel.readInt() }
        22 -> {
            val str = parcel.readString()
            app.options.OnQuickBuyItem(str!!)
        }

        23 -> app.options.EmptyParcelEvent.also { parcel.readInt() }
        24 -> {
            val mediaPath = parcel.readString()
            app.productdetails.callbacks.OnUploadFileSuccess(mediaPath!!)
        }

        25 -> {
            val key = parcel.readString()
            app.productdetails.callbacks.OnUploadImageOptionSuccess(key!!)
        }

        26 -> {
            // The PendingIntent is resolved with ReviewInfo's class loader. A null result is
            // passed on to the factory unchanged.
            val pendingIntent = parcel.readParcelable<android.app.PendingIntent>(
                com.google.android.play.core.review.ReviewInfo::class.java.classLoader
            )
            val isHost = parcel.readInt() != 0
            com.google.android.play.core.review.ReviewInfo.zzc(pendingIntent, isHost)
        }

        // NavActionData reads its own fields through its Parcel constructor.
        27 -> app.navigation.NavActionData(parcel)
        28 -> {
            val category =
                com.elmerio.models.ProductsCategory.CREATOR.createFromParcel(parcel)
            app.products.category.OnProductsLoaded(category)
        }

        else -> app.products.category.ClearProductsCategory.also { parcel.readInt() }
    }

    /**
     * Returns a null-filled array whose element type matches the type createFromParcel builds for
     * the same kind. Any kind outside 0 to 28 gets a ClearProductsCategory array, mirroring the
     * fallback branch above.
     */
    override fun newArray(size: Int): Array<out Any?> = when (kind) {
        0 -> arrayOfNulls<app.action.OnAddOrDeleteFavorites>(size)
        1 -> arrayOfNulls<app.action.OnFavoritesSuccess>(size)
        2 -> arrayOfNulls<app.action.OnProductAddedToCart>(size)
        3 -> arrayOfNulls<app.menu.PostQuickAddToCart>(size)
        4 -> arrayOfNulls<app.action.ShowAds>(size)
        5 -> arrayOfNulls<app.action.ToggleBottomNavShadow>(size)
        6 -> arrayOfNulls<DismissEvent>(size)
        7 -> arrayOfNulls<ClearEvent>(size)
        8 -> arrayOfNulls<app.gifting.OnBuyAsGiftSuccess>(size)
        9 -> arrayOfNulls<app.gifting.OnGiftingImageSelected>(size)
        10 -> arrayOfNulls<app.gifting.OnGiftingOrderSuccess>(size)
        11 -> arrayOfNulls<app.ui.ToastType>(size)
        12 -> arrayOfNulls<androidx.versionedparcelable.ParcelImpl>(size)
        13 -> arrayOfNulls<app.branches.ChangeAppLanguage>(size)
        14 -> arrayOfNulls<app.branches.OnScopeChanged>(size)
        15 -> arrayOfNulls<app.store.categories.GetCustomCategoriesSuccess>(size)
        16 -> arrayOfNulls<app.store.categories.GetDefaultCategoriesSuccess>(size)
        17 -> arrayOfNulls<app.store.categories.ErrorDialogType>(size)
        18 -> arrayOfNulls<app.store.categories.OnProductOffersLoaded>(size)
        19 -> arrayOfNulls<app.auth.VerificationCodeSuccess>(size)
        20 -> arrayOfNulls<app.auth.UpdateState.Done>(size)
        21 -> arrayOfNulls<app.options.ResetOptionsEvent>(size)
        22 -> arrayOfNulls<app.options.OnQuickBuyItem>(size)
        23 -> arrayOfNulls<app.options.EmptyParcelEvent>(size)
        24 -> arrayOfNulls<app.productdetails.callbacks.OnUploadFileSuccess>(size)
        25 -> arrayOfNulls<app.productdetails.callbacks.OnUploadImageOptionSuccess>(size)
        26 -> arrayOfNulls<com.google.android.play.core.review.ReviewInfo>(size)
        27 -> arrayOfNulls<app.navigation.NavActionData>(size)
        28 -> arrayOfNulls<app.products.category.OnProductsLoaded>(size)
        else -> arrayOfNulls<app.products.category.ClearProductsCategory>(size)
    }
}
