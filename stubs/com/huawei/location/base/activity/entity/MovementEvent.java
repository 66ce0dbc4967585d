// Stand-in for com.huawei.location.base.activity.entity.MovementEvent of the Huawei location SDK (HMS
// is not served by any registry). Only what the app's merged parcel creator calls: the constructor
// from the string and int it reads, written back in that order.
package com.huawei.location.base.activity.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MovementEvent implements Parcelable {
    private final String activity;
    private final int type;

    public MovementEvent(String activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(activity);
        dest.writeInt(type);
    }
}
