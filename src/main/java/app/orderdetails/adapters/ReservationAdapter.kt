/*
 * Shows a caller-owned list of an order's reservations, one cell per element; each element must be
 * an OrderProduct.Reservation, because binding casts it and any other type throws.
 */
package app.orderdetails.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapters.SimpleOfferViewHolder
import app.orders.cells.OrderReservationView as ReservationCell
import com.elmerio.models.OrderProduct

class ReservationAdapter (val items: ArrayList<out Any>)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun getItemCount(): Int = items.size


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as ReservationCell).setData(items[position] as OrderProduct.Reservation)
    }

    /**
     * Every row gets a new ReservationCell built from the parent's context.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return SimpleOfferViewHolder(ReservationCell(parent.context))

    }

}
