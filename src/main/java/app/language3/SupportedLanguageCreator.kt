/*
 * Rebuilds GetLanguageSuccess from a parcel by reading a Supported with its own creator, matching
 * how the action writes only that language.
 */
package app.language3

import android.os.Parcel
import android.os.Parcelable
import com.elmerio.models.appArchitecture.SchemaModel

class SupportedLanguageCreator : Parcelable.Creator<GetLanguageSuccess> {
    override fun createFromParcel(parcel: Parcel): GetLanguageSuccess = GetLanguageSuccess(SchemaModel.Supported.CREATOR.createFromParcel(parcel))
    override fun newArray(size: Int): Array<GetLanguageSuccess?> = arrayOfNulls(size)
}
