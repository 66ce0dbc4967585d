/*
 * Sends a signed-in user's profile and screen views to the WebEngage SDK. setUserProfile logs the
 * user in under an id derived from phone, e-mail or id. It then sets the built-in profile fields,
 * opts the user into each listed channel and mirrors the same data, plus order totals, as custom
 * attributes. trackScreen reports each screen navigation.
 */
package app.tracking2

import com.elmerio.models.User
import com.webengage.sdk.android.Channel
import com.webengage.sdk.android.WebEngage
import java.util.Date

object WebEngageUserTracker {

    @JvmStatic
    fun setUserProfile(
        user: User,
        currentLang: String,
        orderLastDate: Date,
        totalOrderValue: Double,
        city: String? = null,
        address: String? = null
    ) {

        // A phone is built only when both code and number are present; the plus sign is stripped
        // from the code before joining, so code "+20" and number "1012345678" give "201012345678".
        val userPhone = user.phone.let {
            if (it?.code == null || it.number == null) null
            else it.code?.replace("+", "") + it.number
        }
        val webeUser = WebEngage.get().user()
        webeUser.run {

            // Identify by phone, falling back to e-mail, then to the numeric id
            val userId = userPhone ?: (user.email ?: user.id?.toString() ?: "")
            login(userId)

            setFirstName(user.firstName ?: "")
            setLastName(user.lastName ?: "")
            setEmail(user.email ?: "")
            setPhoneNumber(userPhone ?: "")
            setOptIn(Channel.PUSH, true)
            setOptIn(Channel.IN_APP, true)
            setOptIn(Channel.SMS, true)
            setOptIn(Channel.WHATSAPP, true)
            setOptIn(Channel.EMAIL, true)
            setDevicePushOptIn(true)


            // Nulls are dropped before joining, so a missing last name yields just the first name
            // with no trailing space, and both missing yield an empty string.
            val fullName = listOfNotNull(user.firstName, user.lastName).joinToString(" ")

            setAttribute("user_id", userId)
            setAttribute("Email", user.email ?: "")
            setAttribute("First Name", user.firstName ?: "")
            setAttribute("Last Name", user.lastName ?: "")
            setAttribute("name", fullName)
            setAttribute("Phone", userPhone ?: "")
            setAttribute("Gender", user.gender?.name ?: "")
            setAttribute("Language", currentLang)
            setAttribute("Date Of Birth", user.birthday)
            // City and address are passed through as given, possibly null, with no empty-string
            // fallback.
            setAttribute("city", city)
            setAttribute("Address", address)
            setAttribute("Last Order Date", orderLastDate)
            setAttribute("Total Order Value", totalOrderValue)
        }
    }

    /**
     * Event tracking hook; currently does nothing with the given event or parameters.
     */
    fun trackEvent(event: AnalyticsEvent, params: Map<String, Any?>) {
    }

    fun trackScreen(screenName: String) {
        WebEngage.get().analytics().screenNavigated(screenName)
    }

}
