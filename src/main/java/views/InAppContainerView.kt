package views

/** The container an in-app campaign is shown in; [tag] starts its log lines. */
open class InAppContainerView(val tag: String)
