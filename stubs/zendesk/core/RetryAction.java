// Stand-in for the Zendesk support SDK's retry action (zendesk.core.RetryAction), which no registry serves:
// only the type the help center presenter names.
package zendesk.core;

public interface RetryAction {
    void onRetry();
}
