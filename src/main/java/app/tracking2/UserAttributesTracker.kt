/*
 * Forwards events and the user profile to an engagement SDK. Events and the identity update are
 * queued as tagged runnables on the default instance's task handler, and they are skipped when
 * InstanceRegistry has no default instance. Profile attributes are written one by one through
 * AppSharedPref. context is lateinit and must be assigned before trackEvent or syncUserAttributes
 * is called.
 */
package app.tracking2

import android.content.Context
import app.campaign2.SdkUtils
import app.campaign2.TextEscaper
import app.data2.UserGender
import app.dispatch2.DispatchRunnable
import app.dispatch2.LogMessageDispatcher
import app.flows.MultiTypeHolder
import app.identity.IdentityRunnable
import app.logger.Logger2
import app.prefs.AppSharedPref
import app.sync.InstanceRegistry
import app.task.TaggedRunnable
import com.elmerio.models.User
import java.util.Date

class UserAttributesTracker {

    lateinit var context: Context

    /** [trackEvent] with the properties built in [build]. */
    fun trackEvent(event: AnalyticsEvent, build: MultiTypeHolder.() -> Unit) = trackEvent(event, MultiTypeHolder(1).apply(build))

    fun trackEvent(event: AnalyticsEvent, params: MultiTypeHolder) {
        // Reading the lateinit context here throws if it was never assigned, even when no default
        // instance exists and the event would be dropped.
        val context = context
        val instance = InstanceRegistry.defaultInstance ?: return
        instance.taskHandler.execute(
            TaggedRunnable("TRACK_EVENT", false, DispatchRunnable(instance, context, event.eventName, params, 1))
        )
    }

    /** The engagement SDK takes no screen events; screens reach it through its activity callbacks. */
    fun trackScreen(screenName: String) {
    }

    /**
     * Gender maps null to OTHER, Male to MALE and any other value to FEMALE. The mobile attribute
     * uses the phone identity with the plus sign removed, while whatsappNumber joins the raw code
     * and number, so code "+1" and number "555" give "1555" and "+1555".
     */
    fun syncUserAttributes(
        user: User,
        currentLang: String,
        orderLastDate: Date,
        totalOrderValue: Double,
        city: String?,
        address: String?
    ) {
        //set uid
        val phoneIdentity = user.phone?.let { phone ->
            if (phone.code != null && phone.number != null) {
                "${phone.code?.replace("+", "")}${phone.number}"
            } else null
        }
        // The uid falls back in order: phone identity, then email, then id; a user with no
        // complete phone but with an email is identified by the email.
        val uidValue = phoneIdentity ?: user.email ?: user.id?.toString() ?: ""
        val profile = mapOf("uid" to uidValue)

        val instance = InstanceRegistry.defaultInstance
        // Without a default instance the identity step is skipped, but the attributes below are
        // still written.
        if (instance != null) {
            instance.taskHandler.execute(
                TaggedRunnable("TAG_USER_IDENTITY_SET", false, IdentityRunnable(instance, context, profile, 8))
            )
        }


        //set user attribute
        setUser(
            userName = user.firstName ?: "",
            userLastName = user.lastName ?: "",
            userEmail = user.email ?: "",
            userMobile = phoneIdentity ?: "",
            userGender = if (user.gender == null) UserGender.OTHER else if (user.gender == User.GenderType.Male) UserGender.MALE else UserGender.FEMALE,
            userBirthday = user.birthday ?: "",
            language = currentLang,
            lastOrderDate = orderLastDate,
            totalOrderValue = totalOrderValue,
            city = city ?: "",
            address = address ?: ""
            , whatsappNumber = (user.phone?.code ?: "") + (user.phone?.number ?: "")
        )
    }

    /**
     * Writes each attribute under a fixed key; mobile and birthday are the only ones that can be
     * left unwritten.
     */
    private fun setUser(
        userName: String,
        userLastName: String,
        userEmail: String,
        userMobile: String,
        userGender: UserGender,
        userBirthday: String,
        language: String,
        lastOrderDate: Date,
        totalOrderValue: Double,
        city: String,
        address: String,
        whatsappNumber: String
    ) {
        //set user Name
        AppSharedPref.setUserAttribute(context,"USER_ATTRIBUTE_USER_FIRST_NAME", userName)
        //set user LastName
        AppSharedPref.setUserAttribute(context,"USER_ATTRIBUTE_USER_LAST_NAME", userLastName)
        //set user Email
        AppSharedPref.setUserAttribute(context,"USER_ATTRIBUTE_USER_EMAIL", userEmail)
        //set user Mobile
        if (userMobile.isNotBlank())
            AppSharedPref.setUserAttribute(context,"USER_ATTRIBUTE_USER_MOBILE", userMobile)
        //set user Birthday
        try {
            // The birthday is written only when it is non-blank and accepted by isIsoDate, and it
            // is reformatted by formatIsoDate.
            if (userBirthday.isNotBlank() && SdkUtils.isIsoDate(userBirthday))
                AppSharedPref.setUserAttribute(
                    context,
                    "USER_ATTRIBUTE_USER_BDAY",
                    TextEscaper.formatIsoDate(userBirthday)
                )
        } catch (e: Throwable) {
            // Any throwable from the date check or format is logged, so gender and the remaining
            // attributes are still written.
            Logger2.log(1, e, null, LogMessageDispatcher(28), 4)
        }
        //set user Gender
        AppSharedPref.setUserAttribute(
            context,
            "USER_ATTRIBUTE_USER_GENDER",
            userGender.toString().lowercase()
        )

        //set user language
        AppSharedPref.setUserAttribute(context,"Language", language)
        //set user Last Order Date
        AppSharedPref.setUserAttribute(context,"Last Order Date", lastOrderDate)
        //set user Total Order Value
        AppSharedPref.setUserAttribute(context,"Total Order Value", totalOrderValue)
        //set user city
        AppSharedPref.setUserAttribute(context,"city", city)
        //set user Address
        AppSharedPref.setUserAttribute(context,"Address", address)
        //set user WhatsApp number
        AppSharedPref.setUserAttribute(context,"whatsappNumber", whatsappNumber)
    }
}
