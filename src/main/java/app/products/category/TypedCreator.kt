/*
 * Rebuilds objects from a Parcel for the kind fixed at construction, reading fields in the exact
 * order the matching type writes them. List kinds read a count and then fill an ArrayList through
 * ParcelListHelper.readItems until its returned index reaches that count; kind 4 reads a presence
 * flag first. Booleans travel as ints where nonzero is true, and the object-only events read and
 * drop one int. newArray uses the same kind numbers to give an array of the matching element type.
 */
package app.products.category

import android.os.Parcel
import android.os.Parcelable
import app.address.EmptyBranchEvent
import app.address.OnAddNewAddress
import app.address.OnUpdateMyAddress
import app.continuations.CheckoutEvent
import app.continuations.EmptyEventE
import app.continuations.EmptyEventF
import app.continuations.EmptyEventG
import app.continuations.EmptyEventH
import app.continuations.EmptyEventJ
import app.continuations.EmptyEventK
import app.continuations.EmptyEventL
import app.continuations.EmptyEventM
import app.continuations.LogoutEvent
import app.continuations.OpenEditProfileEvent
import app.continuations.ShowForceUpdateEvent
import app.continuations.UnitEvent
import app.dispatch4.GetRatingsOrdersSuccess
import app.homepage.CategoriesBarChanged
import app.homepage.CategoriesLoadedEvent
import app.homepage.HomePageComponentsSuccess
import app.homepage.LanguageWordsFetchedEvent
import app.homepage.ScopeChangedEvent
import app.homepage.ScopesLoadedEvent
import app.homepage.SetBranchTitleEvent
import app.parcel.ParcelListHelper
import app.profile.EmptyUserEvent
import app.profile.GetUserProfileSuccess
import app.profile.PostUpdateProfileSuccess
import app.store.qrcode.ProductByQrCodeResult
import com.elmerio.models.Branch
import com.elmerio.models.HomePageModel
import com.elmerio.models.OrderRating
import com.elmerio.models.ProductsCategory
import com.elmerio.models.StoreCategory
import com.elmerio.models.StoreScope
import com.elmerio.models.User
import com.google.android.flexbox.FlexboxLayout

/**
 * One creator serves many parcelable types, chosen by kind. Each class's CREATOR must pass the
 * kind whose branch matches its writeToParcel, and any unknown kind falls back to
 * FlexboxLayout.LayoutParams.
 */
