package config.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlin.collections.emptySet
import remoteconfig.Defaults

/**
 * Serializer for ConfigResponse with 36 optional elements. Encoding skips values equal to their
 * defaults, and decoding records which keys were present in two bitmasks so the constructor can
 * fill in the rest.
 */
internal object ConfigResponseSerializer : GeneratedSerializer<ConfigResponse> {

    /**
     * Each element's position here is its index everywhere else: the index passed in serialize,
     * the when-branch in deserialize, and the slot in childSerializers. Inserting or reordering a
     * key shifts all three together. The count 36 must equal the number of addElement calls.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.moengage.core.internal.model.network.config.ConfigResponse",
            this,
            36,
        ).apply {
            // Every element is marked optional (the second argument is true), so a payload may
            // omit any key, or all of them, and still decode.
            addElement("a_s", true)
            addElement("i_s", true)
            addElement("g_s", true)
            addElement("in_s", true)
            addElement("d_t", true)
            addElement("p_f_s", true)
            addElement("s_log", true)
            addElement("d_s_r_i", true)
            addElement("p_f_t", true)
            addElement("e_b_c", true)
            addElement("m_s_t", true)
            addElement("b_e", true)
            addElement("f_e", true)
            addElement("u_a_c_t", true)
            addElement("b_uid_r", true)
            addElement("dt_s_t", true)
            addElement("s_i_d", true)
            addElement("src_ext", true)
            addElement("log_level", true)
            addElement("b_ua", true)
            addElement("c_s", true)
            addElement("in_st_s", true)
            addElement("pt_w_o", true)
            addElement("w_e", true)
            addElement("b_m_d_s_i", true)
            addElement("gzip", true)
            addElement("r_c_s_i", true)
            addElement("r_a_b_m_r_c", true)
            addElement("a_c_i_s", true)
            addElement("a_c_d_s_i", true)
            addElement("u_i_s", true)
            addElement("ce_kmm", true)
            addElement("cr_trk", true)
            addElement("cr_c_t", true)
            addElement("pg_b_o", true)
            addElement("ac_s", true)
        }

    override fun serialize(encoder: Encoder, value: ConfigResponse) {
        val descriptor = this.descriptor
        val structEncoder = encoder.beginStructure(descriptor)
        // CHILD_SERIALIZERS is indexed by element index. Only the set and map slots are read from
        // it.
        val childSerializers = ConfigResponse.CHILD_SERIALIZERS

        // A field is written only when the format asks for defaults or the value differs from this
        // literal. A value equal to the literal is left out, and on decode the absent key takes
        // the constructor default. Each literal must therefore equal that property's real default,
        // or an omitted value would come back changed.
        if (structEncoder.shouldEncodeElementDefault(descriptor) || value.appState != "allowed") {
            structEncoder.encodeStringElement(descriptor, 0, value.appState)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor) || value.inAppState != "allowed") {
            structEncoder.encodeStringElement(descriptor, 1, value.inAppState)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor) || value.geofenceState != "allowed") {
            structEncoder.encodeStringElement(descriptor, 2, value.geofenceState)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor) || value.inboxState != "blocked") {
            structEncoder.encodeStringElement(descriptor, 3, value.inboxState)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor) || value.dataTrackingState != "blocked") {
            structEncoder.encodeStringElement(descriptor, 4, value.dataTrackingState)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor) || value.periodicFlushState != "allowed") {
            structEncoder.encodeStringElement(descriptor, 5, value.periodicFlushState)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor) || value.remoteLoggingState != "blocked") {
            structEncoder.encodeStringElement(descriptor, 6, value.remoteLoggingState)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor) || value.dataSyncRetryInterval != 1800L) {
            structEncoder.encodeLongElement(descriptor, 7, value.dataSyncRetryInterval)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor) || value.periodicFlushTime != 60L) {
            structEncoder.encodeLongElement(descriptor, 8, value.periodicFlushTime)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor) || value.eventBatchCount != 30) {
            structEncoder.encodeIntElement(descriptor, 9, value.eventBatchCount)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor) || value.minimumSyncTime != 10800L) {
            structEncoder.encodeLongElement(descriptor, 10, value.minimumSyncTime)
        }
        // Set equality compares contents only, so any empty set equals emptySet() and is omitted,
        // whatever its implementation class.
        if (structEncoder.shouldEncodeElementDefault(descriptor) || value.blockedEvents != emptySet<String>()) {
            structEncoder.encodeSerializableElement(descriptor, 11,
                childSerializers[11] as KSerializer<Set<String>>, value.blockedEvents)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor) || value.flushEvents != emptySet<String>()) {
            structEncoder.encodeSerializableElement(descriptor, 12,
                childSerializers[12] as KSerializer<Set<String>>, value.flushEvents)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor) || value.userAttributeCacheTime != 43200L) {
            structEncoder.encodeLongElement(descriptor, 13, value.userAttributeCacheTime)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor) || value.blockedUniqueIdRegex != emptySet<String>()) {
            structEncoder.encodeSerializableElement(descriptor, 14,
                childSerializers[14] as KSerializer<Set<String>>, value.blockedUniqueIdRegex)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor) || value.dataTrackingSyncTime != 10800L) {
            structEncoder.encodeLongElement(descriptor, 15, value.dataTrackingSyncTime)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor) || value.sessionInactiveDuration != 1800L) {
            structEncoder.encodeLongElement(descriptor, 16, value.sessionInactiveDuration)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor) || value.sourceExtensions != emptySet<String>()) {
            structEncoder.encodeSerializableElement(descriptor, 17,
                childSerializers[17] as KSerializer<Set<String>>, value.sourceExtensions)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor) || value.logLevel != "no_log") {
            structEncoder.encodeStringElement(descriptor, 18, value.logLevel)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor) || value.blockedUserAttributes != emptySet<String>()) {
            structEncoder.encodeSerializableElement(descriptor, 19,
                childSerializers[19] as KSerializer<Set<String>>, value.blockedUserAttributes)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor) || value.cardsState != "blocked") {
            structEncoder.encodeStringElement(descriptor, 20, value.cardsState)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor) || value.inAppStatsState != "allowed") {
            structEncoder.encodeStringElement(descriptor, 21, value.inAppStatsState)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor) || value.pushTokenWhitelistedOems != emptySet<String>()) {
            structEncoder.encodeSerializableElement(descriptor, 22,
                childSerializers[22] as KSerializer<Set<String>>, value.pushTokenWhitelistedOems)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor) || value.whitelistedEvents != emptySet<String>()) {
            structEncoder.encodeSerializableElement(descriptor, 23,
                childSerializers[23] as KSerializer<Set<String>>, value.whitelistedEvents)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor) || value.backgroundModeDataSyncInterval != 43200L) {
            structEncoder.encodeLongElement(descriptor, 24, value.backgroundModeDataSyncInterval)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor) || value.gzipState != "blocked") {
            structEncoder.encodeStringElement(descriptor, 25, value.gzipState)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor) || value.remoteConfigSyncInterval != 604800L) {
            structEncoder.encodeLongElement(descriptor, 26, value.remoteConfigSyncInterval)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor) || value.reportBatchMaxRecordCount != 1000) {
            structEncoder.encodeIntElement(descriptor, 27, value.reportBatchMaxRecordCount)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor) || value.accountConfigInstallState != "blocked") {
            structEncoder.encodeStringElement(descriptor, 28, value.accountConfigInstallState)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor) || value.accountConfigDataSyncInterval != 3L) {
            structEncoder.encodeLongElement(descriptor, 29, value.accountConfigDataSyncInterval)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor) || value.userIdentifiers != emptySet<String>()) {
            structEncoder.encodeSerializableElement(descriptor, 30,
                childSerializers[30] as KSerializer<Set<String>>, value.userIdentifiers)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor) || value.kmmState != "blocked") {
            structEncoder.encodeStringElement(descriptor, 31, value.kmmState)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor) || value.crashTrackingState != "allowed") {
            structEncoder.encodeStringElement(descriptor, 32, value.crashTrackingState)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor) || value.crashCacheTime != 5184000L) {
            structEncoder.encodeLongElement(descriptor, 33, value.crashCacheTime)
        }
        // Map equality compares entries, so a map with the same entries as
        // Defaults.defaultPageBehaviourOptions is omitted even if it is a different instance.
        if (structEncoder.shouldEncodeElementDefault(descriptor) || value.pageBehaviourOptions != Defaults.defaultPageBehaviourOptions) {
            structEncoder.encodeSerializableElement(descriptor, 34,
                childSerializers[34] as KSerializer<Map<String, String>>, value.pageBehaviourOptions)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor) || value.accountState != "blocked") {
            structEncoder.encodeStringElement(descriptor, 35, value.accountState)
        }
        // endStructure must follow the last element so the encoder can close the object.
        structEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): ConfigResponse {
        val descriptor = this.descriptor
        val structDecoder = decoder.beginStructure(descriptor)
        val childSerializers = ConfigResponse.CHILD_SERIALIZERS

        // The loop runs until decodeElementIndex returns -1, meaning no elements remain.
        var keepDecoding = true
        var index: Int
        // Bit i of bitMask1 marks element i as present, for elements 0 to 31. Elements 32 to 35
        // use bits 0 to 3 of bitMask2. For example, element 20 sets 1 shl 20 = 1048576 in
        // bitMask1, and element 33 sets 1 shl 1 = 2 in bitMask2. A mask of 0 means nothing was
        // present, so every field takes its default.
        var bitMask1 = 0
        var bitMask2 = 0

        // Elements start unset; the constructor applies defaults for every bit missing from the masks
        var appState: String? = null
        var inAppState: String? = null
        var geofenceState: String? = null
        var inboxState: String? = null
        var dataTrackingState: String? = null
        var periodicFlushState: String? = null
        var remoteLoggingState: String? = null
        var dataSyncRetryInterval = 0L
        var periodicFlushTime = 0L
        var eventBatchCount = 0
        var minimumSyncTime = 0L
        var blockedEvents: Set<String>? = null
        var flushEvents: Set<String>? = null
        var userAttributeCacheTime = 0L
        var blockedUniqueIdRegex: Set<String>? = null
        var dataTrackingSyncTime = 0L
        var sessionInactiveDuration = 0L
        var sourceExtensions: Set<String>? = null
        var logLevel: String? = null
        var blockedUserAttributes: Set<String>? = null
        var cardsState: String? = null
        var inAppStatsState: String? = null
        var pushTokenWhitelistedOems: Set<String>? = null
        var whitelistedEvents: Set<String>? = null
        var backgroundModeDataSyncInterval = 0L
        var gzipState: String? = null
        var remoteConfigSyncInterval = 0L
        var reportBatchMaxRecordCount = 0
        var accountConfigInstallState: String? = null
        var accountConfigDataSyncInterval = 0L
        var userIdentifiers: Set<String>? = null
        var kmmState: String? = null
        var crashTrackingState: String? = null
        var crashCacheTime = 0L
        var pageBehaviourOptions: Map<String, String>? = null
        var accountState: String? = null

        while (keepDecoding) {
            // Keys may arrive in any order. A repeated key stores its later value and ORs in a bit
            // that is already set, so the mask does not change. Any index other than 0 to 35 or -1
            // throws UnknownFieldException.
            index = structDecoder.decodeElementIndex(descriptor)
            when (index) {
                0 -> {
                    appState = structDecoder.decodeStringElement(descriptor, 0)
                    // Each case sets exactly one bit, so a present key is kept even when its
                    // decoded value is 0, an empty string, or an empty collection.
                    bitMask1 = bitMask1 or 1
                }
                1 -> {
                    inAppState = structDecoder.decodeStringElement(descriptor, 1)
                    bitMask1 = bitMask1 or 2
                }
                2 -> {
                    geofenceState = structDecoder.decodeStringElement(descriptor, 2)
                    bitMask1 = bitMask1 or 4
                }
                3 -> {
                    inboxState = structDecoder.decodeStringElement(descriptor, 3)
                    bitMask1 = bitMask1 or 8
                }
                4 -> {
                    dataTrackingState = structDecoder.decodeStringElement(descriptor, 4)
                    bitMask1 = bitMask1 or 16
                }
                5 -> {
                    periodicFlushState = structDecoder.decodeStringElement(descriptor, 5)
                    bitMask1 = bitMask1 or 32
                }
                6 -> {
                    remoteLoggingState = structDecoder.decodeStringElement(descriptor, 6)
                    bitMask1 = bitMask1 or 64
                }
                7 -> {
                    dataSyncRetryInterval = structDecoder.decodeLongElement(descriptor, 7)
                    bitMask1 = bitMask1 or 128
                }
                8 -> {
                    periodicFlushTime = structDecoder.decodeLongElement(descriptor, 8)
                    bitMask1 = bitMask1 or 256
                }
                9 -> {
                    eventBatchCount = structDecoder.decodeIntElement(descriptor, 9)
                    bitMask1 = bitMask1 or 512
                }
                10 -> {
                    minimumSyncTime = structDecoder.decodeLongElement(descriptor, 10)
                    bitMask1 = bitMask1 or 1024
                }
                11 -> {
                    // The value decoded so far is passed as the previous value. It is still null
                    // unless the same key already appeared.
                    blockedEvents = structDecoder.decodeSerializableElement(descriptor, 11,
                        childSerializers[11] as KSerializer<Set<String>>, blockedEvents)
                    bitMask1 = bitMask1 or 2048
                }
                12 -> {
                    flushEvents = structDecoder.decodeSerializableElement(descriptor, 12,
                        childSerializers[12] as KSerializer<Set<String>>, flushEvents)
                    bitMask1 = bitMask1 or 4096
                }
                13 -> {
                    userAttributeCacheTime = structDecoder.decodeLongElement(descriptor, 13)
                    bitMask1 = bitMask1 or 8192
                }
                14 -> {
                    blockedUniqueIdRegex = structDecoder.decodeSerializableElement(descriptor, 14,
                        childSerializers[14] as KSerializer<Set<String>>, blockedUniqueIdRegex)
                    bitMask1 = bitMask1 or 16384
                }
                15 -> {
                    dataTrackingSyncTime = structDecoder.decodeLongElement(descriptor, 15)
                    bitMask1 = bitMask1 or 32768
                }
                16 -> {
                    sessionInactiveDuration = structDecoder.decodeLongElement(descriptor, 16)
                    bitMask1 = bitMask1 or 65536
                }
                17 -> {
                    sourceExtensions = structDecoder.decodeSerializableElement(descriptor, 17,
                        childSerializers[17] as KSerializer<Set<String>>, sourceExtensions)
                    bitMask1 = bitMask1 or 131072
                }
                18 -> {
                    logLevel = structDecoder.decodeStringElement(descriptor, 18)
                    bitMask1 = bitMask1 or 262144
                }
                19 -> {
                    blockedUserAttributes = structDecoder.decodeSerializableElement(descriptor, 19,
                        childSerializers[19] as KSerializer<Set<String>>, blockedUserAttributes)
                    bitMask1 = bitMask1 or 524288
                }
                20 -> {
                    cardsState = structDecoder.decodeStringElement(descriptor, 20)
                    bitMask1 = bitMask1 or 1048576
                }
                21 -> {
                    inAppStatsState = structDecoder.decodeStringElement(descriptor, 21)
                    bitMask1 = bitMask1 or 2097152
                }
                22 -> {
                    pushTokenWhitelistedOems = structDecoder.decodeSerializableElement(descriptor, 22,
                        childSerializers[22] as KSerializer<Set<String>>, pushTokenWhitelistedOems)
                    bitMask1 = bitMask1 or 4194304
                }
                23 -> {
                    whitelistedEvents = structDecoder.decodeSerializableElement(descriptor, 23,
                        childSerializers[23] as KSerializer<Set<String>>, whitelistedEvents)
                    bitMask1 = bitMask1 or 8388608
                }
                24 -> {
                    backgroundModeDataSyncInterval = structDecoder.decodeLongElement(descriptor, 24)
                    bitMask1 = bitMask1 or 16777216
                }
                25 -> {
                    gzipState = structDecoder.decodeStringElement(descriptor, 25)
                    bitMask1 = bitMask1 or 33554432
                }
                26 -> {
                    remoteConfigSyncInterval = structDecoder.decodeLongElement(descriptor, 26)
                    bitMask1 = bitMask1 or 67108864
                }
                27 -> {
                    reportBatchMaxRecordCount = structDecoder.decodeIntElement(descriptor, 27)
                    bitMask1 = bitMask1 or 134217728
                }
                28 -> {
                    accountConfigInstallState = structDecoder.decodeStringElement(descriptor, 28)
                    bitMask1 = bitMask1 or 268435456
                }
                29 -> {
                    accountConfigDataSyncInterval = structDecoder.decodeLongElement(descriptor, 29)
                    bitMask1 = bitMask1 or 536870912
                }
                30 -> {
                    userIdentifiers = structDecoder.decodeSerializableElement(descriptor, 30,
                        childSerializers[30] as KSerializer<Set<String>>, userIdentifiers)
                    bitMask1 = bitMask1 or 1073741824
                }
                31 -> {
                    kmmState = structDecoder.decodeStringElement(descriptor, 31)
                    // Integer.MIN_VALUE is 1 shl 31, the sign bit and the last free bit of an Int.
                    // Once element 31 uses it, later elements must move to bitMask2. This makes
                    // bitMask1 negative when kmmState is present, which is expected.
                    bitMask1 = bitMask1 or Integer.MIN_VALUE
                }
                // The first element past bit 31 restarts at bit 0 of bitMask2 (index 32 minus 32).
                32 -> {
                    crashTrackingState = structDecoder.decodeStringElement(descriptor, 32)
                    bitMask2 = bitMask2 or 1
                }
                33 -> {
                    crashCacheTime = structDecoder.decodeLongElement(descriptor, 33)
                    bitMask2 = bitMask2 or 2
                }
                34 -> {
                    pageBehaviourOptions = structDecoder.decodeSerializableElement(descriptor, 34,
                        childSerializers[34] as KSerializer<Map<String, String>>, pageBehaviourOptions)
                    bitMask2 = bitMask2 or 4
                }
                35 -> {
                    accountState = structDecoder.decodeStringElement(descriptor, 35)
                    bitMask2 = bitMask2 or 8
                }
                -1 -> keepDecoding = false
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure runs only after the loop has consumed every element.
        structDecoder.endStructure(descriptor)

        // This constructor takes both masks first and then all 36 values in element order. The
        // argument order must follow the descriptor exactly, because the constructor applies
        // defaults by bit position, not by name.
        return ConfigResponse(bitMask1, bitMask2,
            appState, inAppState, geofenceState, inboxState, dataTrackingState,
            periodicFlushState, remoteLoggingState, dataSyncRetryInterval, periodicFlushTime,
            eventBatchCount, minimumSyncTime, blockedEvents, flushEvents, userAttributeCacheTime,
            blockedUniqueIdRegex, dataTrackingSyncTime, sessionInactiveDuration, sourceExtensions,
            logLevel, blockedUserAttributes, cardsState, inAppStatsState, pushTokenWhitelistedOems,
            whitelistedEvents, backgroundModeDataSyncInterval, gzipState, remoteConfigSyncInterval,
            reportBatchMaxRecordCount, accountConfigInstallState, accountConfigDataSyncInterval,
            userIdentifiers, kmmState, crashTrackingState, crashCacheTime, pageBehaviourOptions,
            accountState)
    }

    /**
     * ConfigResponse has no type parameters, so there are no parameter serializers.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        EMPTY_SERIALIZER_ARRAY

    /**
     * Entry i is the serializer for element i and must line up with the addElement order: string,
     * long and int slots use the primitive serializers, and the set and map slots reuse
     * CHILD_SERIALIZERS at the same index. The casts are unchecked, so a mismatched entry in
     * CHILD_SERIALIZERS surfaces only when that element is encoded or decoded.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = ConfigResponse.CHILD_SERIALIZERS
        val stringSerializer = StringSerializer
        val longSerializer = LongSerializer
        val intSerializer = IntSerializer
        val setSerializer11 = childSerializers[11] as KSerializer<Set<String>>
        val setSerializer12 = childSerializers[12] as KSerializer<Set<String>>
        val setSerializer14 = childSerializers[14] as KSerializer<Set<String>>
        val setSerializer17 = childSerializers[17] as KSerializer<Set<String>>
        val setSerializer19 = childSerializers[19] as KSerializer<Set<String>>
        val setSerializer22 = childSerializers[22] as KSerializer<Set<String>>
        val setSerializer23 = childSerializers[23] as KSerializer<Set<String>>
        val setSerializer30 = childSerializers[30] as KSerializer<Set<String>>
        val mapSerializer34 = childSerializers[34] as KSerializer<Map<String, String>>

        return arrayOf(
            stringSerializer, stringSerializer, stringSerializer,
            stringSerializer, stringSerializer, stringSerializer,
            stringSerializer, longSerializer, longSerializer,
            intSerializer, longSerializer, setSerializer11,
            setSerializer12, longSerializer, setSerializer14,
            longSerializer, longSerializer, setSerializer17,
            stringSerializer, setSerializer19, stringSerializer,
            stringSerializer, setSerializer22, setSerializer23,
            longSerializer, stringSerializer, longSerializer,
            intSerializer, stringSerializer, longSerializer,
            setSerializer30, stringSerializer, stringSerializer,
            longSerializer, mapSerializer34, stringSerializer,
        )
    }
}
