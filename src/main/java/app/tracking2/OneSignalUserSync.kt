package app.tracking2

import app.push.PushSdk
import com.onesignal.common.OneSignalUtils
import com.elmerio.models.User

object OneSignalUserSync {

    @JvmStatic
    fun syncUser(user: User) {
        // Every call is a no-op until the push SDK is initialized.
        if (!PushSdk.isInitialized()) return

        val current = PushSdk.getUser().externalId
        // Logs in only when the external id differs from the user's id.
        if (current != user.id?.toString()) {
            PushSdk.getInstance().login(user.id?.toString().orEmpty())
        }

        val profile = PushSdk.getUser()

        if (OneSignalUtils.isValidEmail(user.email ?: "")) {
            profile.addEmail(user.email ?: "")
        }

        // Unlike the other trackers, this keeps the "+" from the country code.
        val phoneNumber = "${user.phone?.code ?: ""}${user.phone?.number ?: ""}"

        if (OneSignalUtils.isValidPhoneNumber(phoneNumber)) {
            profile.addSms(phoneNumber)
        }

        // Both name tags are removed, then re-added, even when the names are empty.
        profile.removeTag("first_name")
        profile.removeTag("last_name")
        profile.addTag("first_name", user.firstName ?: "")
        profile.addTag("last_name", user.lastName ?: "")
    }

    @JvmStatic
    fun addTag2(key: String, value: String) {
        if (!PushSdk.isInitialized()) return
        PushSdk.getUser().addTag(key, value)
    }
}
