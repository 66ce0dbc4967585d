/*
 * Shows testimonial items in TestimonialView rows styled by design. design is passed in when each
 * view is created, so changing it later affects only new holders. Binding and ids wrap the
 * position with a modulo over the list size.
 */
package app.home.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.models.HomePageModel
import app.home.holders.TestimonialView
import app.home.holders.TestimonialViewHolder

class TestimonialsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items: ArrayList<HomePageModel.Item> = ArrayList()
    var design: HomePageModel.TestimonialDesign? = HomePageModel.TestimonialDesign.Simple

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        // A null item id falls back to the position as the id.
        return items.getOrNull(position % items.size)?.id ?: position.toLong()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TestimonialViewHolder).view.setData(items[position % items.size])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val view = TestimonialView(context, design)

        return TestimonialViewHolder(view)
    }

}
