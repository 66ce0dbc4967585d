// Kinds 15 and 21 are library SavedStates whose classes and members are package-private.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.orders

import android.os.Parcel
import app.viewmodel.CommentItemType
import app.preview.coroutines.PreviewDone
import app.login.LoginCancelled
import app.authresult.LoginSuccess
import app.payment.orders.OnOrderRetrieved
import app.wishlist.ProductAddedToCartEvent
import app.wishlist.WishProductsList
import app.auth2.VerificationCodeSuccess
import app.productdetails.callbacks.GetGiftInformation
import app.productdetails.callbacks.GetProductComments
import app.productdetails.callbacks.GetProductDetails
import app.productdetails.callbacks.ProductDetailsClosed
import blog.BlogArticleConflict
import blog.BlogArticleLoading
import blog.BlogArticleEmpty
import blog.GetArticleByIdSuccess
import blog.GetBlogsCommentsSuccess
import blog.BlogArticleRefresh
import blog.OnShareArticle
import melvelio.GetArticlesByCategorySuccess
import melvelio.GetArticlesSuccess
import melvelio.GetBlogsSuccess
import pageinfo.GetCommentsSuccess
import pageinfo.GetPageInfoData
import androidx.paging.PagingData
import com.elmerio.models.BlogArticle
import kotlinx.coroutines.flow.Flow
import kotlinx.parcelize.parcelableCreator
import com.elmerio.models.ArticleModel
import com.elmerio.models.AuthModel
import com.elmerio.models.BaseProduct
import com.elmerio.models.Comment
import com.elmerio.models.CustomBlogsModel
import com.elmerio.models.GiftCardResponse
import com.elmerio.models.GiftModel
import com.elmerio.models.OrderDetails
import com.elmerio.models.Page
import com.elmerio.models.Wallet
import wallet.GiftCardActivatedEvent
import wallet.WalletLoadedEvent

