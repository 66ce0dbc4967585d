package app.flow2

import analytics.ProductAnalyticsTracker
import app.flows.MultiTypeHolder
import app.ratings.adapter.ProductRatingAdapter
import app.tracking2.AnalyticsEvent
import app.tracking2.SegmentTracker
import app.tracking2.UserAttributesTracker
import app.tracking2.WebEngageUserTracker
import app.ui.binding.RatingDetailsBindingBase
import app.util4.StoreSettingsReader
import com.elmerio.features.store.allComments.AllCommentsViewModel
import com.elmerio.features.store.ratingDetails.RatingDetailsFragment
import kotlinx.serialization.json.JsonObject

/** Adds one attribute: the value first, then its key. */
internal fun MultiTypeHolder.put(value: Any?, key: String): MultiTypeHolder = putAttribute(value, key)

/** The tracker that takes a map of attributes. */
internal val ProductAnalyticsTracker.mapTracker: WebEngageUserTracker get() = webEngageTracker

/** The tracker that takes the engagement SDK's attributes. */
internal val ProductAnalyticsTracker.propertiesTracker: UserAttributesTracker get() = moEngageTracker

/** The tracker that takes a JSON object. */
internal val ProductAnalyticsTracker.jsonTracker: SegmentTracker get() = segmentJitsuTracker

internal fun WebEngageUserTracker.track(event: AnalyticsEvent, params: Map<String, Any?>) = trackEvent(event, params)

internal fun UserAttributesTracker.track(event: AnalyticsEvent, properties: MultiTypeHolder) = trackEvent(event, properties)

internal fun SegmentTracker.track(event: AnalyticsEvent, properties: JsonObject) = trackEvent(event, properties)

/** The list of the rated products (the rated step's list). */
internal val RatingDetailsFragment.ratingAdapter: ProductRatingAdapter get() = ratedProductsAdapter

/** Whether the rated products may still be edited (the store's rating settings). */
internal fun StoreSettingsReader.ratingOptions(): Boolean = isUpdateAllowed()

/** Binds the screen again after the rating was changed in place. */
internal fun RatingDetailsBindingBase.q() = invalidateAll()

/** A comment of the page [pageId] was deleted: the page's comments load again. */
internal fun AllCommentsViewModel.onCommentDeleted(commentId: Long, pageId: String) = loadStoreComments(pageId)
