/*
 * Declares the contract for a help-center presenter, set up through init and given its view on
 * each onResume, paired with onPause; the other calls handle loading, search, error retries and
 * menu visibility.
 */
package zendesk.support.guide;

import component.ComponentProvider;

import java.util.List;

import zendesk.core.RetryAction;

public interface HelpCenterMvp$Presenter {
    void init(HelpCenterConfiguration configuration, List<ComponentProvider> providers);

    void onResume(HelpCenterMvp$View view);

    void onPause();

    boolean shouldShowConversationsMenuItem();

    boolean shouldShowSearchMenuItem();

    void onLoad();

    void onSearchSubmit(String query);

    void onErrorWithRetry(HelpCenterMvp$ErrorType errorType, RetryAction retryAction);
}
