/*
 * Turns the store's contact settings into the support FAB and acts on taps. collectFabSections
 * appends one TalnoDex for each non-empty contact option. bindFabButton maps each one to a
 * TalnoDexUI with an icon and a color and sets up the button, and FabClickListener later calls
 * openSection with the chosen section. openSection builds an intent or URL for that channel, using
 * the app's own link when the channel's app is installed and a web address otherwise.
 */
package app.util4

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import analytics.SupportSdkInitializer
import com.elmerio.models.SettingsModel
import com.elmerio.models.SettingsModel.TalnoDex
import com.elmerio.views.widgets.ElmerioIcons
import io.intercom.android.sdk.Intercom
import icons.IconFontType
import zendesk.support.request.RequestActivity

/**
 * Shared helpers for FAB support buttons (Whatsapp, Telegram, calls, …).
 */
object FabActions {
    /** Adds a FAB section for every contact option that is set in the store settings. */
    fun collectFabSections(fabSections: ArrayList<TalnoDex>, settingsManager: StoreSettingsReader) {
        // A null at any level of the settings chain adds nothing. Options are checked in this
        // fixed order, which becomes the order of the sections, and an empty string counts as
        // unset. The list is only appended to, never cleared, so a second call with the same list
        // adds every section again.
        settingsManager.settingsModel?.externalServices?.getButton?.services?.getButton?.options?.also { options ->
            if ((options.whatsapp?.length ?: 0) > 0) fabSections.add(TalnoDex.Whatsapp(options.whatsapp))
            if ((options.telegram?.length ?: 0) > 0) fabSections.add(TalnoDex.Telegram(options.telegram))
            if ((options.instagram?.length ?: 0) > 0) fabSections.add(TalnoDex.Instagram(options.instagram))
            if ((options.tiktok?.length ?: 0) > 0) fabSections.add(TalnoDex.Tiktok(options.tiktok))
            if ((options.call?.length ?: 0) > 0) fabSections.add(TalnoDex.Phone(options.call))
            if ((options.sms?.length ?: 0) > 0) fabSections.add(TalnoDex.SMS(options.sms))
            if ((options.snapchat?.length ?: 0) > 0) fabSections.add(TalnoDex.Snapchat(options.snapchat))
            if ((options.email?.length ?: 0) > 0) fabSections.add(TalnoDex.Email(options.email))
            if ((options.twitter?.length ?: 0) > 0) fabSections.add(TalnoDex.X(options.twitter))
            if ((options.facebook?.length ?: 0) > 0) fabSections.add(TalnoDex.Facebook(options.facebook))
            if ((options.youtube?.length ?: 0) > 0) fabSections.add(TalnoDex.Youtube(options.youtube))
            if ((options.googleMap?.length ?: 0) > 0) fabSections.add(TalnoDex.GoogleMap(options.googleMap))
            if ((options.slack?.length ?: 0) > 0) fabSections.add(TalnoDex.Slack(options.slack))
            if ((options.line?.length ?: 0) > 0) fabSections.add(TalnoDex.Line(options.line))
            if ((options.viber?.length ?: 0) > 0) fabSections.add(TalnoDex.Viber(options.viber))
        }
    }

