// Accessor for package-private members of CardView that the app's merged code (app.controller.MultiTypeHolder) reads.
package androidx.cardview.widget;

import android.graphics.Rect;

public final class CardViewAccess {
    private CardViewAccess() {
    }

    public static Rect shadowBounds(CardView cardView) {
        return cardView.mShadowBounds;
    }

    public static Rect contentPadding(CardView cardView) {
        return cardView.mContentPadding;
    }
}
