// Stand-in for zendesk.support.Support of the Zendesk Support SDK (not served by any registry). Only
// the member the app calls (analytics/SupportSdkInitializer): init with the Zendesk instance.
package zendesk.support;

import zendesk.core.Zendesk;

public enum Support {
    INSTANCE;

    private Zendesk zendesk;

    public void init(Zendesk zendesk) {
        this.zendesk = zendesk;
    }
}
