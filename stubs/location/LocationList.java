// Stand-in for the Huawei location SDK's parcelled list of location entries (HMS is not served by
// any registry), as the app's merged parcel creator fills it (kind 4).
package location;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class LocationList implements Parcelable {
    public List<LocationData> locations;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(locations);
    }
}
