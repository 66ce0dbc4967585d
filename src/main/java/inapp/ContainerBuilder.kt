package inapp

/** Builds an in-app campaign's primary container; [tag] starts its log lines. */
open class ContainerBuilder(val tag: String)

/** Builds the containers of an in-app campaign's widgets; [tag] starts its log lines. */
open class ContainerWidgetBuilder(val tag: String)
