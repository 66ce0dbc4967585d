package actions

import app.callbacks3.BaseEvent

import kotlinx.parcelize.Parcelize

/**
 * The order-options save went through: the options sheet stops its spinner and tells its owner.
 */
@Parcelize
object MarkUnmarkFav : BaseEvent()

/**
 * The order-options save failed: the options sheet only stops its spinner.
 */
@Parcelize
object MarkUnmarkFavFail : BaseEvent()

/**
 * Opens the date picker page [url] under [title] for a date option of the order options.
 */
@Parcelize
data class OpenDates(val url: String?, val title: String?) : BaseEvent()
