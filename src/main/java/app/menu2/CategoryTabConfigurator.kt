/*
 * One stored list serves two unrelated roles. As a TabLayout configuration strategy, it gives each
 * tab a single-line text view showing the name of the StoreCategory at that position. As an
 * AsyncFunction, it checks a list of capture surfaces and returns a future. Both constructors keep
 * only the list; the fragment and session arguments are not stored.
 */
package app.menu2

import android.text.TextUtils
import androidx.camera.core.impl.DeferrableSurface
import camera.CaptureSession
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
import futures.AnyListenableFuture as E_2
import com.elmerio.features.menuTheme.menu.MenuFragment
import com.elmerio.models.StoreCategory
import com.elmerio.views.widgets.ElmerioTextView
import futures.AsyncFunction
import futures.Futures
import futures.ImmediateFuture
import app.concurrent.CameraLogger
import surfaces.CameraSurface
import app.util4.LayoutSize
import app.util4.createLayoutParams
import app.util4.dpToPx
import app.util4.resolveColor
import java.util.Objects

class CategoryTabConfigurator : TabConfigurationStrategy,
    AsyncFunction {

    val categories: ArrayList<*>

    constructor(categories: ArrayList<*>, fragment: MenuFragment) {
        this.categories = categories
    }

    constructor(session: CaptureSession, categories: ArrayList<*>) {
        this.categories = categories
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // The tab position indexes categories directly, and the entry there must be a
        // StoreCategory. A null name leaves the tab without a custom view.
        val tabName: String? = (categories[position] as StoreCategory).name
        if (tabName != null) {
            val context = tab.view.context
            val tabTextView = ElmerioTextView(context, null)
            tabTextView.setText(tabName)
            tabTextView.setGravity(17)
            tabTextView.setMaxLines(1)
            tabTextView.setEllipsize(TextUtils.TruncateAt.END)
            // 5 dp converted to pixels, used as both left and right padding; top and bottom
            // padding stay 0.
            val horizontalPadding: Int = dpToPx(5.0f)
            tabTextView.setTextColor(resolveColor(tabTextView, 2131099748))
            tabTextView.setPadding(
                horizontalPadding,
                0,
                horizontalPadding,
                0
            )
            tabTextView.setLayoutParams(createLayoutParams(LayoutSize.FILL, LayoutSize.FILL))
            tab.setCustomView(tabTextView)
        }
    }

    override fun apply(input: Any?): E_2 {
        val surfaces = input as List<*>
        Objects.toString(surfaces)
        CameraLogger.log(3, "SyncCaptureSessionBase")
        // Empty input fails with IllegalArgumentException, and input with no null entry is
        // returned as is. Otherwise the index of the first null picks an entry in categories,
        // which must be a CameraSurface, and the future fails with SurfaceClosedException. For
        // example, input [a, null, b] reads categories[1].
        if (surfaces.isEmpty()) {
            return ImmediateFuture(IllegalArgumentException("Unable to open capture session without surfaces"), 1)
        } else {
            if (!surfaces.contains(null)) {
                return Futures.immediateFuture(surfaces)
            } else {
                val index: Int = surfaces.indexOf(null)
                val surface = categories[index] as CameraSurface
                return ImmediateFuture(DeferrableSurface.SurfaceClosedException("Surface closed", surface), 1)
            }
        }
    }
}