    /** Opens the contact channel of the given section, preferring the native app when it is installed. */
    fun openSection(context: FragmentActivity, section: SettingsModel.TalnoDexUI) {
        // Email, phone, SMS, Intercom and Zendesk get their own intents and return early; every
        // other channel falls through to the URL building below.
        val name = section.name
        if (name is TalnoDex.Email) {
            // SENDTO with a mailto: URI lets only email apps handle it.
            val intent = Intent("android.intent.action.SENDTO")
            intent.data = Uri.parse("mailto:" + section.data)
            context.startActivity(intent)
            return
        }
        if (name is TalnoDex.Phone) {
            // DIAL opens the dialer with the number filled in but does not place the call.
            val intent = Intent("android.intent.action.DIAL")
            intent.data = Uri.parse("tel:" + section.data)
            context.startActivity(intent)
            return
        }
        if (name is TalnoDex.SMS) {
            val intent = Intent("android.intent.action.SENDTO")
            intent.data = Uri.parse("smsto:" + section.data)
            context.startActivity(intent)
            return
        }
        if (name is TalnoDex.Intercom) {
            // When intercomReady is false the tap does nothing.
            if (SupportSdkInitializer.intercomReady) {
                Intercom.client().present()
            }
            return
        }
        if (name is TalnoDex.Zendesk) {
            context.startActivity(RequestActivity.builder().intent(context))
            return
        }
        // A null data becomes an empty string. url stays null unless a branch below sets it, and
        // nothing opens while it is null or empty.
        var data = section.data.orEmpty()
        var url: String? = null
        when (section.name) {
            is TalnoDex.Facebook -> {
                url = if (!isHttpUrl(data)) {
                    if (isPackageInstalled(context, "com.facebook.katana")) {
                        "fb://facewebmodal/f?href=https://facebook.com/$data"
                    } else {
                        "https://facebook.com/$data"
                    }
                } else if (isPackageInstalled(context, "com.facebook.katana")) {
                    "fb://facewebmodal/f?href=$data"
                } else {
                    data
                }
            }
            is TalnoDex.Instagram -> {
                url = if (!isHttpUrl(data)) {
                    if (isPackageInstalled(context, "com.instagram.android")) {
                        "http://instagram.com/_u/$data"
                    } else {
                        "https://instagram.com/$data"
                    }
                } else if (isPackageInstalled(context, "com.instagram.android")) {
                    "http://instagram.com/_u/${Uri.parse(data).lastPathSegment}"
                } else {
                    data
                }
            }
            is TalnoDex.Tiktok -> {
                url = if (isHttpUrl(data)) {
                    if (isPackageInstalled(context, "com.zhiliaoapp.musically")) {
                        data.lowercase()
                    } else {
                        data.lowercase()
                    }
                } else if (isPackageInstalled(context, "com.zhiliaoapp.musically")) {
                    "https://www.tiktok.com/@${data.lowercase()}"
                } else {
                    "https://www.tiktok.com/@${data.lowercase()}"
                }
            }
            is TalnoDex.Telegram -> {
                if (!isHttpUrl(data)) {
                    if (!data.isNumeric() || !data.startsWith("+")) {
                        data = "+$data"
                    }
                    url = if (isPackageInstalled(context, "org.telegram.messenger")) {
                        "tg://resolve?domain=$data"
                    } else {
                        "https://t.me/$data"
                    }
                } else if (isPackageInstalled(context, "org.telegram.messenger")) {
                    url = "tg://resolve?domain=${Uri.parse(data).lastPathSegment}"
                } else {
                    url = data
                }
            }
            is TalnoDex.X -> {
                url = if (!isHttpUrl(data)) {
                    if (isPackageInstalled(context, "com.twitter.android")) {
                        "twitter://user?screen_name=$data"
                    } else {
                        "https://x.com/$data"
                    }
                } else if (isPackageInstalled(context, "com.twitter.android")) {
                    "twitter://user?screen_name=${Uri.parse(data).lastPathSegment}"
                } else {
                    data
                }
            }
            is TalnoDex.Snapchat -> {
                url = if (!isHttpUrl(data)) {
                    if (isPackageInstalled(context, "com.snapchat.android")) {
                        "snapchat://add/$data"
                    } else {
                        "https://www.snapchat.com/add/$data"
                    }
                } else if (isPackageInstalled(context, "com.snapchat.android")) {
                    "snapchat://add/${Uri.parse(data).lastPathSegment}"
                } else {
                    data
                }
            }
            is TalnoDex.Whatsapp -> {
                val number = data.replace("+", "")
                url = "https://wa.me/$number"
                if (isPackageInstalled(context, "com.whatsapp")) {
                    url = "https://wa.me/$number"
                }
            }
            is TalnoDex.Viber -> {
                val number = data.replace("+", "")
                // Without the app, the store listing for Viber opens instead of the contact.
                url = if (isPackageInstalled(context, "com.viber.voip")) {
                    "viber://contact?number=$number"
                } else {
                    "https://play.google.com/store/apps/details?id=com.viber.voip"
                }
            }
            is TalnoDex.Slack -> {
                url = if (isHttpUrl(data)) {
                    if (isPackageInstalled(context, "com.Slack")) {
                        "slack://open?team=${Uri.parse(data).lastPathSegment}"
                    } else {
                        data
                    }
                } else if (isPackageInstalled(context, "com.Slack")) {
                    "slack://open?team=${data}"
                } else {
                    "https://${data}.slack.com"
                }
            }
            is TalnoDex.Line, is TalnoDex.Youtube, is TalnoDex.GoogleMap -> url = data
            else -> Unit
        }
        if (!url.isNullOrEmpty()) {
            context.openUrl(url)
        }
    }

