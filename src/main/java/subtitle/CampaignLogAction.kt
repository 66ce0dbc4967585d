package subtitle

import model.NotificationLogAction

/** A subtitle parser. */
interface ViewModelDelegate

/**
 * Creates subtitle parsers: [supports] tells whether a format can be parsed, [getFlags] how its
 * cues replace earlier ones, and [createUnsupported] makes the parser.
 */
interface CampaignLogAction {
    fun supports(x: NotificationLogAction): Boolean

    fun getFlags(x: NotificationLogAction): Int

    fun createUnsupported(x: NotificationLogAction): ViewModelDelegate
}
