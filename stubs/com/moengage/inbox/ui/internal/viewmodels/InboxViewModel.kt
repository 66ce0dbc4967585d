// Stand-in for the engagement SDK's inbox screen view model
// (com.moengage.inbox.ui.internal.viewmodels.InboxViewModel), which no registry serves: only the
// members the app's merged task reads (the posted messages g, the repository d and the message
// tag h), and the screen's fetch, which runs that task (app.dispatch7.TaskRunnable kind 6) on the
// instance's task thread; the messages come from the project's own inbox copy (app.inbox2).
package com.moengage.inbox.ui.internal.viewmodels

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dispatch7.TaskRunnable
import app.models.SdkInstance
import inboxdata.MessageBatch

class InboxViewModel(@JvmField val d: InboxRepository, @JvmField val h: String) : ViewModel() {
    @JvmField
    val g = MutableLiveData<MessageBatch>()

    /** Reads the stored messages of tag [h] (all of them when blank) and posts them to [g]. */
    fun fetchMessages() {
        d.dataSource.sdkInstance.taskHandler.submitRunnable(TaskRunnable(this, 6))
    }
}

/** The inbox screen's repository: where its messages are read from. */
class InboxRepository(@JvmField val dataSource: InboxDataSource)

/** The context and SDK instance the inbox reads its messages with. */
class InboxDataSource(@JvmField val context: Context, @JvmField val sdkInstance: SdkInstance)
