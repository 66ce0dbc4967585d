/*
 * Binds a product details header layout that has no data variables. The private constructor casts
 * a 30-slot view array, filled by mapBindings from the id table, into the base class's view
 * fields, then clears three tags and calls invalidateAll(). The only dirty bit, 1, makes
 * executeBindings() give attributesLayout a rounded background and align the rating bar by locale,
 * so this work runs once per invalidateAll().
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.binding.utils.MediaHelpers
import app.ui.binding.ProductDetailsHeaderBinding
import app.util4.isArabicLocale
import com.google.android.flexbox.FlexboxLayout
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.like.LikeButton
import com.elmerio.features.store.productDetails.views.WeightAndSizeTableView
import com.elmerio.views.QuantityItemView
import com.elmerio.views.widgets.ElmerioTextView

/**
 * Each index must match the slot mapBindings filled for that view; the id table covers slots 3 to
 * 29, and slots 0 to 2 are outside it. A wrong index gives a ClassCastException or the wrong view.
 */
class ProductDetailsBinding private constructor(view: View?, bindings: Array<Any?>) :
    ProductDetailsHeaderBinding(
        null,
        view,
        bindings[7] as LikeButton?,
        bindings[6] as ImageView?,
        bindings[28] as ImageView?,
        bindings[1] as LinearLayoutCompat?,
        bindings[4] as AppCompatImageView?,
        bindings[10] as ImageView?,
        bindings[0] as ConstraintLayout?,
        bindings[24] as QuantityItemView?,
        bindings[12] as LinearLayout?,
        bindings[25] as RecyclerView?,
        bindings[21] as View?,
        bindings[26] as LinearLayoutCompat?,
        bindings[27] as ElmerioTextView?,
        bindings[2] as SimpleRatingBar?,
        bindings[8] as ConstraintLayout?,
        bindings[18] as ElmerioTextView?,
        bindings[16] as ElmerioTextView?,
        bindings[15] as ElmerioTextView?,
        bindings[17] as ElmerioTextView?,
        bindings[9] as ElmerioTextView?,
        bindings[23] as ElmerioTextView?,
        bindings[13] as ElmerioTextView?,
        bindings[20] as ElmerioTextView?,
        bindings[22] as ElmerioTextView?,
        bindings[11] as ElmerioTextView?,
        bindings[29] as WeightAndSizeTableView?
    ) {

    /**
     * Starts with all bits set. The invalidateAll() call in init narrows it to 1 before any executeBindings() runs.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    init {
        // Views bound by index but not kept by the base class; only their types are checked.
        bindings[3] as Barrier?
        bindings[14] as FlexboxLayout?
        bindings[5] as ConstraintLayout?
        bindings[19] as FlexboxLayout?
        attributesLayout.setTag(null)
        infoLayout.setTag(null)
        ratingBar.setTag(null)
        setRootTag(view)
        // Must come after the fields are assigned; it sets the single dirty bit and requests the
        // first rebind.
        invalidateAll()
    }

    /**
     * Passes 30 slots, one more than the highest index, 29, in the table; view!! throws
     * NullPointerException for a null view.
     */
    constructor(view: View?) : this(view, mapBindings(null, view!!, 30, null, viewIdIndices))

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Overwrites any bits with 1, the only bit executeBindings() reads.
            mDirtyFlags = 1L
        }
        requestRebind()
    }

    /**
     * Takes and clears the flags under the lock, then applies them outside it. A request arriving
     * during executeBindings() therefore sets a fresh bit for the next pass instead of being lost.
     */
    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }

        // Only bit 1 is ever set, so each pass after invalidateAll() redoes both steps and a pass
        // with no bits does nothing.
        if (dirtyFlags and 0x001L != 0L) {

            MediaHelpers.setRoundedBackground(
                this.attributesLayout,
                getColorFromResource(this.attributesLayout, 2131101295),
                0.0f,
                0,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                0.0f
            )

            val simpleRatingBar = this.ratingBar
            // Right gravity when isArabicLocale() reports true, left otherwise; the choice is made
            // again only on the next invalidateAll().
            val gravity = if (isArabicLocale()) SimpleRatingBar.Gravity.Right else SimpleRatingBar.Gravity.Left
            simpleRatingBar.setGravity(gravity)
        }
    }

    /**
     * No variables exist, so every id is rejected and no field change is handled.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean = false

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        @JvmField
        val viewIdIndices = SparseIntArray().apply {
            put(2131427694, 3)
            put(2131428528, 4)
            put(2131428727, 5)
            put(2131427852, 6)
            put(2131427812, 7)
            put(2131429739, 8)
            put(2131430007, 9)
            put(2131428537, 10)
            put(2131430111, 11)
            put(2131429213, 12)
            put(2131430023, 13)
            put(2131428275, 14)
            put(2131429997, 15)
            put(2131429996, 16)
            put(2131429998, 17)
            put(2131429924, 18)
            put(2131429195, 19)
            put(2131430032, 20)
            put(2131429533, 21)
            put(2131430102, 22)
            put(2131430016, 23)
            put(2131429196, 24)
            put(2131429451, 25)
            put(2131429579, 26)
            put(2131429580, 27)
            put(2131428427, 28)
            put(2131430251, 29)
        }
    }
}
