package app.richpush.templates

/** The collapsed layout of a rich notification, named by its type. */
class CollapsedTemplate(val type: String)

/** The expanded layout of a rich notification, named by its mode. */
class ExpandedTemplate(val mode: String)

/** The two layouts a rich notification's payload asks for, and the actions of its click. */
class RichTemplate(
    @JvmField val collapsedTemplate: CollapsedTemplate,
    @JvmField val expandedTemplate: ExpandedTemplate,
    @JvmField val defaultActions: Array<app.actions.PushAction> = emptyArray()
)

/** Builds a rich notification from its [template]. */
class TemplateBuilder(val template: RichTemplate)
