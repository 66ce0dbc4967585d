package app.action;

/** The actions a sheet sends up to its host, by the names the sheets' Java listeners use. */
public final class SheetAction {
    /** An offer picked in the product's offers sheet: the applied-offer event. */
    public static final OfferAppliedEvent OFFER_SELECTED = OfferAppliedEvent.INSTANCE;

    private SheetAction() {
    }
}
