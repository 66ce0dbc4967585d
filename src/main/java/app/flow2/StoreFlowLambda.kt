/*
 * Packs thirteen unrelated suspend bodies into one callable object, choosing among them by the
 * case index set at construction. Each body reads its inputs from five untyped slots whose meaning
 * depends on that index. invoke casts its single receiver to whatever the chosen body expects. One
 * body wires a rating icon to a click action. Two bodies drain channels and launch or send work
 * for each element. Eight bodies share one cache-or-fetch routine that differs only in the Gson
 * target type. The last body runs data migrations and queues their cleanups.
 */
package app.flow2

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.datastore.core.DataMigration
import androidx.room.InvalidationTracker
import androidx.work.impl.WorkDatabase_Impl
import app.cache.CacheManager
import app.callbacks3.ExceptionMapper
import app.gestures.PressScope
import app.gestures.TapGestureLambda
import app.gestures.awaitGestures
import app.input.PointerScope
import app.auth3.CacheKey
import app.motion.MotionState
import app.state.StateHolder
import app.updates.ValueUpdateLambda
import app.util4.RatingSource
import app.util4.setConstraintSides as connectViews
import app.util4.setClickAction as setOnSafeClickListener
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.elmerio.features.store.ratingDetails.RatingDetailsFragment
import com.elmerio.models.ArticleResponse
import com.elmerio.models.BlogsResponse
import com.elmerio.models.CategoriesResponse
import com.elmerio.models.CustomCategoriesResponse
import com.elmerio.models.LanguageWordsResponse
import com.elmerio.models.LoyaltyPointsResponse
import com.elmerio.models.MenuCategoriesResponse
import com.elmerio.models.ScopesResponse
import com.elmerio.models.User
import com.elmerio.views.widgets.ElmerioIcons
import io.sentry.SentryLevel
import java.util.concurrent.Callable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Several suspend lambda bodies sharing one class; [caseIndex] selects the body.
 */
