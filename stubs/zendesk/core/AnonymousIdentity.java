// Stand-in for zendesk.core.AnonymousIdentity of the Zendesk SDK (not served by any registry): the
// identity analytics/SupportSdkInitializer sets, made with no arguments.
package zendesk.core;

public class AnonymousIdentity implements Identity {
}
