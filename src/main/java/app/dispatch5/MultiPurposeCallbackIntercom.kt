package app.dispatch5

import android.app.Application
import androidx.activity.result.ActivityResult
import com.google.android.gms.tasks.Task
import io.intercom.android.sdk.activities.IntercomSheetActivity
import io.intercom.android.sdk.push.IntercomPushClient

// The support chat's callbacks MultiPurposeCallback runs (kind 4 and the push token's completion).

/** Hands the file the sheet's picker returned (none when cancelled) to the sheet's web view. */
internal fun onFilePicked(activity: IntercomSheetActivity, result: ActivityResult) {
    val data = result.data
    activity.valueCallback.onReceiveValue(if (result.resultCode == -1 && data != null) arrayOf(data.data) else null)
}

/** Sends the push token the task fetched to the support chat; a failed fetch sends nothing. */
internal fun sendPushToken(application: Application, result: Task<Any?>) {
    if (result.isSuccessful) {
        (result.result as String?)?.let { IntercomPushClient().sendTokenToIntercom(application, it) }
    }
}