class StoreFlowLambda(
    private val holder: Any?,
    private val owner: Any?,
    private val argument: Any?,
    private val text: Any?,
    private val extra: Any?,
    private val caseIndex: Int
) : suspend (Any?) -> Any? {

    /**
     * Leaves holder null, so this form suits only bodies that never read holder; cases 0, 2 and 11
     * cast holder to a non-null type.
     */
    constructor(owner: Any?, argument: Any?, text: Any?, extra: Any?, caseIndex: Int) :
        this(null, owner, argument, text, extra, caseIndex)

    /**
     * Puts the migration list in text and the cleanup list in extra and fixes the case index at
     * 12. That index falls to the else branch of invoke, so it runs runMigrations.
     */
    constructor(migrations: List<*>, cleanUps: ArrayList<*>) :
        this(null, null, null, migrations, cleanUps, 12)

    /**
     * Suspends until the user flow yields its first value, then shows the icon and attaches a
     * click action carrying the fragment, source, title and the user's full name, which is empty
     * when there is no user.
     */
    private suspend fun showRatingIcon(): Any? {
        val fragment = owner as RatingDetailsFragment
        val source = holder as RatingSource
        val icon: View? = argument as ElmerioIcons?
        val title = source.title()
        val user: User? = fragment.userDataStore.getUserFlow().first()
        val fullName = user?.fullName ?: ""
        icon?.visibility = View.VISIBLE
        icon?.setOnSafeClickListener(RatingClickAction(fragment, source, title, fullName, 0))
        // The first icon is re-anchored only when a second icon exists and is not visible; a null
        // layout skips this, and a null icon passes id 0.
        val otherIcon: View? = text as ElmerioIcons?
        if (otherIcon != null && otherIcon.visibility != View.VISIBLE) {
            val layout = extra as ConstraintLayout?
            if (layout != null) {
                // anchor the icon's end (7) to the layout's end (7)
                layout.connectViews(icon?.id ?: 0, layout.id, 7, 7, 0)
            }
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun launchForEachElement(scope: CoroutineScope): Any? {
        // The loop runs until the channel is closed, suspending for each next element.
        val channel = owner as Channel<Any?>
        for (element in channel) {
            // skip ahead to the newest queued element, if any
            val latest = channel.tryReceive().getOrNull()
            // tryReceive takes at most one extra element. Example: with A, B and C queued, the
            // loop receives A, tryReceive takes B and B is launched; the next pass receives C and
            // launches it, so only A is dropped.
            val value = latest ?: element
            // Each value gets its own child coroutine in the receiver scope, and this loop does
            // not wait for it, so updates may overlap.
            scope.launch(
                block = ValueUpdateLambda(value, argument as MotionState?, text as StateHolder?, extra as StateHolder?)
            )
        }
        return Unit
    }

    /**
     * The tap lambda receives the receiver scope, the four callbacks from owner, argument, text
     * and extra, and a press scope wrapping the same pointer scope; this call suspends inside
     * awaitGestures.
     */
    private suspend fun detectTaps(scope: CoroutineScope): Any? {
        val pointerScope = holder as PointerScope
        val pressScope = PressScope(pointerScope)
        pointerScope.awaitGestures(
            TapGestureLambda(
                scope,
                owner as Function3<*, *, *, *>?,
                argument as Function1<*, *>?,
                text as Function1<*, *>?,
                extra as Function1<*, *>?,
                pressScope
            )
        )
        return Unit
    }

    /**
     * Emits the cached value for the cache key unless a refresh is forced, otherwise fetches,
     * emits and caches a fresh value.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend inline fun <reified T> emitStoreFlow(collector: FlowCollector<Any?>) {
        val cacheKey = text as CacheKey?
        val cache = owner as CacheManager
        var cachedValue: Any? = null
        try {
            // A true argument forces a fetch, as does a missing key; with no key, the later save
            // is given null.
            if (argument as Boolean || cacheKey == null) {
                cacheKey?.name
            } else if (cache.isCached(cacheKey, 0L)) {
                cacheKey.name
                val cached = cache.read(cacheKey, 0L)
                if (cached != null) {
                    // The anonymous TypeToken subclass captures the reified T, so Gson builds the
                    // concrete response type.
                    val value: Any = Gson().fromJson(cached, object : TypeToken<T>() {}.type)
                    // Emitting this value below skips the fetch; a null read or any cache
                    // exception falls through to a fresh fetch.
                    cachedValue = value
                }
            }
        } catch (e: Exception) {
            // any failure here falls back to a fresh fetch; only malformed JSON is reported
            if (e is JsonSyntaxException) {
                ExceptionMapper.reportToSentry(e, SentryLevel.DEBUG)
            }
        }
        // A cached value ends the body after one emission, and the supplier in extra is never
        // called.
        if (cachedValue != null) {
            collector.emit(cachedValue)
            return
        }
        // extra must be a suspend supplier of the raw JSON object. Anything it throws propagates
        // unhandled, because this call sits outside both try blocks.
        val response = (extra as suspend () -> JsonObject)()
        try {
            val value: Any = Gson().fromJson(response, object : TypeToken<T>() {}.type)
            collector.emit(value)
            // Saving happens after emission, so if the collector throws, the response is not
            // cached.
            cache.save(response, cacheKey, 0L)
        } catch (e: JsonSyntaxException) {
            // A malformed response is reported at WARNING level together with its body and then
            // rethrown, leaving the cache untouched.
            ExceptionMapper.reportToSentry(e, JSONObject(response.toString()), null, SentryLevel.WARNING)
            throw e
        } catch (e: Throwable) {
            // Any other failure, including one raised by the collector or by save, goes through
            // the mapper and is then rethrown as is.
            ExceptionMapper.mapToApplicationError(e)
            e.message
            throw e
        }
    }

    /**
     * Each of these eight wrappers only fixes the Gson target type. The cache key, the fetch
     * supplier and the force flag all come from the constructor slots.
     */
    private suspend fun emitArticle(collector: FlowCollector<Any?>) {
        emitStoreFlow<ArticleResponse>(collector)
    }

    private suspend fun emitBlogs(collector: FlowCollector<Any?>) {
        emitStoreFlow<BlogsResponse>(collector)
    }

    private suspend fun emitCategories(collector: FlowCollector<Any?>) {
        emitStoreFlow<CategoriesResponse>(collector)
    }

    private suspend fun emitCustomCategories(collector: FlowCollector<Any?>) {
        emitStoreFlow<CustomCategoriesResponse>(collector)
    }

    private suspend fun emitLanguageWords(collector: FlowCollector<Any?>) {
        emitStoreFlow<LanguageWordsResponse>(collector)
    }

    private suspend fun emitLoyaltyPoints(collector: FlowCollector<Any?>) {
        emitStoreFlow<LoyaltyPointsResponse>(collector)
    }

    private suspend fun emitMenuCategories(collector: FlowCollector<Any?>) {
        emitStoreFlow<MenuCategoriesResponse>(collector)
    }

    private suspend fun emitScopes(collector: FlowCollector<Any?>) {
        emitStoreFlow<ScopesResponse>(collector)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun observeTables(): Any? {
        // The observer is registered before the loop and removed in finally, so cancellation or a
        // failing query still unregisters it.
        val tracker = (holder as WorkDatabase_Impl).invalidationTracker
        val observer = owner as InvalidationTracker.Observer
        tracker.addObserver(observer)
        try {
            // re-run the query each time the observed tables are invalidated
            for (signal in argument as Channel<Any?>) {
                // Every signal triggers one query, whatever the signal's value. The callable runs
                // on the current coroutine, and send suspends while the output channel cannot
                // accept more.
                val result = (text as Callable<*>).call()
                (extra as SendChannel<Any?>).send(result)
            }
        } finally {
            tracker.removeObserver(observer)
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun runMigrations(startingData: Any?): Any? {
        // Migrations run in list order, each seeing the data produced by the one before it. A
        // migration whose shouldMigrate returns false is skipped and queues no cleanup.
        val migrations = text as List<DataMigration<Any?>>
        val cleanUps = extra as ArrayList<suspend () -> Unit>
        var data = startingData
        for (migration in migrations) {
            if (migration.shouldMigrate(data)) {
                // The cleanup is queued before migrate runs, so a migration that throws still has
                // its cleanup recorded for the caller.
                cleanUps.add { migration.cleanUp() }
                data = migration.migrate(data)
            }
        }
        // Example: with migrations M1 and M2 where only M2 applies, the result is
        // M2.migrate(startingData) and cleanUps gains one entry.
        return data
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? {
        // Cases 0 and 11 ignore the receiver, cases 1 and 2 cast it to a CoroutineScope, and cases
        // 3 to 10 cast it to a FlowCollector. Every other index passes it on as the migrations'
        // starting data.
        return when (caseIndex) {
            0 -> showRatingIcon()
            1 -> launchForEachElement(receiver as CoroutineScope)
            2 -> detectTaps(receiver as CoroutineScope)
            3 -> emitArticle(receiver as FlowCollector<Any?>)
            4 -> emitBlogs(receiver as FlowCollector<Any?>)
            5 -> emitCategories(receiver as FlowCollector<Any?>)
            6 -> emitCustomCategories(receiver as FlowCollector<Any?>)
            7 -> emitLanguageWords(receiver as FlowCollector<Any?>)
            8 -> emitLoyaltyPoints(receiver as FlowCollector<Any?>)
            9 -> emitMenuCategories(receiver as FlowCollector<Any?>)
            10 -> emitScopes(receiver as FlowCollector<Any?>)
            11 -> observeTables()
            else -> runMigrations(receiver)
        }
    }

}
