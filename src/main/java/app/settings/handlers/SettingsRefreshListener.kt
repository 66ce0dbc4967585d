package app.settings.handlers

import android.os.Bundle
import androidx.fragment.app.w0
import app.ui.animation.OnRefreshListener
import com.elmerio.features.store.settings.SettingsFragment

class SettingsRefreshListener(val fragment: SettingsFragment) : w0, OnRefreshListener{
    /**
     * Any result reloads the user data, whatever its key; the bundle itself is ignored.
     */
    override fun i(result: Bundle, key: String) = fragment.refreshUserData()

    override fun onRefresh() = fragment.refreshSettings()
}
