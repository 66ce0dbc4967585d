/*
 * Fills, once at class load, a table indexed by OfferBasedOn ordinal: OrderAmount gives 1,
 * ProductsCount gives 2, and other constants stay 0.
 */
package app.offer.util;

import com.elmerio.models.OfferModel;

// Maps OfferBasedOn constants to switch case labels.
public abstract class OfferBasedOnMapTwo {
    public static final int[] $SwitchMap$com$elmerio$models$OfferModel$OfferBasedOn;

    static {
        int[] map = new int[OfferModel.OfferBasedOn.values().length];
        // Each entry is guarded so the table still loads if a constant is absent at run time.
        try {
            map[OfferModel.OfferBasedOn.OrderAmount.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[OfferModel.OfferBasedOn.ProductsCount.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$elmerio$models$OfferModel$OfferBasedOn = map;
    }
}
