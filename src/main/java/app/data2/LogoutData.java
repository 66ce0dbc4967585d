/*
 * Carries an account's metadata for logout, passes it to the FeatureFlags base and prints it in
 * toString.
 */
package app.data2;

import app.account.AccountMeta;

import inapp.widget.FeatureFlags;

public final class LogoutData extends FeatureFlags {
    @Override
    public final String toString() {
        return "LogoutData(accountMeta=" + ((AccountMeta) this.accountMeta) + ")";
    }

    public LogoutData(AccountMeta accountMeta) {
        super(accountMeta);
    }
}
