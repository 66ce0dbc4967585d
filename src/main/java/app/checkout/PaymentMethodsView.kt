/*
 * A FrameLayout that shows payment method items in a RecyclerView laid out by Flexbox, where 1 is
 * wrap and 2 is centre, with 5dp of spacing added by a SpacingItemDecoration. setData replaces the
 * adapter's whole list and redraws every row.
 */
package app.checkout

import android.content.Context
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.adapters.MultiTypeAdapter2
import app.decoration.SpacingItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import app.util4.LayoutSize
import app.util4.createFrameLayoutParams
import app.util4.dpToPx

class PaymentMethodsView(context: Context) : FrameLayout(context) {

    val adapter = MultiTypeAdapter2(1)

    init {
        // Stable ids go on before setAdapter below, because RecyclerView rejects this change once
        // the adapter is attached.
        adapter.setHasStableIds(true)

        val recyclerView = RecyclerView(context, null)
        val flexbox = FlexboxLayoutManager(context, 0)
        flexbox.flexWrap = 1
        flexbox.justifyContent = 2
        flexbox.alignItems = 2
        recyclerView.setLayoutManager(flexbox)
        recyclerView.addItemDecoration(SpacingItemDecoration(dpToPx(5f), 0, 0, 0, 0, null))
        recyclerView.setAdapter(adapter)
        this.addView(recyclerView)

        this.setLayoutParams(createFrameLayoutParams(LayoutSize.FILL, LayoutSize.WRAP, 0, 0, 28))
    }

    /**
     * The list is cleared first, so passing adapter.items itself would leave it empty;
     * notifyDataSetChanged then rebinds every row as a whole-list change.
     */
    internal fun setData(paymentMethods: ArrayList<out Any>) {
        val items = adapter.items
        items.clear()
        items.addAll(paymentMethods)
        adapter.notifyDataSetChanged()
    }
}
