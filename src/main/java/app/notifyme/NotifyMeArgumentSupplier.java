/*
 * Reads one value out of the NotifyMeSheetFragment's arguments Bundle, chosen by the variant.
 * Variant 0 gives the AvailabilityNotify model, 1 gives product_id, and any other value gives
 * option_id. Missing arguments give defaults instead of null: a new empty AvailabilityNotify, or 0
 * for either id.
 */
package app.notifyme;

import android.os.Build;
import android.os.Bundle;

import com.elmerio.features.store.notifyMe.NotifyMeSheetFragment;
import com.elmerio.models.BaseProduct;

import parcel.ParcelableBundleUtils;

import kotlin.jvm.functions.Function0;

public final class NotifyMeArgumentSupplier implements Function0 {
    public final int variant;
    public final NotifyMeSheetFragment fragment;

    public NotifyMeArgumentSupplier(NotifyMeSheetFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        NotifyMeSheetFragment fragment = this.fragment;
        switch (this.variant) {
            case 0:
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    int i = Build.VERSION.SDK_INT;
                    // On API 33 and later the model is read through
                    // ParcelableBundleUtils.getParcelableCompat. Older versions read the
                    // notify_model key directly.
                    if (i >= 33) {
                        Object parcelableCompat = ParcelableBundleUtils.getParcelableCompat(arguments);
                        if (parcelableCompat != null) {
                            return (BaseProduct.AvailabilityNotify) parcelableCompat;
                        }
                    } else {
                        BaseProduct.AvailabilityNotify availabilityNotify = arguments.getParcelable("notify_model");
                        if (availabilityNotify != null) {
                            return availabilityNotify;
                        }
                    }
                }
                // Reached when there are no arguments or no model was found, so the fallback below
                // is returned.
                break;
            case 1:
                Bundle arguments2 = fragment.getArguments();
                // Bundle.getLong also returns 0 when the key is absent, so a missing id looks the
                // same as missing arguments.
                return Long.valueOf(arguments2 != null ? arguments2.getLong("product_id") : 0L);
            default:
                Bundle arguments3 = fragment.getArguments();
                return Long.valueOf(arguments3 != null ? arguments3.getLong("option_id") : 0L);
        }
        return new BaseProduct.AvailabilityNotify();
    }
}
