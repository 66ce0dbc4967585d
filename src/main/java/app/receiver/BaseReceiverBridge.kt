/*
 * An abstract Glide model-loader factory base with two untyped slots, state and source, whose
 * types depend on the constructor used. Each concrete method casts these slots to the types it
 * expects, so it works only on an instance built by the matching constructor. For example,
 * setIndexPair needs the no-argument constructor, and build needs the context-and-class one.
 * Receiver registration keeps the live receiver in source and takes the context from the
 * AppCompatDelegateImpl held in state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.receiver

import androidx.collection.SimpleArrayMap as g0_2
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.view.MenuItem
import broadcast.ActionReceiver
import cache.CacheSlot
import cache.ResultCallback
import config.ConfigUpdate
import com.bumptech.glide.load.model.ModelLoader as s_2
import com.bumptech.glide.load.model.ModelLoaderFactory as t_2
import com.bumptech.glide.load.model.MultiModelLoaderFactory as y_2
import androidx.core.internal.view.SupportMenuItem as a_2
import com.bumptech.glide.load.model.stream.QMediaStoreUriLoader as e_2
import androidx.appcompat.app.AppCompatDelegateImpl as A_2
import java.io.File
import androidx.appcompat.view.menu.MenuItemWrapperICS as q_2

abstract class BaseReceiverBridge : t_2<Uri, Any?> {

    var state: Any? = null
    var source: Any? = null

    constructor(context: Context) {
        source = context
    }

    constructor(size: Int) {
        state = ArrayList<CacheSlot>().also { list ->
            repeat(size) { list.add(CacheSlot()) }
        }
    }

    constructor(a: Int, b: Int)

    constructor() {
        state = IntArray(2)
    }

    constructor(
        context: Context,
        dataClass: Class<*>
    ) {
        source = context
        state = dataClass
    }

    constructor(delegate: A_2) {
        state = delegate
    }

    /** Registration lifecycle */
    fun registerReceiver() {
        // Unregistering first keeps at most one receiver from this bridge registered. Nothing is
        // registered when the filter has no actions.
        unregisterReceiver()
        createIntentFilter().takeIf { it.countActions() > 0 }?.let {
            (source as ActionReceiver? ?: ActionReceiver(this, 5).also { source = it }).also { r ->
                (state as A_2).mContext.registerReceiver(r, it)
            }
        }
    }

    /** Called by the registered receiver on each broadcast that matches createIntentFilter(). */
    open fun onChange() {}

    fun unregisterReceiver() {
        (source as ActionReceiver?)?.let {
            // The IllegalArgumentException for a receiver that is not registered is swallowed.
            // source is cleared either way.
            try {
                (state as A_2).mContext.unregisterReceiver(it)
            } catch (e: IllegalArgumentException) {
                // Not registered; ignored.
            }
            source = null
        }
    }

    override fun build(loaderRegistry: y_2): s_2<Uri, Any?> =
        e_2(
            source as Context, loaderRegistry.build(File::class.java, state as Class<Any?>),
            loaderRegistry.build(Uri::class.java, state as Class<Any?>), state as Class<Any?>
        )

    fun requireText(): String =
        source as String? ?: throw UninitializedPropertyAccessException("lateinit property text has not been initialized")

    /**
     * The wrapper map is created on first use and kept in state, so a given item maps to the same
     * wrapper on later calls. Items that are not SupportMenuItem pass through unwrapped.
     */
    fun wrapMenuItem(item: MenuItem): MenuItem {
        if (item !is a_2) return item
        state = (state as g0_2<a_2, MenuItem>?) ?: g0_2<a_2, MenuItem>(0)
        var result = (state as g0_2<a_2, MenuItem>)[item] as MenuItem?

        if (result == null) {
            result = q_2(source as Context, item)
            (state as g0_2<a_2, MenuItem>).put(item, result)
        }
        return result
    }

    fun setIndexPair(i: Int, i2: Int): IntArray? {
        // For example, (2, 5) writes [2, 5] into the shared array and returns it, while (3, 3) or
        // a negative index returns null. Each successful call overwrites the array returned
        // earlier.
        if (i < 0 || i2 < 0 || i == i2) {
            return null
        }
        val arr = state as IntArray
        arr[0] = i
        arr[1] = i2
        return arr
    }

    abstract fun bindService()
    abstract fun unbindService()
    abstract fun getEntryAt(offset: Int): IntArray?
    abstract fun getItemsAt(offset: Int): IntArray?
    abstract fun getItemCount(): Int
    abstract fun createIntentFilter(): IntentFilter
    abstract fun onConfigUpdate(update: ConfigUpdate)
    abstract fun onStart()
    abstract fun onResume()
    abstract fun onPause()
    abstract fun onStop()
    abstract fun release()
    abstract fun setCallback(callback: ResultCallback)

    companion object {
        // For example, current 5, min 0 and max 10 give 0.5. When min equals max, the float
        // division yields NaN or infinity instead of throwing.
        fun progressFraction(current: Int, min: Int, max: Int): Float =
            (current - min).toFloat() / (max - min)
    }
}
