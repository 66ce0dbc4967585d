/*
 * Builds an in-app campaign state log text on invoke: mode 0 names the shown status and the
 * campaign id, and every other mode returns only the prefix.
 */
package app.log.inapp;

import app.account.AccountMeta;

import app.display.CampaignStatus;

import kotlin.jvm.functions.Function0;

public final class CampaignStateLogMessage implements Function0 {
    public final int mode;
    public final AccountMeta accountMeta;
    public CampaignStateLogMessage(AccountMeta accountMeta, int i2) {
        this.mode = i2;
        this.accountMeta = accountMeta;
    }
    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // accountMeta is read when invoke runs, so a null accountMeta throws here but not
                // in the default branch.
                return "InApp_9.2.1_UpdateCampaignState update() : Update State: " + CampaignStatus.SHOWN + ", Campaign-id:" + this.accountMeta.campaignId;
            default:
                return "InApp_9.2.1_UpdateCampaignState update() : ";
        }
    }
}
