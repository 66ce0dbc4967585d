/*
 * Rebuilds parcelled objects for Android's Parcelable machinery, using one integer type code fixed
 * at construction. createFromParcel switches on that code and reads fields in a fixed order,
 * either through a model's own CREATOR or constructor or by reading primitives directly. newArray
 * returns a typed array for the same code. The read order for each code must match what the writer
 * put in the parcel, because a Parcel carries no field names.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable
import coil.memory.MemoryCache
import androidx.paging.PagingData
import app.menusearch.ProductHolder
import app.menusearch.ProductList
import app.notifyme.DismissAction
import app.orders.details.ActionModel
import app.orders.details.CancelOrderSuccess
import app.orders.details.GetOrdersDetailsSuccess
import app.orders.details.OnDownloadInvoice
import app.orders.details.ParcelableMarker
import app.orders.details.PayloadType
import app.orders.details.ReOrderSuccess
import app.settings.handlers.GetQuateTraSuccess
import app.settings.handlers.GetUserDataSuccess
import app.settings.handlers.OnWalletDataSuccess
import app.splash.EmptyAppData
import app.splash.EmptyStatus
import app.splash.EnqueueFontWorker
import app.splash.LoadData
import app.splash.StartNavigate
import app.splash.StatusType
import allcomments.callbacks.BlogCommentsSuccess
import allcomments.callbacks.EmptyValue
import allcomments.callbacks.LikeCommentSuccess
import allcomments.callbacks.PageCommentsSuccess
import allcomments.callbacks.ProductCommentsSuccess
import allcomments.callbacks.ReportCommentSuccess
import allcomments.callbacks.UnlikeCommentSuccess
import com.huawei.location.base.activity.entity.ClientInfo
import com.huawei.location.base.activity.entity.MovementEvent
import com.elmerio.models.BaseProduct
import com.elmerio.models.Comment
import com.elmerio.models.OrderDetails
import com.elmerio.models.QuateTra
import com.elmerio.models.User
import com.elmerio.models.Wallet
import com.elmerio.models.appArchitecture.AppData
import kotlinx.parcelize.parcelableCreator
import records.RemoteRecord
import records.RemoteRecordEntry
import ui.view.IntSavedState

/**
 * type selects the model for both methods. Codes 0 to 28 map to fixed models, and every other
 * value, negatives included, falls through to RemoteRecordEntry.
 */
