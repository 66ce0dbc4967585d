/*
 * Routes two refresh triggers to a SettingsFragment. Any fragment result reloads user data,
 * whatever its key or bundle, and a swipe refresh reloads the settings.
 */
package app.settings.handlers

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elmerio.features.store.settings.SettingsFragment

class SettingsRefreshListener(val fragment: SettingsFragment) : FragmentResultListener, SwipeRefreshLayout.OnRefreshListener {
    override fun onFragmentResult(key: String, result: Bundle) = fragment.refreshUserData()

    override fun onRefresh() = fragment.refreshSettings()
}
