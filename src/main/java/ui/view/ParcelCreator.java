package ui.view;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator of the view saved states in this package, picked by type: 0 (and any other type) reads
 * a FloatSavedState, whose progress float follows the superclass state.
 */
public final class ParcelCreator implements Parcelable.Creator<FloatSavedState> {
    public final int type;

    public ParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public FloatSavedState createFromParcel(Parcel parcel) {
        FloatSavedState state = new FloatSavedState(parcel);
        state.progress = parcel.readFloat();
        return state;
    }

    @Override
    public FloatSavedState[] newArray(int size) {
        return new FloatSavedState[size];
    }
}
