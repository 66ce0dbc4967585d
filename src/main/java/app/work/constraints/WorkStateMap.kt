/*
 * Tracks use-case attach state in one LinkedHashMap keyed by use-case id strings, while remove,
 * removeAllWithWorkSpecId and getOrCreate use the same map with WorkGenerationalId keys and
 * StartStopToken values. Attach info entries carry enabled and pending flags, which are read and
 * written through CameraCoreImplAccess. buildAttachState and the getActive methods keep only
 * enabled entries, in map iteration order. updateEntry swaps in a new attach info but carries both
 * flags over, so a config change does not detach or deactivate a use case.
 */
package app.work.constraints

import android.util.Log
import app.concurrent.CameraLogger
import androidx.camera.core.impl.CameraCoreImplAccess
import androidx.camera.core.impl.SessionConfig
import androidx.camera.core.impl.SessionConfig.ValidatingBuilder as AttachState
import androidx.camera.core.impl.SessionConfig as WorkSpecStatus
import androidx.camera.core.impl.StreamSpec as WorkListener
import androidx.camera.core.impl.UseCaseAttachState.UseCaseAttachInfo as WorkSpecEntry
import androidx.camera.core.impl.UseCaseConfig as WorkSpecFactory
import androidx.work.impl.StartStopToken as DebugMetaEvent
import androidx.work.impl.model.WorkGenerationalId as WorkId

class WorkStateMap(kind: Int) {

    /**
     * Kind 2 makes an access-ordered map, where each get or put moves that key to the end of
     * iteration; other kinds keep insertion order.
     */
    val entries: LinkedHashMap<Any?, Any?> = when (kind) {
        2 -> LinkedHashMap(0, 0.75f, true)
        else -> LinkedHashMap()
    }

    /**
     * null.hashCode() is 0 in Kotlin, so this builds an insertion-ordered map.
     */
    constructor(tag: String?) : this(null.hashCode())

    /**
     * Adds the session config of every enabled entry to the validating builder in map order, then
     * logs at debug level.
     */
    fun buildAttachState(): AttachState {
        val state = AttachState()
        val taken = mutableListOf<String>()
        for ((key, value) in entries) {
            val entry = value as WorkSpecEntry
            if (entry.enabled) {
                val workSpec = entry.workSpec
                state.add(workSpec)
                taken.add(key as String)
            }
        }
        taken.toString()
        CameraLogger.log(Log.DEBUG, "UseCaseAttachState")
        return state
    }

    fun getActiveWorkSpecs(): Collection<Any?> {
        val results = mutableListOf<Any?>()
        for ((_, value) in entries) {
            val entry = value as WorkSpecEntry
            if (entry.enabled) {
                val workSpec = entry.workSpec
                results.add(workSpec)
            }
        }
        return java.util.Collections.unmodifiableCollection(results)
    }

    /**
     * Each id comes from the id extension's linear scan over the map, so this takes quadratic time
     * in the number of entries.
     */
    fun getActiveWorkIds(): Collection<String> {
        val results = mutableListOf<String>()
        for ((_, value) in entries) {
            val entry = value as WorkSpecEntry
            if (entry.enabled) {
                val id = entry.id
                results.add(id)
            }
        }
        return java.util.Collections.unmodifiableCollection(results)
    }

    /**
     * A missing key returns false instead of reaching the cast; in an access-ordered map the
     * lookup also moves the key to the end.
     */
    fun isEnabled(workSpecId: String?): Boolean {
        if (!entries.containsKey(workSpecId)) {
            return false
        }
        return (entries[workSpecId] as WorkSpecEntry).enabled
    }

    fun remove(id: WorkId): DebugMetaEvent? {
        return entries.remove(id) as DebugMetaEvent?
    }

    /**
     * Matches are collected first and removed after the loop, because removing while the iterator
     * runs would throw ConcurrentModificationException. Every key must be a WorkGenerationalId,
     * and an empty result means nothing matched.
     */
    fun removeAllWithWorkSpecId(workSpecId: String): List<DebugMetaEvent> {
        val toRemove = mutableMapOf<Any?, Any?>()
        val iterator = entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            val key = entry.key
            val value2 = entry.value
            val id = (key as WorkId).workSpecId
            if (id == workSpecId) {
                toRemove[key] = value2
            }
        }
        for (key in toRemove.keys) {
            entries.remove(key)
        }
        return toRemove.values.toList() as kotlin.collections.List<DebugMetaEvent>
    }

    /**
     * Creates and stores a token on the first request, so later calls with an equal id return that
     * same token.
     */
    fun getOrCreate(id: WorkId): DebugMetaEvent {
        val map = entries
        var entry = map[id]
        if (entry == null) {
            entry = DebugMetaEvent(id)
            map[id] = entry
        }
        return entry as DebugMetaEvent
    }

    fun updateEntry(
        workSpecId: String?,
        status: WorkSpecStatus?,
        factory: WorkSpecFactory<*>?,
        listener: WorkListener?,
        allowedScopes: List<Any?>?,
    ) {
        // Unknown ids are ignored rather than added, so this only replaces existing entries.
        if (!entries.containsKey(workSpecId)) {
            return
        }
        val oldEntry = CameraCoreImplAccess.newAttachInfo(status, factory, listener, allowedScopes)
        val existing = entries[workSpecId] as WorkSpecEntry
        oldEntry.enabled = existing.enabled
        oldEntry.pending = existing.pending
        entries[workSpecId] = oldEntry
    }

    /** The use case id an attach info is stored under. */
    private val WorkSpecEntry.id: String
        get() = entries.entries.first { it.value === this }.key as String
}

/** Whether the use case is attached (the attach info's package-private flag). */
private var WorkSpecEntry.enabled: Boolean
    get() = CameraCoreImplAccess.isAttached(this)
    set(value) = CameraCoreImplAccess.setAttached(this, value)

/** Whether the use case is active. */
private var WorkSpecEntry.pending: Boolean
    get() = CameraCoreImplAccess.isActive(this)
    set(value) = CameraCoreImplAccess.setActive(this, value)

/** The use case's session config. */
private val WorkSpecEntry.workSpec: SessionConfig
    get() = sessionConfig
