// Stand-in for the Huawei location SDK's parcelled location entry (HMS is not served by any
// registry): the android Location it holds, as the app's merged parcel creator fills it (kind 5).
package location;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

public class LocationData implements Parcelable {
    public Location location;

    public static final Parcelable.Creator<LocationData> CREATOR =
            (Parcelable.Creator<LocationData>) (Parcelable.Creator<?>) new parcel.ParcelCreator(5);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(location.getProvider());
        dest.writeLong(location.getTime());
        dest.writeLong(location.getElapsedRealtimeNanos());
        dest.writeByte((byte) 0);
        dest.writeDouble(location.getLatitude());
        dest.writeDouble(location.getLongitude());
        dest.writeDouble(location.getAltitude());
        dest.writeFloat(location.getSpeed());
        dest.writeFloat(location.getBearing());
        dest.writeFloat(location.getAccuracy());
        dest.writeFloat(location.getVerticalAccuracyMeters());
        dest.writeFloat(location.getSpeedAccuracyMetersPerSecond());
        dest.writeFloat(location.getBearingAccuracyDegrees());
        dest.writeBundle(location.getExtras());
    }
}
