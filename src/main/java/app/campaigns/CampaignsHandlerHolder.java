package app.campaigns;

import app.flow4.LazyValue;

/**
 * The core's campaigns manager's hold on the campaigns core module's handler: null while that module
 * is not in the app (the log supplier reads it before its "CampaignsCore module not found" message).
 */
public final class CampaignsHandlerHolder {
    public static LazyValue instance;

    private CampaignsHandlerHolder() {
    }
}
