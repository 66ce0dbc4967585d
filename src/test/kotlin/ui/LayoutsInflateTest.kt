package ui

import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.resources.AttrIdArrays
import app.ui.binding.ProfileDetailsBindingBase
import app.ui.binding.SectionSpecialCounterLargeBinding
import com.elmerio.views.widgets.ElmerioButtonView
import com.elmerio.DataBinderMapperImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppRun

/**
 * UI kit: each of the 327 layouts the app's data-binding mapper maps (324, the edit review sheet's
 * two parts and the loyalty prize's brand cell) inflates, in the started app's activity (its theme and attributes), into its binding
 * through androidx's DataBindingUtil.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class LayoutsInflateTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun everyMappedLayoutInflatesIntoItsBinding() {
        app = AppRun()
        val layouts = DataBinderMapperImpl.layoutIdMap.let { map -> (0 until map.size()).map { map.keyAt(it) } }
        assertEquals(327, layouts.size)
        val parent = FrameLayout(app.activity)
        val failed = layouts.mapNotNull { id ->
            val name = app.activity.resources.getResourceEntryName(id)
            try {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(app.activity.layoutInflater, id, parent, false)
                if (binding == null) "$name: no binding" else null
            } catch (failure: Throwable) {
                "$name: " + generateSequence(failure) { it.cause }.last()
            }
        }
        assertEquals("", failed.joinToString("\n"))
    }

    @Test
    fun aButtonGivenAnIconFontStartsEnabled() {
        app = AppRun()
        // the button's icon font attribute (index 2 of its attributes) named in a layout
        val attrs = Robolectric.buildAttributeSet().addAttribute(AttrIdArrays.buttonStyleAttrs[2], "remix").build()
        assertTrue(ElmerioButtonView(app.activity, attrs).isEnabled)
    }

    /** The large counter binding's inflate gives the counter section's binding, which the countdown holder takes. */
    @Test
    fun theLargeCounterBindingInflatesTheCounterSection() {
        app = AppRun()
        val binding: Any = SectionSpecialCounterLargeBinding.inflate(app.activity.layoutInflater)
        assertTrue(binding is ProfileDetailsBindingBase && binding.tvOfferTitle != null)
    }
}
