// Kinds 25 to 29 are appcompat and recyclerview SavedStates whose classes or fields are package-private.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package parcel

import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import com.elmerio.models.BaseProduct
import com.elmerio.models.Branch
import com.elmerio.models.Brand
import com.elmerio.models.HomePageModel
import com.elmerio.models.LoyaltyProgram
import com.elmerio.models.OrderDetailsRating
import com.elmerio.models.QuateTra
import app.branch.handlers.GetHomePageSuccess
import app.branch.handlers.OnDeleteMyAddressSuccess
import app.branch.handlers.OnGetBranchesSuccess
import app.branch.handlers.OnGetMyAddressSuccess
import app.branch.handlers.OnPostAssignShippingSuccess
import app.loyalty.program.EmptyBrand
import app.loyalty.program.LoyaltyPrizeBrandsSuccess
import app.loyalty.program.LoyaltyPrizeProductsSuccess
import app.loyalty.program.LoyaltyProgramSuccess
import app.flow2.GetOrderDetailsRatingFailure
import app.flow2.GetOrderDetailsRatingSuccess
import app.flow2.OnCompleteStepSuccess
import app.flow2.OnDeleteReviewSuccess
import app.flow2.OnUpdateReviewSuccess
import app.flow2.CompletionEvent
import app.flow2.OnUploadImageSuccess
import app.settings.handlers.GetQuateTraSuccess
import editreview.RatedStep
import app.navigation.listeners.EmptyValue
import location.LocationList
import location.LocationData
import app.parcel.ParcelListHelper
import java.util.ArrayList
import java.util.Locale

/**
 * One creator class for many unrelated kinds: the type fixed at construction picks, in both
 * methods, which kind is read and which array is made, and every type from 29 up lands in the last
 * branch.
 */
