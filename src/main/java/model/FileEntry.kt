package model

import app.richpush.templates.CollapsedTemplate
import app.richpush.templates.ExpandedTemplate

/** A rich push's timer template: its collapsed and expanded layouts, which the timer builder's log lines print. */
class FileEntry(@JvmField val collapsedTemplate: CollapsedTemplate, @JvmField val expandedTemplate: ExpandedTemplate)
