package app.templates

/**
 * A rich push's template: its name ([displayName]) and the types of its collapsed and expanded
 * layouts.
 */
open class Template(val displayName: String, val collapsedType: String?, val expandedType: String?)

/**
 * A template whose notification runs a timer (with or without a progress bar) and is dismissed
 * when the timer runs out.
 */
class TimerTemplate(displayName: String, collapsedType: String?, expandedType: String?) :
    Template(displayName, collapsedType, expandedType)
