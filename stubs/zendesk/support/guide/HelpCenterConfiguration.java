// Stand-in for the Zendesk guide SDK's help center configuration (zendesk.support.guide.HelpCenterConfiguration),
// which no registry serves: only the type the help center presenter names.
package zendesk.support.guide;

public class HelpCenterConfiguration {
}
