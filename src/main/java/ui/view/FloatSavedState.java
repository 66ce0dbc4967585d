/*
 * Carries one float progress value in a view's saved state, writing it to the parcel right after
 * the base class state.
 */
package ui.view;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class FloatSavedState extends View.BaseSavedState {
    public float progress;

    public static final Parcelable.Creator<FloatSavedState> CREATOR = new ParcelCreator(0);

    public FloatSavedState(Parcel parcel) {
        super(parcel);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // Order matters: a reader must consume the base state before this float.
        parcel.writeFloat(this.progress);
    }

    public FloatSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
