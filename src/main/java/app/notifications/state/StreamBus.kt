package app.notifications.state

import android.os.Parcel
import app.callbacks3.BaseEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** One stream of app-wide events: any screen emits, any screen may collect. */
class StreamBus {
    private val mutableEvents = MutableSharedFlow<BaseEvent>()
    val events: SharedFlow<BaseEvent> get() = mutableEvents

    suspend fun emit(event: BaseEvent) = mutableEvents.emit(event)

    companion object {
        @JvmField
        val INSTANCE = StreamBus()
    }
}

/** The notifications were seen, so the notification icon changes. */
object ChangeNotificationIcon : BaseEvent() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(1)
    }
}