    /**
     * Builds the FAB from the collected sections. Each section becomes a TalnoDexUI carrying an
     * icon glyph, a background color, its data and the section itself. The number of sections then
     * decides how the button looks and what a tap does.
     */
    fun bindFabButton(
        fragment: Fragment,
        fabSections: ArrayList<TalnoDex>,
        btnFabAction: ElmerioIcons
    ) {
        // Both when expressions list every TalnoDex subtype without an else, so a new subtype
        // needs an icon and a color here before this compiles.
        val fabList = fabSections.map { section ->
            val icon = when (section) {
                is TalnoDex.Intercom -> "\uec98"
                is TalnoDex.Zendesk -> "\uea93"
                is TalnoDex.Whatsapp -> "\uf2bc"
                is TalnoDex.Telegram -> "\uf0d9"
                is TalnoDex.Phone -> "\uefe9"
                is TalnoDex.Email -> "\ueef3"
                is TalnoDex.Youtube -> "\uf2d4"
                is TalnoDex.Instagram -> "\uee65"
                is TalnoDex.Facebook -> "\uecbc"
                is TalnoDex.SMS -> "\ueb50"
                is TalnoDex.GoogleMap -> "\uef13"
                is TalnoDex.Tiktok -> "\uf372"
                is TalnoDex.Slack -> "\uf14d"
                is TalnoDex.Snapchat -> "\uf15b"
                is TalnoDex.X -> "\uf3e7"
                is TalnoDex.Line -> "\ueeae"
                is TalnoDex.Viber -> "\uef44"
            }
            val bgColor = when (section) {
                is TalnoDex.Intercom -> getBrandColor()
                is TalnoDex.Zendesk -> getBrandColor()
                is TalnoDex.Whatsapp -> -14298266
                is TalnoDex.Telegram -> -14376482
                is TalnoDex.Phone -> -13318311
                is TalnoDex.SMS -> -13318311
                is TalnoDex.Email -> -2865608
                is TalnoDex.Youtube -> -65536
                is TalnoDex.Instagram -> -2741898
                is TalnoDex.Facebook -> -15173646
                is TalnoDex.GoogleMap -> -13326253
                is TalnoDex.Tiktok -> -16777216
                is TalnoDex.Slack -> -11922101
                is TalnoDex.Snapchat -> -1647616
                is TalnoDex.X -> -16777216
                is TalnoDex.Line -> -16727296
                is TalnoDex.Viber -> -10068820
            }
            // The argument order is icon, color, data, section; openSection later reads name and
            // data back from it.
            SettingsModel.TalnoDexUI(icon, bgColor, section.data, section)
        }
        // Copied into an ArrayList because FabClickListener takes an ArrayList and passes it on in
        // the sheet's arguments.
        val fabListNew = ArrayList<SettingsModel.TalnoDexUI>()
        fabListNew.addAll(fabList)
        // With no sections the button is hidden. With one, it shows that channel's icon and color
        // and opens it on tap. With more, it uses the brand color and opens a sheet listing them
        // all.
        when (fabListNew.size) {
            0 -> btnFabAction.visibility = View.GONE
            1 -> {
                btnFabAction.visibility = View.VISIBLE
                val radius = toPixels(180.0f, DimensionUnit.DP)
                val backgroundColor = fabListNew.first().color
                val strokeColor = applyAlpha(0.1f, getBrandColor())
                btnFabAction.background =
                    UiHelpers.createCornerDrawable(dpToPx(8.0f), strokeColor, radius, backgroundColor)
                btnFabAction.setText(fabListNew.first().icon)
                // kind 0 makes the listener open this single section directly.
                btnFabAction.setClickAction(FabClickListener(fragment, fabListNew, 0))
                // Intercom and Zendesk icons come from the Elmerio icon font, all others from Remix icons
                if (fabListNew.first().name.let { it is TalnoDex.Zendesk || it is TalnoDex.Intercom }) {
                    btnFabAction.setIconFontType(IconFontType.ELMERIO_ICONS)
                } else {
                    btnFabAction.setIconFontType(IconFontType.REMIX_ICONS)
                }
            }
            else -> {
                btnFabAction.visibility = View.VISIBLE
                val radius = toPixels(180.0f, DimensionUnit.DP)
                val backgroundColor = getBrandColor()
                val strokeColor = applyAlpha(0.1f, getBrandColor())
                btnFabAction.background =
                    UiHelpers.createCornerDrawable(dpToPx(8.0f), strokeColor, radius, backgroundColor)
                // kind 1 shows the sheet. No text or icon font is set in this branch, so the
                // button keeps whatever it already displays.
                btnFabAction.setClickAction(FabClickListener(fragment, fabListNew, 1))
            }
        }
    }
}
