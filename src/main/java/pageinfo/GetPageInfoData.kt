/*
 * Page-info action carrying one non-null Page from PageViewCallbacks to loadWebContent; parcelling
 * is left wholly to the page, and reading goes through ModelParcelCreator built with 20.
 */
package pageinfo

import android.os.Parcel
import android.os.Parcelable
import app.orders.ModelParcelCreator
import com.elmerio.models.Page

data class GetPageInfoData(
    val page: Page
) : PageInfoBase() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        page.writeToParcel(dest, flags)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<GetPageInfoData> = ModelParcelCreator(20) as Parcelable.Creator<GetPageInfoData>
    }
}
