/*
 * A maintenance-screen view that takes its language words, app data and store settings from the
 * generated component and then inflates its layout.
 */
package com.elmerio.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.AppData
import layouts.ViewMaintenanceBinding
import app.util4.StoreSettingsReader
import app.util4.ViewComponentImpl
import app.ui.BaseSearchView
import app.brand.ComponentEntryPoint

class MaintenanceView (context: Context, attr: AttributeSet?) : BaseSearchView(context, attr, 0, 0)
{
    companion object
    {
        const val initialValue = 0
    }

    //region components
    lateinit var languageWords: LanguageWords
    lateinit var appData : AppData
    lateinit var settingsManager: StoreSettingsReader
    val binding: ViewMaintenanceBinding
    // endregion

    init
    {
        //<editor-fold desc="Init">
        // Dependencies come from the generated component; the layout editor has none
        if (!isInEditMode && !injected)
        {
            // The flag is set before the lookup so the lookup runs only once.
            injected = true
            // The component must be a ViewComponentImpl, and any other type makes this cast fail
            // during construction.
            val appComponent = ((generatedComponent() as ComponentEntryPoint) as ViewComponentImpl).appComponent
            languageWords = appComponent.languageWords()
            appData = appComponent.appData()
            settingsManager = appComponent.settingsManagerProvider.get() as StoreSettingsReader
        }
        // Inflation also runs in edit mode, where the lateinit fields stay unset and must not be
        // read.
        binding = ViewMaintenanceBinding.inflate(LayoutInflater.from(context), this, true)
        //</editor-fold>
    }
}
