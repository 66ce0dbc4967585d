package component

/**
 * One of the providers the help center's presenter is given at init
 * (zendesk.support.guide.HelpCenterMvp$Presenter); the presenter's callers name no member of it.
 */
interface ComponentProvider
