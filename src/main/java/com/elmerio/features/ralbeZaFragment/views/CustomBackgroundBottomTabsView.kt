/*
 * Builds a five-slot tab bar whose slot markers, bg0 to bg4, take a shape chosen by
 * appData.tabBar.elementDesign. The designs are top dashes, bottom dashes, bottom dots or a
 * rounded pill, and any other value hides the tab row. The layout is inflated and attached during
 * construction, then the init block resizes the markers and highlights slot 0. After that, callers
 * move the highlight with setSelectedBackground and hide unused slots with setTabsSize. init reads
 * the lateinit appData, so it must be injected before this class's initializers run, or that
 * access throws.
 */
package com.elmerio.features.ralbeZaFragment.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import app.ui.binding.TabBarBinding
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.models.appArchitecture.TabBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.util4.DimensionUnit
import app.util4.UiHelpers.createCornerDrawable
import app.util4.dpToPx
import app.util4.toPixels
import app.cart.holder.HiltBaseView

@AndroidEntryPoint
class CustomBackgroundBottomTabsView(context: Context, attrs: AttributeSet?) : HiltBaseView(context, attrs, 12) {

    @Inject
    lateinit var appData: AppData

    /**
     * Inflated with attachToRoot set to true, so the tab row becomes a child of this view while
     * the constructor is still running.
     */
    private val binding: TabBarBinding? = TabBarBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // A null tabBar or a null design falls into else, which hides tabsLayout, but the
        // highlight below still runs.
        when (appData.tabBar?.elementDesign){
            TabBar.TabBarDesign.TopDash -> {
                binding?.tabsLayout?.gravity = Gravity.TOP
                binding?.bg0?.setDashTopMode()
                binding?.bg1?.setDashTopMode()
                binding?.bg2?.setDashTopMode()
                binding?.bg3?.setDashTopMode()
                binding?.bg4?.setDashTopMode()
            }
            TabBar.TabBarDesign.BottomDash -> {
                binding?.tabsLayout?.gravity = Gravity.BOTTOM
                // Lifts the row 10dp above the bottom edge, and the dot design below uses 6dp
                // instead. Both only take effect when the row's params are MarginLayoutParams.
                binding?.tabsLayout?.layoutParams = (binding?.tabsLayout?.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    setMargins(0,0,0,10.0f.dpToPx())
                }
                binding?.bg0?.setDashBottomMode()
                binding?.bg1?.setDashBottomMode()
                binding?.bg2?.setDashBottomMode()
                binding?.bg3?.setDashBottomMode()
                binding?.bg4?.setDashBottomMode()
            }
            TabBar.TabBarDesign.BottomDot -> {
                binding?.tabsLayout?.gravity = Gravity.BOTTOM
                binding?.tabsLayout?.layoutParams = (binding?.tabsLayout?.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    setMargins(0,0,0,6.0f.dpToPx())
                }
                binding?.bg0?.setBottomMode()
                binding?.bg1?.setBottomMode()
                binding?.bg2?.setBottomMode()
                binding?.bg3?.setBottomMode()
                binding?.bg4?.setBottomMode()
            }
            TabBar.TabBarDesign.Background -> {
                binding?.tabsLayout?.gravity = Gravity.CENTER
                binding?.bg0?.setBackgroundMode()
                binding?.bg1?.setBackgroundMode()
                binding?.bg2?.setBackgroundMode()
                binding?.bg3?.setBackgroundMode()
                binding?.bg4?.setBackgroundMode()
            }
            else -> {
                binding?.tabsLayout?.visibility = View.GONE
            }
        }
        // selectedTabColor is converted with toInt(). When it or tabBar is null, slot 0 is
        // highlighted in black.
        setSelectedBackground(0, appData.tabBar?.selectedTabColor?.toInt() ?: Color.BLACK)
    }

    /**
     * Sets the pill marker to 36dp high by 52dp wide.
     */
    private fun View.setBackgroundMode(){
        layoutParams = (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            height = 36.0f.dpToPx()
            width = 52.0f.dpToPx()
        }
        if (appData.tabBar?.elementDesign != TabBar.TabBarDesign.Background)
            alpha = 0.25f
    }

    /**
     * Makes each marker a 6dp square dot.
     */
    private fun View.setBottomMode(){
        layoutParams = (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            height = 6.0f.dpToPx()
            width = 6.0f.dpToPx()
        }
    }

    /**
     * Makes each marker a thin bottom dash, 1.5dp high and 30dp wide.
     */
    private fun View.setDashBottomMode(){
        layoutParams = (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            height = 1.5f.dpToPx()
            width = 30.0f.dpToPx()
        }
    }

    /**
     * Only the width changes, to 44dp. The height stays as the layout defines it.
     */
    private fun View.setDashTopMode(){
        layoutParams = (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            width = 44.0f.dpToPx()
        }
    }

    /**
     * Clears all five backgrounds, then gives one slot a new rounded drawable with 8dp corners in
     * the given colour. A position outside 0 to 4 leaves every slot cleared. For example,
     * setSelectedBackground(2, color) leaves only bg2 painted.
     */
    fun setSelectedBackground(position: Int, selectedItemColor: Int) {
        val mainDrawable = createCornerDrawable(cornerRadius = 8f.toPixels(DimensionUnit.DP), solidColor = selectedItemColor)
        binding?.apply {
            bg0.background = null
            bg1.background = null
            bg2.background = null
            bg3.background = null
            bg4.background = null
            when(position){
                0 -> {
                    bg0.background = mainDrawable
                }
                1 -> {
                    bg1.background = mainDrawable
                }
                2 -> {
                    bg2.background = mainDrawable
                }
                3 -> {
                    bg3.background = mainDrawable
                }
                4 -> {
                    bg4.background = mainDrawable
                }
            }
        }
    }

    /**
     * Hides every slot whose 1-based number is greater than size. Size 3 keeps frameLayout1 to
     * frameLayout3 and hides 4 and 5. Zero or a negative size hides all five, and 5 or more shows
     * all five.
     */
    internal fun setTabsSize(size: Int) {
        binding?.apply {
            frameLayout1.isGone = size < 1
            frameLayout2.isGone = size < 2
            frameLayout3.isGone = size < 3
            frameLayout4.isGone = size < 4
            frameLayout5.isGone = size < 5
        }
    }

}
