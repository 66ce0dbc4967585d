// Stand-in for the Zendesk guide SDK's help center view (HelpCenterMvp.View, kept here under the $ name the
// app's copies of the guide's MVP types use), which no registry serves: only the type the presenter names.
package zendesk.support.guide;

public interface HelpCenterMvp$View {
}