// Shared creator; kind selects which parcelable type is read or allocated.
class ModelParcelCreator(private val kind: Int) : android.os.Parcelable.Creator<Any?>
{
    /**
     * Rebuilds one instance from the parcel, with the type chosen by kind, which is fixed per
     * creator: GetOrdersSuccess uses 0 and GetPendingOrdersSuccess uses 1. Each branch reads
     * fields in a fixed order. A change to what a type writes in writeToParcel must be mirrored
     * here, or every later read from the stream is shifted.
     */
    override fun createFromParcel(parcel: Parcel): Any?
    {
        // Kinds 0 to 28 map to named types; any other value, negatives included, falls to the last
        // branch.
        when (kind)
        {
            // readValue returns an untyped object. The cast to PagingData checks only the raw
            // class, so the element type is not verified here.
            0 -> return GetOrdersSuccess(parcel.readValue(GetOrdersSuccess::class.java.classLoader) as PagingData<Any>)

            1 -> return GetPendingOrdersSuccess(parcel.readValue(GetPendingOrdersSuccess::class.java.classLoader) as PagingData<Any>)

            // AuthModel's own creator consumes its fields from the current position; nothing else
            // is read for this kind.
            2 -> return LoginSuccess(AuthModel.CREATOR.createFromParcel(parcel))

            3 ->
            {
                // One int is consumed and discarded so the position moves past it. Its value is
                // not checked, and the shared instance is returned.
                parcel.readInt()
                return PreviewDone
            }

            // A null string fails the cast to String, and a name that is not a CommentItemType
            // constant makes valueOf throw IllegalArgumentException.
            4 -> return CommentItemType.valueOf(parcel.readString() as String)

            5 -> return GiftCardActivatedEvent(GiftCardResponse.CREATOR.createFromParcel(parcel))

            6 -> return WalletLoadedEvent(Wallet.CREATOR.createFromParcel(parcel))

            7 ->
            {
                // Same skip-one-int pattern as kind 3; it is used again for kinds 8, 9, 12 and 14.
                parcel.readInt()
                return BlogArticleConflict
            }

            8 ->
            {
                parcel.readInt()
                return BlogArticleLoading
            }

            9 ->
            {
                parcel.readInt()
                return BlogArticleEmpty
            }

            // ArticleModel reads its own fields; the event wraps the result unchanged.
            10 -> return GetArticleByIdSuccess(ArticleModel.CREATOR.createFromParcel(parcel))

            11 ->
            {
                // Length-prefixed list: the count comes first, then that many Comment records,
                // each read by the parcelize creator. A count of 2 gives two createFromParcel
                // calls, and 0 gives an empty list. A negative count makes the ArrayList
                // constructor throw before any element is read.
                val _listLength = parcel.readInt()
                val _list = ArrayList<Comment>(_listLength)
                var _i = 0
                while (_i != _listLength)
                {
                    _list.add(parcelableCreator<Comment>().createFromParcel(parcel))
                    _i++
                }
                return GetBlogsCommentsSuccess(_list)
            }

            12 ->
            {
                parcel.readInt()
                return BlogArticleRefresh
            }

            // A null string throws NullPointerException at the non-null assertion.
            13 -> return OnShareArticle(parcel.readString()!!)

            14 ->
            {
                parcel.readInt()
                return LoginCancelled
            }

            15 ->
            {
                // The object reads its own fields first. The trailing int must be read after them,
                // as it comes last in the stream.
                // SavedState(parcel) reads both, the int into scrollPosition.
                val _result = androidx.core.widget.NestedScrollView.SavedState(parcel)
                return _result
            }

            // Same untyped read as kind 0. The cast checks only the Flow interface, not the
            // PagingData or BlogArticle type arguments.
            16 -> return GetArticlesByCategorySuccess(parcel.readValue(GetArticlesByCategorySuccess::class.java.classLoader) as Flow<PagingData<BlogArticle>?>)

            17 -> return GetArticlesSuccess(parcel.readValue(GetArticlesSuccess::class.java.classLoader) as Flow<PagingData<BlogArticle>?>)

            // CustomBlogsModel's creator reads the whole payload for this kind.
            18 -> return GetBlogsSuccess(CustomBlogsModel.CREATOR.createFromParcel(parcel))

            19 ->
            {
                // Same count-then-records layout as kind 11, wrapped in GetCommentsSuccess
                // instead.
                val _listLength = parcel.readInt()
                val _list = ArrayList<Comment>(_listLength)
                var _i = 0
                while (_i != _listLength)
                {
                    _list.add(parcelableCreator<Comment>().createFromParcel(parcel))
                    _i++
                }
                return GetCommentsSuccess(_list)
            }

            20 -> return GetPageInfoData(Page.CREATOR.createFromParcel(parcel))

            21 ->
            {
                val _result = com.google.android.material.navigation.NavigationBarPresenter.SavedState()
                // Fields are read in stream order: the selected item id first, then the badge
                // states parcelable, loaded with the SavedState class's loader.
                _result.selectedItemId = parcel.readInt()
                _result.badgeSavedStates = parcel.readParcelable<com.google.android.material.internal.ParcelableSparseArray>(
                    com.google.android.material.navigation.NavigationBarPresenter.SavedState::class.java.classLoader
                )
                return _result
            }

            // OrderDetails' creator reads the whole payload for this kind.
            22 -> return OnOrderRetrieved(OrderDetails.CREATOR.createFromParcel(parcel))

            23 ->
            {
                // Same count-then-records layout, but each element comes from BaseProduct's own
                // CREATOR rather than the parcelize lookup used for Comment.
                val _listLength = parcel.readInt()
                val _list = ArrayList<BaseProduct>(_listLength)
                var _i = 0
                while (_i != _listLength)
                {
                    _list.add(BaseProduct.CREATOR.createFromParcel(parcel))
                    _i++
                }
                return WishProductsList(_list)
            }

            // The whole payload is one long.
            24 -> return ProductAddedToCartEvent(parcel.readLong())

            25 -> return VerificationCodeSuccess(AuthModel.CREATOR.createFromParcel(parcel))

            26 ->
            {
                var _result: GiftModel? = null
                // Presence flag: a nonzero int means a GiftModel record follows. Zero means no
                // record follows, and null is passed on.
                if (parcel.readInt() != 0)
                {
                    _result = GiftModel.CREATOR.createFromParcel(parcel)
                }
                return GetGiftInformation(_result)
            }

            27 ->
            {
                // Same count-then-records layout as kind 11, wrapped in GetProductComments.
                val _listLength = parcel.readInt()
                val _list = ArrayList<Comment>(_listLength)
                var _i = 0
                while (_i != _listLength)
                {
                    _list.add(parcelableCreator<Comment>().createFromParcel(parcel))
                    _i++
                }
                return GetProductComments(_list)
            }

            // Kotlin evaluates arguments left to right, so the product record is read before the
            // flag int. Any nonzero flag becomes true.
            28 -> return GetProductDetails(BaseProduct.CREATOR.createFromParcel(parcel), parcel.readInt() != 0)

            else ->
            {
                // Every kind outside 0 to 28 reaches here. A wrong kind number yields
                // ProductDetailsClosed with one int consumed, rather than an error.
                parcel.readInt()
                return ProductDetailsClosed
            }
        }
    }