class ModelCreator(val type: Int) : Parcelable.Creator<Any> {
    override fun createFromParcel(parcel: Parcel) = when (type) {
        // IntSavedState reads its own part of the parcel first, and value is read after it. A null
        // written value stays null, because the cast is to Int?.
        0 -> IntSavedState(parcel).apply {
            value = parcel.readValue(IntSavedState::class.java.classLoader) as Int?
        }
        1 -> {
            // A list is a count followed by its items. The loop stops only when readItems returns
            // exactly count, so the returned index must land on count and not step past it. For
            // count 0 nothing more is read and an empty list is passed on.
            val count = parcel.readInt()
            val list = ArrayList<QuateTra>(count)
            var i = 0
            while (i != count) {
                i = ParcelListHelper.readItems(QuateTra.CREATOR, parcel, list, i, 1)
            }
            GetQuateTraSuccess(list)
        }
        2 -> GetUserDataSuccess(User.CREATOR.createFromParcel(parcel))
        3 -> OnWalletDataSuccess(Wallet.CREATOR.createFromParcel(parcel))
        4 -> ProductHolder(BaseProduct.CREATOR.createFromParcel(parcel))
        5 -> {
            val count = parcel.readInt()
            val list = ArrayList<BaseProduct>(count)
            var i = 0
            while (i != count) {
                i = ParcelListHelper.readItems(BaseProduct.CREATOR, parcel, list, i, 1)
            }
            ProductList(list)
        }
        6 -> {
            // The int is read and discarded only to move the parcel position past it before the
            // singleton is returned. Codes 12, 14, 17 and 21 follow the same pattern.
            parcel.readInt()
            DismissAction
        }
        7 -> {
            // The layout is the key, then an entry count, then that many name/value string pairs,
            // so count 2 reads four more strings. A null string throws NullPointerException
            // through !!. A repeated name keeps the later value at the first name's position in
            // the map.
            val key = parcel.readString()!!
            val count = parcel.readInt()
            val extras = LinkedHashMap<String, String>(count)
            for (i in 0 until count) {
                val name = parcel.readString()!!
                val value = parcel.readString()!!
                extras[name] = value
            }
            MemoryCache.Key(key, extras)
        }
        8 -> CancelOrderSuccess(parcel.readString()!!)
        // valueOf throws IllegalArgumentException when the read name is not a PayloadType
        // constant.
        9 -> ActionModel(
            PayloadType.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )
        10 -> GetOrdersDetailsSuccess(
            OrderDetails.CREATOR.createFromParcel(parcel)
        )
        // The string must be read before the long, matching the order in which they were written.
        11 -> ReOrderSuccess(parcel.readString()!!, parcel.readLong())
        12 -> {
            parcel.readInt()
            ParcelableMarker()
        }
        13 -> OnDownloadInvoice(parcel.readString()!!)
        14 -> {
            parcel.readInt()
            EmptyAppData
        }
        15 -> EnqueueFontWorker(parcelableCreator<AppData>().createFromParcel(parcel))
        16 -> LoadData(parcelableCreator<AppData>().createFromParcel(parcel))
        17 -> {
            parcel.readInt()
            EmptyStatus
        }
        18 -> StartNavigate(StatusType.valueOf(parcel.readString()!!))
        19 -> ClientInfo(parcel)
        // This string read has no !!, so a null string reaches MovementEvent unchanged.
        20 -> MovementEvent(parcel.readString(), parcel.readInt())
        21 -> {
            parcel.readInt()
            EmptyValue
        }
        // readValue needs a class loader that can load PagingData.
        22 -> BlogCommentsSuccess(
            parcel.readValue(BlogCommentsSuccess::class.java.classLoader) as PagingData<Comment>
        )
        23 -> PageCommentsSuccess(
            parcel.readValue(PageCommentsSuccess::class.java.classLoader) as PagingData<Comment>
        )
        24 -> ProductCommentsSuccess(
            parcel.readValue(ProductCommentsSuccess::class.java.classLoader) as PagingData<Comment>
        )
        25 -> LikeCommentSuccess(parcel.readLong())
        26 -> UnlikeCommentSuccess(parcel.readLong())
        27 -> ReportCommentSuccess(parcel.readLong())
        28 -> RemoteRecord(parcel)
        else -> RemoteRecordEntry(parcel)
    }

    /**
     * Each branch builds an array whose runtime component type is the specific model, then casts
     * it to Array<Any?>. The cast succeeds on the JVM, but storing a value of any other type in
     * the result throws ArrayStoreException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when (type) {
        0 -> arrayOfNulls<IntSavedState>(size)
        1 -> arrayOfNulls<GetQuateTraSuccess>(size)
        2 -> arrayOfNulls<GetUserDataSuccess>(size)
        3 -> arrayOfNulls<OnWalletDataSuccess>(size)
        4 -> arrayOfNulls<ProductHolder>(size)
        5 -> arrayOfNulls<ProductList>(size)
        6 -> arrayOfNulls<DismissAction>(size)
        7 -> arrayOfNulls<MemoryCache.Key>(size)
        8 -> arrayOfNulls<CancelOrderSuccess>(size)
        9 -> arrayOfNulls<ActionModel>(size)
        10 -> arrayOfNulls<GetOrdersDetailsSuccess>(size)
        11 -> arrayOfNulls<ReOrderSuccess>(size)
        12 -> arrayOfNulls<ParcelableMarker>(size)
        13 -> arrayOfNulls<OnDownloadInvoice>(size)
        14 -> arrayOfNulls<EmptyAppData>(size)
        15 -> arrayOfNulls<EnqueueFontWorker>(size)
        16 -> arrayOfNulls<LoadData>(size)
        17 -> arrayOfNulls<EmptyStatus>(size)
        18 -> arrayOfNulls<StartNavigate>(size)
        19 -> arrayOfNulls<ClientInfo>(size)
        20 -> arrayOfNulls<MovementEvent>(size)
        21 -> arrayOfNulls<EmptyValue>(size)
        22 -> arrayOfNulls<BlogCommentsSuccess>(size)
        23 -> arrayOfNulls<PageCommentsSuccess>(size)
        24 -> arrayOfNulls<ProductCommentsSuccess>(size)
        25 -> arrayOfNulls<LikeCommentSuccess>(size)
        26 -> arrayOfNulls<UnlikeCommentSuccess>(size)
        27 -> arrayOfNulls<ReportCommentSuccess>(size)
        28 -> arrayOfNulls<RemoteRecord>(size)
        else -> arrayOfNulls<RemoteRecordEntry>(size)
    } as Array<Any?>
}
