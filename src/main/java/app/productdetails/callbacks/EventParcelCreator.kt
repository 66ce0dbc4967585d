/*
 * Rebuilds event and state objects from a Parcel, and picks the class by the integer code given at
 * construction. Each class's CREATOR passes its own code: OnLikeCommentSuccess uses 2,
 * OnProductOutOfStock uses 3 and OnUploadFileSuccess uses 7. createFromParcel must read fields in
 * the same order and types that the class's writeToParcel wrote them. newArray returns a
 * null-filled array typed for the same code.
 */
package app.productdetails.callbacks

import android.os.Parcel
import android.os.Parcelable
import app.auth4.LoginFailure
import app.auth4.LoginSuccess
import app.auth4.VerificationErrorResult
import app.auth4.VerificationFailureResult
import app.brand.GetBrandProductsSuccess
import brands.GetBrandsSuccess
import com.elmerio.models.AdModel
import com.elmerio.models.BaseProduct
import com.elmerio.models.Brand
import com.elmerio.models.LoginModel
import comments.CommentListSuccess
import androidx.paging.PagingData
import app.parcel.ParcelListHelper
import com.elmerio.models.Comment
import state.ResetState

// Shared parcel creator; type selects which event class is read or allocated
class EventParcelCreator(
    private val type: Int
) : Parcelable.Creator<Any> {
    /**
     * Codes that return a bare object still read one int first, so the parcel position moves past
     * the marker the object wrote; OnProductOutOfStock writes 1 and code 3 consumes it.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        return when (type) {
            0 -> {
                val value1 = parcel.readInt()
                ComponentProvider
            }
            1 -> {
                val value1 = parcel.readInt()
                ShowLoadingAction
            }
            2 -> {
                // Read as a long to match writeLong(commentId) in OnLikeCommentSuccess; reading a
                // narrower type here would shift every later read in the parcel.
                val value1 = parcel.readLong()
                OnLikeCommentSuccess(value1)
            }
            3 -> {
                val value1 = parcel.readInt()
                OnProductOutOfStock
            }
            4 -> {
                val value1 = parcel.readInt()
                LoadingAction
            }
            5 -> {
                val value1 = parcel.readLong()
                OnUnlikeCommentSuccess(value1)
            }
            6 -> {
                val value1 = parcel.readInt()
                ImageTypeMapping
            }
            7 -> {
                // The !! throws a NullPointerException if a null string was written;
                // OnUploadFileSuccess writes its non-null url.
                val value1 = parcel.readString()!!
                OnUploadFileSuccess(value1)
            }
            8 -> {
                val value1 = parcel.readString()!!
                OnUploadImageOptionSuccess(value1)
            }
            9 -> {
                // Booleans travel as ints, and any nonzero value counts as true, so 1 gives true
                // and 0 gives false.
                val value1 = parcel.readInt() != 0
                ReverseBackFavoriteAction(value1)
            }
            10 -> {
                // No null marker is read before the ad model, so its fields start right at the
                // current position.
                val value1 = AdModel.CREATOR.createFromParcel(parcel)
                ShowAdsAction(value1)
            }
            11 -> {
                // readValue needs a class loader that can see PagingData; the cast fails if
                // another type was written.
                val value1 = parcel.readValue(CommentListSuccess::class.java.classLoader) as PagingData<Comment>
                CommentListSuccess(value1)
            }
            12 -> {
                // A size of 0 skips the loop and yields an empty list; with size 3 the helper is
                // called three times, one item each, and index goes 0, 1, 2, 3.
                val size = parcel.readInt()
                val value1 = ArrayList<BaseProduct>(size)
                var index = 0
                // Each step reads one product and returns the next index
                while (index != size) {
                    index = ParcelListHelper.readItems(BaseProduct.CREATOR, parcel, value1, index, 1)
                }
                // A 0 marker gives a null brand; any other int is followed by the brand's own
                // fields.
                val value2 = if (parcel.readInt() == 0) null else Brand.CREATOR.createFromParcel(parcel)
                GetBrandProductsSuccess(value1, value2)
            }
            13 -> {
                val value1 = parcel.readInt()
                ResetState
            }
            14 -> {
                val size = parcel.readInt()
                val value1 = ArrayList<Brand>(size)
                var index = 0
                while (index != size) {
                    index = ParcelListHelper.readItems(Brand.CREATOR, parcel, value1, index, 1)
                }
                GetBrandsSuccess(value1)
            }
            15 -> {
                // Unlike codes 7 and 8, a null string here becomes an empty message instead of
                // throwing.
                val value1 = parcel.readString() ?: ""
                LoginFailure(value1)
            }
            16 -> {
                val value1 = LoginModel.CREATOR.createFromParcel(parcel)
                LoginSuccess(value1)
            }
            17 -> {
                val value1 = parcel.readInt()
                VerificationErrorResult
            }
            else -> {
                // Any code outside 0 to 17 lands here, so an unknown code yields
                // VerificationFailureResult rather than an exception.
                val value1 = parcel.readInt()
                VerificationFailureResult
            }
        }
    }

    /**
     * Uses the same codes as createFromParcel; the unchecked casts in each CREATOR rely on both
     * methods agreeing on which class a code stands for.
     */
    override fun newArray(size: Int): Array<out Any?> {
        return when (type) {
            0 -> arrayOfNulls<ComponentProvider>(size)
            1 -> arrayOfNulls<ShowLoadingAction>(size)
            2 -> arrayOfNulls<OnLikeCommentSuccess>(size)
            3 -> arrayOfNulls<OnProductOutOfStock>(size)
            4 -> arrayOfNulls<LoadingAction>(size)
            5 -> arrayOfNulls<OnUnlikeCommentSuccess>(size)
            6 -> arrayOfNulls<ImageTypeMapping>(size)
            7 -> arrayOfNulls<OnUploadFileSuccess>(size)
            8 -> arrayOfNulls<OnUploadImageOptionSuccess>(size)
            9 -> arrayOfNulls<ReverseBackFavoriteAction>(size)
            10 -> arrayOfNulls<ShowAdsAction>(size)
            11 -> arrayOfNulls<CommentListSuccess>(size)
            12 -> arrayOfNulls<GetBrandProductsSuccess>(size)
            13 -> arrayOfNulls<ResetState>(size)
            14 -> arrayOfNulls<GetBrandsSuccess>(size)
            15 -> arrayOfNulls<LoginFailure>(size)
            16 -> arrayOfNulls<LoginSuccess>(size)
            17 -> arrayOfNulls<VerificationErrorResult>(size)
            else -> arrayOfNulls<VerificationFailureResult>(size)
        }
    }
}