class ParcelCreator(val type: Int) : Parcelable.Creator<Any> {
    /**
     * Reads fields in exactly the order the matching writer wrote them; nothing in the parcel
     * names the kind, so a creator built with the wrong type reads misaligned values instead of
     * failing at once.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        when (type) {
            0 -> {
                // The constructor sizes are only placeholders, because height and width are
                // replaced from the parcel at the end of this branch.
                val layoutParams = com.google.android.flexbox.FlexboxLayoutManager.LayoutParams(-2, -2)
                // Each of these defaults is overwritten by the reads below, so the parcel alone
                // decides the result; minWidth and minHeight get no default here.
                layoutParams.flexGrow = 0.0f
                layoutParams.flexShrink = 1.0f
                layoutParams.alignSelf = -1
                layoutParams.flexBasisPercent = -1.0f
                layoutParams.maxWidth = 16777215
                layoutParams.maxHeight = 16777215
                layoutParams.flexGrow = parcel.readFloat()
                layoutParams.flexShrink = parcel.readFloat()
                layoutParams.alignSelf = parcel.readInt()
                layoutParams.flexBasisPercent = parcel.readFloat()
                layoutParams.minWidth = parcel.readInt()
                layoutParams.minHeight = parcel.readInt()
                layoutParams.maxWidth = parcel.readInt()
                layoutParams.maxHeight = parcel.readInt()
                // A boolean travels as one byte, and any nonzero value means true.
                layoutParams.isWrapBefore = parcel.readByte().toInt() != 0
                // Margins come in bottom, left, right, top order, and then height before width;
                // reordering these reads would shift every later value.
                layoutParams.bottomMargin = parcel.readInt()
                layoutParams.leftMargin = parcel.readInt()
                layoutParams.rightMargin = parcel.readInt()
                layoutParams.topMargin = parcel.readInt()
                layoutParams.height = parcel.readInt()
                layoutParams.width = parcel.readInt()
                return layoutParams
            }

            1 -> {
                // The layout manager's SavedState (anchor position, then offset) read by its own creator.
                return com.google.android.flexbox.FlexboxLayoutManager.SavedState.CREATOR.createFromParcel(parcel)
            }

            2 -> return com.huawei.location.req.LocationRequestInfo(parcel)
            3 -> {
                // The int is consumed only to keep the read position in step with the writer, and
                // the same single instance is returned instead of a new object.
                parcel.readInt()
                return EmptyValue
            }

            4 -> {
                val locationList = LocationList()
                // createTypedArrayList gives null when the writer stored a null list, so locations
                // may end up null.
                locationList.locations = parcel.createTypedArrayList(LocationData.CREATOR)
                return locationList
            }

            5 -> {
                val locationData = LocationData()
                // A provider string is read and a new Location built only when the fresh
                // LocationData has no location yet; otherwise the reads below go straight into the
                // existing one.
                var location = locationData.location
                if (location == null) {
                    location = Location(parcel.readString())
                    locationData.location = location
                }
                location.time = parcel.readLong()
                location.elapsedRealtimeNanos = parcel.readLong()
                // One byte is read and discarded to keep the following fields aligned.
                parcel.readByte()
                // Order matters: latitude, longitude and altitude, then speed, bearing and
                // accuracy, then the three extra accuracy values, then the extras bundle.
                location.latitude = parcel.readDouble()
                location.longitude = parcel.readDouble()
                location.altitude = parcel.readDouble()
                location.speed = parcel.readFloat()
                location.bearing = parcel.readFloat()
                location.accuracy = parcel.readFloat()
                location.verticalAccuracyMeters = parcel.readFloat()
                location.speedAccuracyMetersPerSecond = parcel.readFloat()
                location.bearingAccuracyDegrees = parcel.readFloat()
                val bundle =
                    parcel.readBundle(LocationData::class.java.classLoader)
                location.extras = bundle
                return locationData
            }

            6 -> {
                // A count comes before the items; a count of 0 skips the loop and passes on an
                // empty list, while a negative count makes the ArrayList constructor throw
                // IllegalArgumentException.
                val readInt = parcel.readInt()
                val list = ArrayList<HomePageModel>(readInt)
                var i = 0
                // ParcelListHelper.readItems returns the index to continue from, and the loop ends
                // only when that index equals the count, so the returned index must land exactly
                // on it.
                while (i != readInt) {
                    i = ParcelListHelper.readItems(
                        HomePageModel.CREATOR,
                        parcel,
                        list,
                        i,
                        1
                    )
                }
                val arrayList = list
                return GetHomePageSuccess(arrayList)
            }

            7 -> {
                val readInt = parcel.readInt()
                // The same count-then-items layout, here with Branch items; the next two branches
                // repeat it and differ only in the wrapper they return.
                val list = ArrayList<Branch>(readInt)
                var i = 0
                while (i != readInt) {
                    i = ParcelListHelper.readItems(
                        Branch.CREATOR,
                        parcel,
                        list,
                        i,
                        1
                    )
                }
                val arrayList = list
                return OnDeleteMyAddressSuccess(arrayList)
            }

            8 -> {
                val readInt = parcel.readInt()
                val list = ArrayList<Branch>(readInt)
                var i = 0
                while (i != readInt) {
                    i = ParcelListHelper.readItems(
                        Branch.CREATOR,
                        parcel,
                        list,
                        i,
                        1
                    )
                }
                val arrayList = list
                return OnGetBranchesSuccess(arrayList)
            }

            9 -> {
                val readInt = parcel.readInt()
                val list = ArrayList<Branch>(readInt)
                var i = 0
                while (i != readInt) {
                    i = ParcelListHelper.readItems(
                        Branch.CREATOR,
                        parcel,
                        list,
                        i,
                        1
                    )
                }
                val arrayList = list
                return OnGetMyAddressSuccess(arrayList)
            }

            10 -> return OnPostAssignShippingSuccess(Branch.CREATOR.createFromParcel(parcel))
            11 -> {
                // Like the EmptyValue branch, one int is consumed and the single shared instance
                // is returned.
                parcel.readInt()
                return EmptyBrand
            }

            12 -> {
                val readInt = parcel.readInt()
                val list = ArrayList<Brand>(readInt)
                var i = 0
                while (i != readInt) {
                    i = ParcelListHelper.readItems(
                        Brand.CREATOR,
                        parcel,
                        list,
                        i,
                        1
                    )
                }
                val arrayList = list
                // The flag follows the list and is stored as an int, where any nonzero value means
                // true.
                val flag = parcel.readInt() != 0
                return LoyaltyPrizeBrandsSuccess(arrayList, flag)
            }

            13 -> {
                // The same layout as the brand branch, with BaseProduct items and the trailing
                // flag.
                val readInt = parcel.readInt()
                val list = ArrayList<BaseProduct>(readInt)
                var i = 0
                while (i != readInt) {
                    i = ParcelListHelper.readItems(
                        BaseProduct.CREATOR,
                        parcel,
                        list,
                        i,
                        1
                    )
                }
                val arrayList = list
                val flag = parcel.readInt() != 0
                return LoyaltyPrizeProductsSuccess(arrayList, flag)
            }

            14 -> return LoyaltyProgramSuccess(LoyaltyProgram.CREATOR.createFromParcel(parcel))
            // A null string throws NullPointerException at the !! instead of giving a failure
            // without a message.
            15 -> return GetOrderDetailsRatingFailure(parcel.readString()!!)
            16 -> {
                // Kotlin evaluates arguments left to right, so the rating is read before the int
                // flag, which matches the writer's order.
                return GetOrderDetailsRatingSuccess(
                    OrderDetailsRating.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0
                )
            }

            // Each of these three kinds wraps one required string, and a null string throws
            // NullPointerException.
            17 -> return OnCompleteStepSuccess(parcel.readString()!!)
            18 -> return OnDeleteReviewSuccess(parcel.readString()!!)
            19 -> return OnUpdateReviewSuccess(parcel.readString()!!)
            20 -> {
                // Another marker kind: the int is thrown away and the single instance is returned.
                parcel.readInt()
                return CompletionEvent
            }

            // A stored null list comes back null from createStringArrayList and then throws
            // NullPointerException here.
            21 -> return OnUploadImageSuccess(parcel.createStringArrayList()!!)
            // Material's badge state (BadgeState.State), read by its own creator.
            22 -> return com.google.android.material.badge.BadgeState.State.CREATOR.createFromParcel(parcel)

            23 -> {
                // The same count-then-items layout, with QuateTra items.
                val readInt = parcel.readInt()
                val list = ArrayList<QuateTra>(readInt)
                var i = 0
                while (i != readInt) {
                    i = ParcelListHelper.readItems(
                        QuateTra.CREATOR,
                        parcel,
                        list,
                        i,
                        1
                    )
                }
                val arrayList = list
                return GetQuateTraSuccess(arrayList)
            }

            // The enum travels by constant name; an unknown name makes valueOf throw
            // IllegalArgumentException.
            24 -> return RatedStep.valueOf(parcel.readString()!!)
            25 -> {
                val state = androidx.appcompat.widget.ActionMenuPresenter.SavedState()
                // Only the open submenu id is read from the parcel for this kind.
                state.openSubMenuId = parcel.readInt()
                return state
            }

            26 -> {
                // The parcel goes to the SavedState constructor first, and the dropdown flag byte
                // is read only after that, so the constructor's own reads come first in the
                // layout.
                val state = androidx.appcompat.widget.AppCompatSpinner.SavedState(parcel)
                state.mShowDropdown = parcel.readByte().toInt() != 0
                return state
            }

            27 -> {
                val state = androidx.recyclerview.widget.LinearLayoutManager.SavedState()
                // The order is anchor position, then offset, then the from-end flag as an int;
                // only 1 means true, so a stored 2 gives false.
                state.mAnchorPosition = parcel.readInt()
                state.mAnchorOffset = parcel.readInt()
                state.mAnchorLayoutFromEnd = parcel.readInt() == 1
                return state
            }

            28 -> {
                val state = androidx.recyclerview.widget.StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem()
                // Position and gap direction come first, then the flag, which is true only when it
                // equals 1.
                state.mPosition = parcel.readInt()
                state.mGapDir = parcel.readInt()
                state.mHasUnwantedGapAfter = parcel.readInt() == 1
                // The gap array's length comes before its values; when the length is 0 or less,
                // nothing more is read and mGapPerSpan keeps its initial value.
                val readInt = parcel.readInt()
                if (readInt > 0) {
                    val intArray = IntArray(readInt)
                    parcel.readIntArray(intArray)
                    state.mGapPerSpan = intArray
                }
                return state
            }

            else -> {
                // This branch is reached for type 29 and for any other type outside 0 to 28, such
                // as 40 or -1.
                val state = androidx.recyclerview.widget.StaggeredGridLayoutManager.SavedState()
                state.mAnchorPosition = parcel.readInt()
                state.mVisibleAnchorPosition = parcel.readInt()
                // Each size is stored even when it is 0 or negative, but an array is read and
                // assigned only for a positive size.
                val readInt2 = parcel.readInt()
                state.mSpanOffsetsSize = readInt2
                if (readInt2 > 0) {
                    val intArray2 = IntArray(readInt2)
                    parcel.readIntArray(intArray2)
                    state.mSpanOffsets = intArray2
                }
                val readInt3 = parcel.readInt()
                state.mSpanLookupSize = readInt3
                if (readInt3 > 0) {
                    val intArray3 = IntArray(readInt3)
                    parcel.readIntArray(intArray3)
                    state.mSpanLookup = intArray3
                }
                // Three flags follow as ints in this order, each true only when it equals 1.
                state.mReverseLayout = parcel.readInt() == 1
                state.mAnchorLayoutFromEnd = parcel.readInt() == 1
                state.mLastLayoutRTL = parcel.readInt() == 1
                val list =
                    parcel.readArrayList(androidx.recyclerview.widget.StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem::class.java.classLoader)
                @Suppress("UNCHECKED_CAST")
                state.mFullSpanItems = list as MutableList<androidx.recyclerview.widget.StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem>?
                return state
            }
        }
    }

    /**
     * Returns an array whose element type matches what createFromParcel builds for the same type;
     * any type outside 0 to 28 again maps to the StaggeredGridLayoutManager state.
     */
    override fun newArray(size: Int): Array<out Any?> {
        return when (type) {
            0 -> arrayOfNulls<com.google.android.flexbox.FlexboxLayoutManager.LayoutParams>(size)
            1 -> arrayOfNulls<com.google.android.flexbox.FlexboxLayoutManager.SavedState>(size)
            2 -> arrayOfNulls<com.huawei.location.req.LocationRequestInfo>(size)
            3 -> arrayOfNulls<EmptyValue>(size)
            4 -> arrayOfNulls<LocationList>(size)
            5 -> arrayOfNulls<LocationData>(size)
            6 -> arrayOfNulls<GetHomePageSuccess>(size)
            7 -> arrayOfNulls<OnDeleteMyAddressSuccess>(size)
            8 -> arrayOfNulls<OnGetBranchesSuccess>(size)
            9 -> arrayOfNulls<OnGetMyAddressSuccess>(size)
            10 -> arrayOfNulls<OnPostAssignShippingSuccess>(size)
            11 -> arrayOfNulls<EmptyBrand>(size)
            12 -> arrayOfNulls<LoyaltyPrizeBrandsSuccess>(size)
            13 -> arrayOfNulls<LoyaltyPrizeProductsSuccess>(size)
            14 -> arrayOfNulls<LoyaltyProgramSuccess>(size)
            15 -> arrayOfNulls<GetOrderDetailsRatingFailure>(size)
            16 -> arrayOfNulls<GetOrderDetailsRatingSuccess>(size)
            17 -> arrayOfNulls<OnCompleteStepSuccess>(size)
            18 -> arrayOfNulls<OnDeleteReviewSuccess>(size)
            19 -> arrayOfNulls<OnUpdateReviewSuccess>(size)
            20 -> arrayOfNulls<CompletionEvent>(size)
            21 -> arrayOfNulls<OnUploadImageSuccess>(size)
            22 -> arrayOfNulls<com.google.android.material.badge.BadgeState.State>(size)
            23 -> arrayOfNulls<GetQuateTraSuccess>(size)
            24 -> arrayOfNulls<RatedStep>(size)
            25 -> arrayOfNulls<androidx.appcompat.widget.ActionMenuPresenter.SavedState>(size)
            26 -> arrayOfNulls<androidx.appcompat.widget.AppCompatSpinner.SavedState>(size)
            27 -> arrayOfNulls<androidx.recyclerview.widget.LinearLayoutManager.SavedState>(size)
            28 -> arrayOfNulls<androidx.recyclerview.widget.StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem>(size)
            else -> arrayOfNulls<androidx.recyclerview.widget.StaggeredGridLayoutManager.SavedState>(size)
        }
    }
}
