// Stand-in for zendesk.core.Identity of the Zendesk SDK (not served by any registry): the type
// Zendesk.setIdentity takes.
package zendesk.core;

public interface Identity {
}
