package app.splash

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.Action
import app.parcel.ModelCreator
import splash.NavigationType

data class StartNavigate(val page: StatusType) : Action() {
    /**
     * The screen the splash opens for this destination: login, the intro slides, or the tab host
     * of the store's theme.
     */
    val navigation: NavigationType
        get() = when (page) {
            StatusType.ForceLogin -> NavigationType.Authentication
            StatusType.Intro -> NavigationType.IntroSlider
            StatusType.LaverneTheme, StatusType.MenuThem, StatusType.StoreTheme -> NavigationType.Tabs
        }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the name string is written, so reading must turn it back into a StatusType.
        dest.writeString(page.name)
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<StartNavigate> by (ModelCreator(18) as Parcelable.Creator<StartNavigate>)
}
