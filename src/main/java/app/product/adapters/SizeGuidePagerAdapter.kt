/*
 * Feeds a ViewPager2 one SizeGuideDetailsFragment per entry in items, passing the entry in its
 * arguments under content_html. bundleOf throws for any value type a Bundle cannot hold.
 */
package app.product.adapters

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elmerio.features.store.productDetails.subControllers.sizeGuide.SizeGuideDetailsFragment

class SizeGuidePagerAdapter(
    fragment: Fragment,
    val items: ArrayList<Any>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment {
        return SizeGuideDetailsFragment().apply {
            arguments = bundleOf("content_html" to items[position])
        }
    }
}
