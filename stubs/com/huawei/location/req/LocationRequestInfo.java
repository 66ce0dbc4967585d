// Stand-in for com.huawei.location.req.LocationRequestInfo of the Huawei location SDK (HMS is not
// served by any registry). Only what the app's merged parcel creator calls: the Parcel constructor.
package com.huawei.location.req;

import android.os.Parcel;
import android.os.Parcelable;

public class LocationRequestInfo implements Parcelable {
    public LocationRequestInfo(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