class TypedCreator(
    private val kind: Int
) : Parcelable.Creator<Any> {

    /**
     * Every branch must read the same number and order of values its writer put in, or each later
     * field in the parcel is read from the wrong position.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        return when (this.kind) {
            // Counterpart of OnUpdateCategory, whose writeToParcel writes only the category.
            0 -> OnUpdateCategory(StoreCategory.CREATOR.createFromParcel(parcel))
            1 -> {
                val size = parcel.readInt()
                val components = ArrayList<HomePageModel>(size)
                var index = 0
                while (index != size) {
                    // Worked case: size 2 reads two HomePageModel items as index moves 0 to 1 to
                    // 2; size 0 skips the loop and gives an empty list.
                    index = ParcelListHelper.readItems(HomePageModel.CREATOR, parcel, components, index, 1)
                }
                HomePageComponentsSuccess(components)
            }
            // Arguments are evaluated left to right, so the int is read before the category,
            // matching the write order.
            2 -> CategoriesBarChanged(parcel.readInt(), StoreCategory.CREATOR.createFromParcel(parcel))
            3 -> {
                val size = parcel.readInt()
                val categories = ArrayList<StoreCategory>(size)
                var index = 0
                while (index != size) {
                    index = ParcelListHelper.readItems(StoreCategory.CREATOR, parcel, categories, index, 1)
                }
                CategoriesLoadedEvent(categories)
            }
            // A leading 0 gives a null scope list; any other value means a count and that many
            // StoreScope items follow.
            4 -> ScopesLoadedEvent(if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val scopes = ArrayList<StoreScope>(size)
                var index = 0
                while (index != size) {
                    index = ParcelListHelper.readItems(StoreScope.CREATOR, parcel, scopes, index, 1)
                }
                scopes
            })
            5 -> LanguageWordsFetchedEvent(parcel.readInt() != 0)
            // Three ints become three booleans in constructor order, the first read going to the
            // first parameter.
            6 -> ScopeChangedEvent(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0)
            // The !! throws NullPointerException when the parcel holds a null string here.
            7 -> SetBranchTitleEvent(parcel.readString()!!)
            8 -> GetUserProfileSuccess(User.CREATOR.createFromParcel(parcel))
            9 -> {
                // The int is read only to move past it; the shared EmptyUserEvent object is
                // returned instead of a new instance, as in every empty kind below.
                parcel.readInt()
                EmptyUserEvent
            }
            10 -> PostUpdateProfileSuccess(User.CREATOR.createFromParcel(parcel))
            11 -> {
                parcel.readInt()
                EmptyEventE
            }
            12 -> {
                parcel.readInt()
                EmptyEventF
            }
            13 -> {
                parcel.readInt()
                EmptyEventG
            }
            14 -> {
                parcel.readInt()
                EmptyEventH
            }
            15 -> {
                parcel.readInt()
                UnitEvent
            }
            16 -> {
                parcel.readInt()
                EmptyEventJ
            }
            17 -> {
                parcel.readInt()
                EmptyEventK
            }
            18 -> {
                parcel.readInt()
                EmptyEventL
            }
            19 -> {
                parcel.readInt()
                EmptyEventM
            }
            20 -> LogoutEvent(parcel.readInt() != 0)
            21 -> OpenEditProfileEvent(parcel.readInt() != 0)
            22 -> {
                parcel.readInt()
                CheckoutEvent
            }
            23 -> ShowForceUpdateEvent(parcel.readInt() != 0)
            // Kinds 24 to 26 read a whole model through its own CREATOR and wrap it; 25 and 26
            // both read a Branch, so only the kind tells them apart.
            24 -> ProductByQrCodeResult(ProductsCategory.CREATOR.createFromParcel(parcel))
            25 -> OnAddNewAddress(Branch.CREATOR.createFromParcel(parcel))
            26 -> OnUpdateMyAddress(Branch.CREATOR.createFromParcel(parcel))
            27 -> {
                parcel.readInt()
                EmptyBranchEvent
            }
            28 -> {
                val size = parcel.readInt()
                val ratings = ArrayList<OrderRating>(size)
                var index = 0
                while (index != size) {
                    // Same count-then-items read as kinds 1 and 3, here for OrderRating.
                    index = ParcelListHelper.readItems(OrderRating.CREATOR, parcel, ratings, index, 1)
                }
                GetRatingsOrdersSuccess(ratings)
            }
            else -> FlexboxLayout.LayoutParams(0, 0).apply {
                order = 1
                flexGrow = 0.0f
                flexShrink = 1.0f
                alignSelf = -1
                flexBasisPercent = -1.0f
                minWidth = -1
                minHeight = -1
                maxWidth = 16777215
                maxHeight = 16777215
                // Reads run in a fixed order: order, grow, shrink, alignSelf, basis percent, min
                // and max sizes, the wrap byte, then margins as bottom, left, right, top, and
                // finally height before width; a writer has to use the same order.
                order = parcel.readInt()
                flexGrow = parcel.readFloat()
                flexShrink = parcel.readFloat()
                alignSelf = parcel.readInt()
                flexBasisPercent = parcel.readFloat()
                minWidth = parcel.readInt()
                minHeight = parcel.readInt()
                maxWidth = parcel.readInt()
                maxHeight = parcel.readInt()
                // Wrap-before is a single byte, unlike the int flags above; any nonzero byte means
                // true.
                isWrapBefore = if (0 != parcel.readByte().toInt()) true else false
                bottomMargin = parcel.readInt()
                leftMargin = parcel.readInt()
                rightMargin = parcel.readInt()
                topMargin = parcel.readInt()
                height = parcel.readInt()
                width = parcel.readInt()
            }
        }
    }

    /**
     * Each kind gives an array whose runtime element type is its own class, cast to Array<Any?>;
     * JVM arrays are covariant, so the cast succeeds, and the fallback kind gives LayoutParams to
     * match createFromParcel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> {
        return when (this.kind) {
            0 -> arrayOfNulls<OnUpdateCategory>(size)
            1 -> arrayOfNulls<HomePageComponentsSuccess>(size)
            2 -> arrayOfNulls<CategoriesBarChanged>(size)
            3 -> arrayOfNulls<CategoriesLoadedEvent>(size)
            4 -> arrayOfNulls<ScopesLoadedEvent>(size)
            5 -> arrayOfNulls<LanguageWordsFetchedEvent>(size)
            6 -> arrayOfNulls<ScopeChangedEvent>(size)
            7 -> arrayOfNulls<SetBranchTitleEvent>(size)
            8 -> arrayOfNulls<GetUserProfileSuccess>(size)
            9 -> arrayOfNulls<EmptyUserEvent>(size)
            10 -> arrayOfNulls<PostUpdateProfileSuccess>(size)
            11 -> arrayOfNulls<EmptyEventE>(size)
            12 -> arrayOfNulls<EmptyEventF>(size)
            13 -> arrayOfNulls<EmptyEventG>(size)
            14 -> arrayOfNulls<EmptyEventH>(size)
            15 -> arrayOfNulls<UnitEvent>(size)
            16 -> arrayOfNulls<EmptyEventJ>(size)
            17 -> arrayOfNulls<EmptyEventK>(size)
            18 -> arrayOfNulls<EmptyEventL>(size)
            19 -> arrayOfNulls<EmptyEventM>(size)
            20 -> arrayOfNulls<LogoutEvent>(size)
            21 -> arrayOfNulls<OpenEditProfileEvent>(size)
            22 -> arrayOfNulls<CheckoutEvent>(size)
            23 -> arrayOfNulls<ShowForceUpdateEvent>(size)
            24 -> arrayOfNulls<ProductByQrCodeResult>(size)
            25 -> arrayOfNulls<OnAddNewAddress>(size)
            26 -> arrayOfNulls<OnUpdateMyAddress>(size)
            27 -> arrayOfNulls<EmptyBranchEvent>(size)
            28 -> arrayOfNulls<GetRatingsOrdersSuccess>(size)
            else -> arrayOfNulls<FlexboxLayout.LayoutParams>(size)
        } as Array<Any?>
    }
}
