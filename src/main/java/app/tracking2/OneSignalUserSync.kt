/*
 * Copies an app User into the OneSignal user profile and adds single tags, doing nothing while the
 * SDK is not initialized.
 */
package app.tracking2

import com.onesignal.OneSignal
import com.onesignal.common.OneSignalUtils
import com.elmerio.models.User

object OneSignalUserSync {

    @JvmStatic
    fun syncUser(user: User) {
        if (!OneSignal.isInitialized) return

        val current = OneSignal.User.externalId
        // Logs in only when the stored external id differs, so a repeat sync for the same user
        // skips the login.
        if (current != user.id?.toString()) {
            OneSignal.login(user.id?.toString().orEmpty())
        }

        val profile = OneSignal.User

        if (OneSignalUtils.isValidEmail(user.email ?: "")) {
            profile.addEmail(user.email ?: "")
        }

        // Country code and number are joined as given, with missing parts becoming empty, and only
        // a number that passes the SDK check is added.
        val phoneNumber = "${user.phone?.code ?: ""}${user.phone?.number ?: ""}"

        if (OneSignalUtils.isValidPhoneNumber(phoneNumber)) {
            profile.addSms(phoneNumber)
        }

        profile.removeTag("first_name")
        profile.removeTag("last_name")
        profile.addTag("first_name", user.firstName ?: "")
        profile.addTag("last_name", user.lastName ?: "")
    }

    @JvmStatic
    fun addTag2(key: String, value: String) {
        if (!OneSignal.isInitialized) return
        OneSignal.User.addTag(key, value)
    }
}
