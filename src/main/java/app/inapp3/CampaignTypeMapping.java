/*
 * Builds a lookup table, indexed by CampaignStatus ordinal, that holds 1 for CAMPAIGN_EXPIRED and
 * 0 for every other status.
 */
package app.inapp3;

import evaluation.CampaignStatus;

public abstract class CampaignTypeMapping {
    public static final int[] $SwitchMap$evaluation$CampaignStatus;

    static {
        int[] mapping = new int[CampaignStatus.values().length];
        try {
            // If this constant is absent when the class initialises, the catch leaves its slot at
            // 0.
            mapping[CampaignStatus.CAMPAIGN_EXPIRED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
            // constant missing at runtime: leave it unmapped
        }
        $SwitchMap$evaluation$CampaignStatus = mapping;
    }
}
