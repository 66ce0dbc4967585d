package app.home.adapters

import com.elmerio.R
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.models.HomePageModel
import app.home.holders.IconTextView
import app.home.holders.IconTextViewHolder
import app.util4.DimensionUnit
import app.util4.LayoutSize
import app.util4.createLayoutSizeDefault
import theme.createRoundedDrawable
import app.util4.getBrandColor
import app.util4.resolveColor
import app.util4.toPixels

class StoreFeaturesAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items: ArrayList<HomePageModel.Item> = ArrayList()
    var design: HomePageModel.StoreFeatureDesign? = HomePageModel.StoreFeatureDesign.Detail

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long = items[position].id?.hashCode()?.toLong() ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as IconTextViewHolder).view.setItem(items[position])
    }

    /**
     * Design is read only when a holder is created, so changing it affects only holders created
     * afterwards.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context

        val view = IconTextView(context)

        // Full width with wrapped height is the default; only Grid swaps in a fixed width.
        var layoutParams = createLayoutSizeDefault(
            width = LayoutSize.FILL,
            height = LayoutSize.WRAP,
        )

        when (design) {
            HomePageModel.StoreFeatureDesign.Detail ->
                View.inflate(context, R.layout.icon_text_detail, view)

            HomePageModel.StoreFeatureDesign.Min ->
                View.inflate(context, R.layout.icon_text_min, view)

            HomePageModel.StoreFeatureDesign.Grid -> {
                // Square tiles take a fixed share of the screen size
                layoutParams = createLayoutSizeDefault(
                    height = LayoutSize.WRAP,
                    widthSize = (app.util4.screenSize.second / 3.25).toInt(),
                )
                View.inflate(context, R.layout.icon_text_square, view)
            }

            else ->
                View.inflate(context, R.layout.icon_text_detail, view)
        }


        // These ids are looked up in whichever layout was inflated, so every layout variant needs
        // all four.
        view.apply {
            mainView = findViewById(R.id.container)
            titleView = findViewById(R.id.title)
            bodyView = findViewById(R.id.body)
            tvIcon = findViewById(R.id.icon)
        }

        // -1 as an ARGB int is 0xFFFFFFFF, opaque white.
        view.mainView.background = createRoundedDrawable(
            size = 8f.toPixels(DimensionUnit.DP),
            bgColor = -1,
        )

        // A 120dp radius fully rounds the icon background for any icon smaller than 240dp.
        view.tvIcon.background = createRoundedDrawable(
            size = 120f.toPixels(DimensionUnit.DP),
            bgColor = view.resolveColor(R.color.basicBg)
        )

        view.tvIcon.setTextColor(getBrandColor())
        // Set last so Grid's fixed width replaces the default params chosen above.
        view.layoutParams = layoutParams

        return IconTextViewHolder(view)
    }


}
