package app.settings.handlers

import app.commands.StartPhoneVerification
import com.elmerio.features.store.settings.SettingsViewModel
import com.elmerio.models.User

suspend fun userPhoneCheckCoroutine(model: SettingsViewModel, it: User) {
    model.launchDelegate(GetUserDataSuccess(it))
    // The user is saved before the phone check, so it's stored even when verification starts.
    model.userDataStore.saveUser(it)
    // A missing number is counted as the text "null", which is also shorter than 5
    if (it.phone?.number.toString().length < 5)
        model.launchCommand(StartPhoneVerification)
}
