/*
 * Acts on a row chosen in a SettingsOptionsSheetFragment, and index decides how that QuateTra row
 * is handled. With index 0, a Whatsapp row closes the sheet and posts a deep_linking fragment
 * result on the activity, and any other row opens its link in the browser. Other indexes close the
 * sheet and navigate to a page screen named by the row's id.
 */
package app.settings.handlers

import android.content.Context
import android.content.Intent
import com.elmerio.features.mainActivity.MainActivity
import android.net.Uri
import android.os.Bundle
import app.util4.openUrl
import com.elmerio.features.store.settings.SettingsFragment
import com.elmerio.features.store.settings.subControllers.SettingsOptionsSheetFragment
import com.elmerio.models.DeepLinking
import com.elmerio.models.QuateTra

class SettingsOptionsHandler(val sheet: SettingsOptionsSheetFragment, val fragment: SettingsFragment, val index: Int) : Function1<Any?, Unit>{
    /** A tap on a sheet row: runs this handler on the row. */
    fun onItemClicked(context: Context, activity: MainActivity?, item: Any?, position: Int) = invoke(item)

    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                val about = p1 as QuateTra
                if(about.type == QuateTra.ContactType.Whatsapp){
                    sheet.dismissAllowingStateLoss()
                    val viewIntent = Intent("android.intent.action.VIEW")
                    // settingsValue takes precedence over url, the same order the else branch
                    // below uses.
                    viewIntent.data = (about.settingsValue?:about.url)?.let { Uri.parse(it) }
                    fragment.activity?.supportFragmentManager?.setFragmentResult("deep_linking", Bundle().apply { putParcelable("deep_linking", DeepLinking(DeepLinking.DeepLinkType.ExternalPage, url = viewIntent.dataString.toString())) })
                }else{
                    val url = about.settingsValue?:about.url
                    if(url != null){
                        fragment.context?.apply {
                            openUrl(url)
                        }
                    }
                }
            }
            else -> {
                val about = p1 as QuateTra
                val id = about.id
                // A row without an id leaves the sheet open and does nothing.
                if (id != null) {
                    sheet.dismissAllowingStateLoss()
                    val bundle = Bundle()
                    bundle.putString("arg_title", about.name ?: "")
                    // The page id is passed as a string under page_id, and a missing name becomes
                    // an empty title.
                    bundle.putString("page_id", id.toString())
                    fragment.navigate(2131427506, bundle)
                }
            }
        }
    }
}
