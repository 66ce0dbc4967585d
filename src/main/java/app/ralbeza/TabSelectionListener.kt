package app.ralbeza

import android.util.SparseArray
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.elmerio.features.ralbeZaFragment.RalbeZaFragment
import com.elmerio.models.appArchitecture.TabBar
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlin.jvm.internal.Ref

/**
 * What the bottom bar's tab selection listener works on, as the merged handler's menu callback
 * (app.handlers.MultiPurposeHandler) reads it: the host fragment and its bar, the tab icons' size and
 * colours, each menu item's host tag, and the selection state shared with the host fragment.
 */
class TabSelectionListener(
    @JvmField val ralbeZaFragment: RalbeZaFragment,
    @JvmField val bottomNavigationView: BottomNavigationView,
    @JvmField val iconSize: Float,
    @JvmField val tabs: List<TabBar.Tab>,
    @JvmField val selectedColor: Long,
    @JvmField val unselectedColor: Long,
    @JvmField val tagsByItemId: SparseArray<String>,
    @JvmField val selectedTagRef: Ref.ObjectRef<String?>,
    @JvmField val firstFragmentTag: String?,
    @JvmField val isOnFirstFragmentRef: Ref.BooleanRef,
    @JvmField val selectedNavController: MutableLiveData<NavController>,
)
