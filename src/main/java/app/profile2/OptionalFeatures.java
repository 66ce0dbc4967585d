/*
 * Implements OptionalModuleApi by returning the feature array handed to the constructor.
 */
package app.profile2;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.OptionalModuleApi;

public final class OptionalFeatures implements OptionalModuleApi {
    public final int mode;
    public final Feature[] features;
    public OptionalFeatures(Feature[] featureArr, int i2) {
        this.mode = i2;
        this.features = featureArr;
    }
    @Override // com.google.android.gms.common.api.OptionalModuleApi
    public final Feature[] getOptionalFeatures() {
        // Both branches return the same stored array whatever the mode, and the same reference
        // each time, so a caller that changes its elements affects later calls.
        switch (this.mode) {
            case 0:
                Feature[] allFeatures = CampaignValidator.features;
                return this.features;
            default:
                Feature[] allFeaturesDefault = CampaignValidator.features;
                return this.features;
        }
    }
}
