package app.profile2;

import com.google.android.gms.common.Feature;

/**
 * The optional module features that OptionalFeatures reads beside its own (and then returns its
 * own). No file names one, so the list is empty.
 */
public final class CampaignValidator {
    public static final Feature[] features = new Feature[0];
}
