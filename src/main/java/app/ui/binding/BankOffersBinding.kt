/*
 * Binds the bank offers section by id lookup on a LinearLayout root. Both views are required, and
 * every inflate path goes through bind.
 */
package app.ui.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.R
import com.elmerio.views.widgets.ElmerioTextView

/**
 * The product page's bank offers section: a title over the list of offers.
 */
class BankOffersBinding(val root: LinearLayout) {
    /**
     * The !! turns a missing id into a NullPointerException at construction.
     */
    val tvTitle: ElmerioTextView = root.findViewById<ElmerioTextView>(R.id.tvTitle)!!
    val rvBankOffers: RecyclerView = root.findViewById<RecyclerView>(R.id.rvBankOffers)!!

    companion object {
        @JvmStatic
        fun bind(view: View): BankOffersBinding = BankOffersBinding(view as LinearLayout)

        /**
         * With attachToParent, LayoutInflater returns the parent, so the new view is taken as its
         * last child. For example, a parent with 3 children has 4 afterwards, and getChildAt(3) is
         * the inflated section.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): BankOffersBinding =
            bind(inflater.inflate(R.layout.bank_offers, parent, attachToParent).let { if (attachToParent) parent!!.getChildAt(parent.childCount - 1) else it })

        @JvmStatic
        fun inflate(inflater: LayoutInflater): BankOffersBinding = inflate(inflater, null, false)
    }
}
