package app.dispatch4

import android.os.Bundle
import android.view.View
import android.app.Activity
import androidx.fragment.app.FragmentManager
import app.ui.binding.HowToEarnPointsSheetBinding
import app.ui.binding.SearchBinding
import app.util4.PermissionAndFileUtils
import com.elmerio.features.menuTheme.hostBranches.HostBranchesFragment
import com.elmerio.features.menuTheme.hostMenu.HostMenuFragment
import com.elmerio.features.store.loyaltyProgram.subControllers.HowToEarnPointsSheetFragment
import com.elmerio.features.store.search.SearchFragment
import app.callbacks3.BaseEvent
import com.google.android.gms.maps.model.LatLng

// The members CallbackDispatcher calls, under the names it uses.

/** Sets the fragment result [bundle] under [requestKey]. */
fun FragmentManager.f0(bundle: Bundle, requestKey: String) = setFragmentResult(requestKey, bundle)

/** The branches host's action handling. */
fun HostBranchesFragment.handleAction(action: BaseEvent) = onAction(action)

/** The menu host's action handling. */
fun HostMenuFragment.handleAction(action: BaseEvent) = onAction(action)

/** The branch location the user asked to open. */
val HowToEarnPointsSheetFragment.storeLocation: LatLng? get() = selectedLocation

/** The location permissions the sheet asks for again. */
val HowToEarnPointsSheetFragment.locationPermissionLauncher: Array<String> get() = locationPermissions

/** The camera permissions the search screen asks for again. */
val SearchFragment.cameraPermissionLauncher: Array<String> get() = requiredPermissions

/** The sheet's root view. */
val HowToEarnPointsSheetBinding.rootView: View get() = root

/** The search screen's root view. */
val SearchBinding.container: View get() = root

/**
 * Shows the rationale for [permissions] not yet granted on [view] with [message]; [retry] asks again.
 */
fun PermissionAndFileUtils.showPermissionRationale(
    activity: Activity,
    permissions: Array<String>,
    view: View,
    message: String?,
    retry: (Any?) -> Unit,
) = requestPermissions(activity, permissions, view, message.orEmpty(), retry)