    /**
     * Allocates a null-filled array whose runtime element type is the class for kind. The cast to
     * Array<Any?> changes only the static type, so storing an object of another class throws
     * ArrayStoreException. For example, size 3 with kind 0 gives three null GetOrdersSuccess
     * slots.
     */
    override fun newArray(size: Int): Array<Any?>
    {
        // The kind numbers here must line up with the branches of createFromParcel, so that both
        // methods describe the same type.
        when (kind)
        {
            0 ->
            {
                val _result = arrayOfNulls<GetOrdersSuccess>(size)
                return _result as Array<Any?>
            }

            1 ->
            {
                val _result = arrayOfNulls<GetPendingOrdersSuccess>(size)
                return _result as Array<Any?>
            }

            2 ->
            {
                val _result = arrayOfNulls<LoginSuccess>(size)
                return _result as Array<Any?>
            }

            3 ->
            {
                val _result = arrayOfNulls<PreviewDone>(size)
                return _result as Array<Any?>
            }

            4 ->
            {
                val _result = arrayOfNulls<CommentItemType>(size)
                return _result as Array<Any?>
            }

            5 ->
            {
                val _result = arrayOfNulls<GiftCardActivatedEvent>(size)
                return _result as Array<Any?>
            }

            6 ->
            {
                val _result = arrayOfNulls<WalletLoadedEvent>(size)
                return _result as Array<Any?>
            }

            7 ->
            {
                val _result = arrayOfNulls<BlogArticleConflict>(size)
                return _result as Array<Any?>
            }

            8 ->
            {
                val _result = arrayOfNulls<BlogArticleLoading>(size)
                return _result as Array<Any?>
            }

            9 ->
            {
                val _result = arrayOfNulls<BlogArticleEmpty>(size)
                return _result as Array<Any?>
            }

            10 ->
            {
                val _result = arrayOfNulls<GetArticleByIdSuccess>(size)
                return _result as Array<Any?>
            }

            11 ->
            {
                val _result = arrayOfNulls<GetBlogsCommentsSuccess>(size)
                return _result as Array<Any?>
            }

            12 ->
            {
                val _result = arrayOfNulls<BlogArticleRefresh>(size)
                return _result as Array<Any?>
            }

            13 ->
            {
                val _result = arrayOfNulls<OnShareArticle>(size)
                return _result as Array<Any?>
            }

            14 ->
            {
                val _result = arrayOfNulls<LoginCancelled>(size)
                return _result as Array<Any?>
            }

            15 ->
            {
                // Kinds 15 and 21 use library SavedState classes, matching what createFromParcel
                // builds for them.
                val _result = arrayOfNulls<androidx.core.widget.NestedScrollView.SavedState>(size)
                return _result as Array<Any?>
            }

            16 ->
            {
                val _result = arrayOfNulls<GetArticlesByCategorySuccess>(size)
                return _result as Array<Any?>
            }

            17 ->
            {
                val _result = arrayOfNulls<GetArticlesSuccess>(size)
                return _result as Array<Any?>
            }

            18 ->
            {
                val _result = arrayOfNulls<GetBlogsSuccess>(size)
                return _result as Array<Any?>
            }

            19 ->
            {
                val _result = arrayOfNulls<GetCommentsSuccess>(size)
                return _result as Array<Any?>
            }

            20 ->
            {
                val _result = arrayOfNulls<GetPageInfoData>(size)
                return _result as Array<Any?>
            }

            21 ->
            {
                val _result = arrayOfNulls<com.google.android.material.navigation.NavigationBarPresenter.SavedState>(size)
                return _result as Array<Any?>
            }

            22 ->
            {
                val _result = arrayOfNulls<OnOrderRetrieved>(size)
                return _result as Array<Any?>
            }

            23 ->
            {
                val _result = arrayOfNulls<WishProductsList>(size)
                return _result as Array<Any?>
            }

            24 ->
            {
                val _result = arrayOfNulls<ProductAddedToCartEvent>(size)
                return _result as Array<Any?>
            }

            25 ->
            {
                val _result = arrayOfNulls<VerificationCodeSuccess>(size)
                return _result as Array<Any?>
            }

            26 ->
            {
                val _result = arrayOfNulls<GetGiftInformation>(size)
                return _result as Array<Any?>
            }

            27 ->
            {
                val _result = arrayOfNulls<GetProductComments>(size)
                return _result as Array<Any?>
            }

            28 ->
            {
                val _result = arrayOfNulls<GetProductDetails>(size)
                return _result as Array<Any?>
            }

            else -> return arrayOfNulls<ProductDetailsClosed>(size) as Array<Any?>
        }
    }
}
