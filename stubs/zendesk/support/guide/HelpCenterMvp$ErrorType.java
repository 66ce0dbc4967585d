// Stand-in for the Zendesk guide SDK's help center error kinds (HelpCenterMvp.ErrorType, kept here under the $
// name the app's copies of the guide's MVP types use), which no registry serves: only the type the presenter
// names; the app reports none.
package zendesk.support.guide;

public enum HelpCenterMvp$ErrorType {
}
