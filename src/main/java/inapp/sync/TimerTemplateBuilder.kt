package inapp.sync

import model.FileEntry

/** Builds a rich push's timer and progress templates from its timer [template]; its log lines read the template. */
class TimerTemplateBuilder(@JvmField val template: FileEntry)
