// Stand-in for zendesk.support.SectionItem of the Zendesk classic SDK (not served by any registry).
// Only the type HelpMvp$Model takes.
package zendesk.support;

public class SectionItem {
}
