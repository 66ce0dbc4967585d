/*
 * Models the remote config as one object whose 36 constructor elements each carry a default, so a
 * response missing any key still yields a full config. Decoding goes through the secondary
 * constructor, which gets each element it read plus two presence masks. Every element whose bit is
 * clear is replaced by the same default the primary constructor declares, so the two default lists
 * must change together. For example, bitMask1 = 0b101 keeps the given appState and geofenceState,
 * while inAppState falls back to "allowed". A set bit with a null reference argument throws from
 * the !! before the object is built. The companion's array supplies element serializers in the
 * same index order.
 */
package config.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.serializer
import remoteconfig.Defaults

/**
 * The config the SDK's server sends for an app (short keys, see [ConfigResponseSerializer]).
 * Every value has a default, taken when the server leaves its key out.
 */
class ConfigResponse(
    val appState: String = "allowed",
    val inAppState: String = "allowed",
    val geofenceState: String = "allowed",
    val inboxState: String = "blocked",
    val dataTrackingState: String = "blocked",
    val periodicFlushState: String = "allowed",
    val remoteLoggingState: String = "blocked",
    val dataSyncRetryInterval: Long = 1800L,
    val periodicFlushTime: Long = 60L,
    val eventBatchCount: Int = 30,
    val minimumSyncTime: Long = 10800L,
    val blockedEvents: Set<String> = emptySet(),
    val flushEvents: Set<String> = emptySet(),
    val userAttributeCacheTime: Long = 43200L,
    val blockedUniqueIdRegex: Set<String> = emptySet(),
    val dataTrackingSyncTime: Long = 10800L,
    val sessionInactiveDuration: Long = 1800L,
    val sourceExtensions: Set<String> = emptySet(),
    val logLevel: String = "no_log",
    val blockedUserAttributes: Set<String> = emptySet(),
    val cardsState: String = "blocked",
    val inAppStatsState: String = "allowed",
    val pushTokenWhitelistedOems: Set<String> = emptySet(),
    val whitelistedEvents: Set<String> = emptySet(),
    val backgroundModeDataSyncInterval: Long = 43200L,
    val gzipState: String = "blocked",
    val remoteConfigSyncInterval: Long = 604800L,
    val reportBatchMaxRecordCount: Int = 1000,
    val accountConfigInstallState: String = "blocked",
    val accountConfigDataSyncInterval: Long = 3L,
    val userIdentifiers: Set<String> = emptySet(),
    val kmmState: String = "blocked",
    val crashTrackingState: String = "allowed",
    val crashCacheTime: Long = 5184000L,
    val pageBehaviourOptions: Map<String, String> = Defaults.defaultPageBehaviourOptions,
    val accountState: String = "blocked",
) {
    /**
     * The decoder's constructor: bit i of the masks (bitMask1 for 0–31, bitMask2 for 32–35) says
     * element i was present; an absent one takes its default.
     */
    constructor(
        bitMask1: Int,
        bitMask2: Int,
        appState: String?,
        inAppState: String?,
        geofenceState: String?,
        inboxState: String?,
        dataTrackingState: String?,
        periodicFlushState: String?,
        remoteLoggingState: String?,
        dataSyncRetryInterval: Long,
        periodicFlushTime: Long,
        eventBatchCount: Int,
        minimumSyncTime: Long,
        blockedEvents: Set<String>?,
        flushEvents: Set<String>?,
        userAttributeCacheTime: Long,
        blockedUniqueIdRegex: Set<String>?,
        dataTrackingSyncTime: Long,
        sessionInactiveDuration: Long,
        sourceExtensions: Set<String>?,
        logLevel: String?,
        blockedUserAttributes: Set<String>?,
        cardsState: String?,
        inAppStatsState: String?,
        pushTokenWhitelistedOems: Set<String>?,
        whitelistedEvents: Set<String>?,
        backgroundModeDataSyncInterval: Long,
        gzipState: String?,
        remoteConfigSyncInterval: Long,
        reportBatchMaxRecordCount: Int,
        accountConfigInstallState: String?,
        accountConfigDataSyncInterval: Long,
        userIdentifiers: Set<String>?,
        kmmState: String?,
        crashTrackingState: String?,
        crashCacheTime: Long,
        pageBehaviourOptions: Map<String, String>?,
        accountState: String?,
    ) : this(
        if (bitMask1 and (1 shl 0) != 0) appState!! else "allowed",
        if (bitMask1 and (1 shl 1) != 0) inAppState!! else "allowed",
        if (bitMask1 and (1 shl 2) != 0) geofenceState!! else "allowed",
        if (bitMask1 and (1 shl 3) != 0) inboxState!! else "blocked",
        if (bitMask1 and (1 shl 4) != 0) dataTrackingState!! else "blocked",
        if (bitMask1 and (1 shl 5) != 0) periodicFlushState!! else "allowed",
        if (bitMask1 and (1 shl 6) != 0) remoteLoggingState!! else "blocked",
        if (bitMask1 and (1 shl 7) != 0) dataSyncRetryInterval else 1800L,
        if (bitMask1 and (1 shl 8) != 0) periodicFlushTime else 60L,
        if (bitMask1 and (1 shl 9) != 0) eventBatchCount else 30,
        if (bitMask1 and (1 shl 10) != 0) minimumSyncTime else 10800L,
        if (bitMask1 and (1 shl 11) != 0) blockedEvents!! else emptySet(),
        if (bitMask1 and (1 shl 12) != 0) flushEvents!! else emptySet(),
        if (bitMask1 and (1 shl 13) != 0) userAttributeCacheTime else 43200L,
        if (bitMask1 and (1 shl 14) != 0) blockedUniqueIdRegex!! else emptySet(),
        if (bitMask1 and (1 shl 15) != 0) dataTrackingSyncTime else 10800L,
        if (bitMask1 and (1 shl 16) != 0) sessionInactiveDuration else 1800L,
        if (bitMask1 and (1 shl 17) != 0) sourceExtensions!! else emptySet(),
        if (bitMask1 and (1 shl 18) != 0) logLevel!! else "no_log",
        if (bitMask1 and (1 shl 19) != 0) blockedUserAttributes!! else emptySet(),
        if (bitMask1 and (1 shl 20) != 0) cardsState!! else "blocked",
        if (bitMask1 and (1 shl 21) != 0) inAppStatsState!! else "allowed",
        if (bitMask1 and (1 shl 22) != 0) pushTokenWhitelistedOems!! else emptySet(),
        if (bitMask1 and (1 shl 23) != 0) whitelistedEvents!! else emptySet(),
        if (bitMask1 and (1 shl 24) != 0) backgroundModeDataSyncInterval else 43200L,
        if (bitMask1 and (1 shl 25) != 0) gzipState!! else "blocked",
        if (bitMask1 and (1 shl 26) != 0) remoteConfigSyncInterval else 604800L,
        if (bitMask1 and (1 shl 27) != 0) reportBatchMaxRecordCount else 1000,
        if (bitMask1 and (1 shl 28) != 0) accountConfigInstallState!! else "blocked",
        if (bitMask1 and (1 shl 29) != 0) accountConfigDataSyncInterval else 3L,
        if (bitMask1 and (1 shl 30) != 0) userIdentifiers!! else emptySet(),
        if (bitMask1 and (1 shl 31) != 0) kmmState!! else "blocked",
        if (bitMask2 and (1 shl 0) != 0) crashTrackingState!! else "allowed",
        if (bitMask2 and (1 shl 1) != 0) crashCacheTime else 5184000L,
        if (bitMask2 and (1 shl 2) != 0) pageBehaviourOptions!! else Defaults.defaultPageBehaviourOptions,
        if (bitMask2 and (1 shl 3) != 0) accountState!! else "blocked",
    )

    // Indices follow the primary constructor's parameter order, from 0 for appState up to 35 for
    // accountState, the same numbering as the mask bits; bit i of bitMask2 stands for element 32 +
    // i.
    companion object {
        /**
         * The serializer of each element, by element index; only the set and map slots are read.
         */
        @JvmField
        val CHILD_SERIALIZERS: Array<KSerializer<*>?> = arrayOfNulls<KSerializer<*>>(36).also {
            // One set serializer serves every set slot, since all eight set elements are
            // Set<String>; slots left unassigned stay null, and those are where the string and
            // number elements sit.
            val setSerializer = SetSerializer(String.serializer())
            // The indices are blockedEvents, flushEvents, blockedUniqueIdRegex, sourceExtensions,
            // blockedUserAttributes, pushTokenWhitelistedOems, whitelistedEvents and
            // userIdentifiers; adding or reordering a set parameter means updating this list and
            // the constructor's mask bits together.
            for (index in intArrayOf(11, 12, 14, 17, 19, 22, 23, 30)) {
                it[index] = setSerializer
            }
            // Slot 34 is pageBehaviourOptions, bit 2 of bitMask2 (32 + 2), and the only map
            // element; when absent it takes Defaults.defaultPageBehaviourOptions rather than an
            // empty map.
            it[34] = MapSerializer(String.serializer(), String.serializer())
        }
    }
}
