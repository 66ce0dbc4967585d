/*
 * Open holder pairing campaign data with account metadata, which is passed up to FeatureFlags;
 * toString reads accountMeta from the superclass property, since the constructor parameter is not
 * stored here.
 */
package app.inapp

import app.account.AccountMeta
import app.campaign.CampaignData
import inapp.widget.FeatureFlags

open class InAppBaseData(val campaignData: CampaignData, accountMeta: AccountMeta):
    FeatureFlags(accountMeta) {

    override fun toString(): String {
        return "InAppBaseData(campaignData='$campaignData', accountMeta=$accountMeta)"
    }
}
