package inapp.sync

import android.content.Context
import model.FileEntry

/**
 * Builds a rich push's timer and progress templates from its timer [template] in [context]; its log
 * lines read the template, and whether exact alarms may be set is asked in its context.
 */
class TimerTemplateBuilder(@JvmField val context: Context, @JvmField val template: FileEntry)
