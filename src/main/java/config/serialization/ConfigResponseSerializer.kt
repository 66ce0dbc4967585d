/*
 * Converts ConfigResponse to and from any kotlinx.serialization format under 36 short keys, with
 * every key optional. The descriptor fixes each key's index and type. serialize walks the indices
 * in order and writes a key only when the format asks for defaults or the value differs from a
 * literal default. deserialize reads keys in any order, records each key it sees as a bit in two
 * Int masks, and hands the masks and raw values to the ConfigResponse constructor. The four parts
 * share the index numbering with ConfigResponse.CHILD_SERIALIZERS, which supplies the collection
 * serializers at indices 11, 12, 14, 17, 19, 22, 23, 30 and 34.
 */
package config.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlin.collections.emptySet
import remoteconfig.Defaults

/**
 * The opt-in is required because GeneratedSerializer is in kotlinx.serialization's internal
 * package, and this object implements that interface directly.
 */
@OptIn(InternalSerializationApi::class)
internal object ConfigResponseSerializer : GeneratedSerializer<ConfigResponse> {

    /**
     * Each element's position here is its index everywhere else: the index passed in serialize,
     * the when-branch in deserialize, and the slot in childSerializers. Inserting or reordering a
     * key shifts all three together. The count 36 must equal the number of element calls.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor(
            "com.moengage.core.internal.model.network.config.ConfigResponse",
        ) {
            // Every element is marked optional, so a payload may omit any key, or all of them, and
            // still decode.
            element("a_s", String.serializer().descriptor, isOptional = true)
            element("i_s", String.serializer().descriptor, isOptional = true)
            element("g_s", String.serializer().descriptor, isOptional = true)
            element("in_s", String.serializer().descriptor, isOptional = true)
            element("d_t", String.serializer().descriptor, isOptional = true)
            element("p_f_s", String.serializer().descriptor, isOptional = true)
            element("s_log", String.serializer().descriptor, isOptional = true)
            // Each element's declared kind must match the call used for its index in both methods:
            // Long here pairs with encodeLongElement and decodeLongElement. Changing a type means
            // changing the descriptor entry, both when-branches, the local variable in deserialize
            // and the childSerializers slot together.
            element("d_s_r_i", Long.serializer().descriptor, isOptional = true)
            element("p_f_t", Long.serializer().descriptor, isOptional = true)
            element("e_b_c", Int.serializer().descriptor, isOptional = true)
            element("m_s_t", Long.serializer().descriptor, isOptional = true)
            // A set key is declared with a SetSerializer descriptor, but the serializer that
            // actually reads and writes it comes from ConfigResponse.CHILD_SERIALIZERS at the same
            // index. The two must describe the same shape.
            element("b_e", SetSerializer(String.serializer()).descriptor, isOptional = true)
            element("f_e", SetSerializer(String.serializer()).descriptor, isOptional = true)
            element("u_a_c_t", Long.serializer().descriptor, isOptional = true)
            element("b_uid_r", SetSerializer(String.serializer()).descriptor, isOptional = true)
            element("dt_s_t", Long.serializer().descriptor, isOptional = true)
            element("s_i_d", Long.serializer().descriptor, isOptional = true)
            element("src_ext", SetSerializer(String.serializer()).descriptor, isOptional = true)
            element("log_level", String.serializer().descriptor, isOptional = true)
            element("b_ua", SetSerializer(String.serializer()).descriptor, isOptional = true)
            element("c_s", String.serializer().descriptor, isOptional = true)
            element("in_st_s", String.serializer().descriptor, isOptional = true)
            element("pt_w_o", SetSerializer(String.serializer()).descriptor, isOptional = true)
            element("w_e", SetSerializer(String.serializer()).descriptor, isOptional = true)
            element("b_m_d_s_i", Long.serializer().descriptor, isOptional = true)
            element("gzip", String.serializer().descriptor, isOptional = true)
            element("r_c_s_i", Long.serializer().descriptor, isOptional = true)
            element("r_a_b_m_r_c", Int.serializer().descriptor, isOptional = true)
            element("a_c_i_s", String.serializer().descriptor, isOptional = true)
            element("a_c_d_s_i", Long.serializer().descriptor, isOptional = true)
            element("u_i_s", SetSerializer(String.serializer()).descriptor, isOptional = true)
            element("ce_kmm", String.serializer().descriptor, isOptional = true)
            element("cr_trk", String.serializer().descriptor, isOptional = true)
            element("cr_c_t", Long.serializer().descriptor, isOptional = true)
            // This is the only map-typed key, index 34, with String keys and String values, and it
            // is handled by the Map serializer at CHILD_SERIALIZERS[34].
            element("pg_b_o", MapSerializer(String.serializer(), String.serializer()).descriptor, isOptional = true)
            // As the 36th element, index 35, it is the last key and takes bit 8 of the second mask
            // in deserialize, because the first mask fills up at index 31.
            element("ac_s", String.serializer().descriptor, isOptional = true)
        }

    /**
     * Opens a structure, then visits indices 0 to 35 in ascending order, so output keys follow
     * descriptor order. Each index is emitted or skipped on its own, and a skipped key simply does
     * not appear in the output. Every beginStructure is matched by the endStructure at the end.
     */
    override fun serialize(encoder: Encoder, value: ConfigResponse) {
        val descriptor = this.descriptor
        val structEncoder = encoder.beginStructure(descriptor)
        // The same array is indexed by element position. The casts below are unchecked, so a wrong
        // entry at one of those indices fails only when that element is encoded.
        val childSerializers = ConfigResponse.CHILD_SERIALIZERS

        // A key is written if the format requests defaults, for example Json with encodeDefaults,
        // or if the value is not the literal. For example, appState "allowed" is omitted under
        // plain settings, while "blocked" is written as "a_s":"blocked". An omitted key decodes
        // with its mask bit clear, and the constructor then supplies the value.
        if (structEncoder.shouldEncodeElementDefault(descriptor, 0) || value.appState != "allowed") {
            structEncoder.encodeStringElement(descriptor, 0, value.appState)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor, 1) || value.inAppState != "allowed") {
            structEncoder.encodeStringElement(descriptor, 1, value.inAppState)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor, 2) || value.geofenceState != "allowed") {
            structEncoder.encodeStringElement(descriptor, 2, value.geofenceState)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor, 3) || value.inboxState != "blocked") {
            structEncoder.encodeStringElement(descriptor, 3, value.inboxState)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor, 4) || value.dataTrackingState != "blocked") {
            structEncoder.encodeStringElement(descriptor, 4, value.dataTrackingState)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor, 5) || value.periodicFlushState != "allowed") {
            structEncoder.encodeStringElement(descriptor, 5, value.periodicFlushState)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor, 6) || value.remoteLoggingState != "blocked") {
            structEncoder.encodeStringElement(descriptor, 6, value.remoteLoggingState)
        }
        // Numeric defaults compare by value. A dataSyncRetryInterval of 1800 is left out, while
        // 1801 or 0 is written, because 0 differs from the 1800 literal here.
        if (structEncoder.shouldEncodeElementDefault(descriptor, 7) || value.dataSyncRetryInterval != 1800L) {
            structEncoder.encodeLongElement(descriptor, 7, value.dataSyncRetryInterval)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor, 8) || value.periodicFlushTime != 60L) {
            structEncoder.encodeLongElement(descriptor, 8, value.periodicFlushTime)
        }
        // Int elements go through encodeIntElement, matching the Int descriptor at index 9.
        if (structEncoder.shouldEncodeElementDefault(descriptor, 9) || value.eventBatchCount != 30) {
            structEncoder.encodeIntElement(descriptor, 9, value.eventBatchCount)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor, 10) || value.minimumSyncTime != 10800L) {
            structEncoder.encodeLongElement(descriptor, 10, value.minimumSyncTime)
        }
        // Set comparison uses equals, so any empty set, whatever its implementation, counts as the
        // default and is skipped. A set holding even one string is written through the cast
        // serializer.
        if (structEncoder.shouldEncodeElementDefault(descriptor, 11) || value.blockedEvents != emptySet<String>()) {
            structEncoder.encodeSerializableElement(descriptor, 11,
                childSerializers[11] as KSerializer<Set<String>>, value.blockedEvents)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor, 12) || value.flushEvents != emptySet<String>()) {
            structEncoder.encodeSerializableElement(descriptor, 12,
                childSerializers[12] as KSerializer<Set<String>>, value.flushEvents)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor, 13) || value.userAttributeCacheTime != 43200L) {
            structEncoder.encodeLongElement(descriptor, 13, value.userAttributeCacheTime)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor, 14) || value.blockedUniqueIdRegex != emptySet<String>()) {
            structEncoder.encodeSerializableElement(descriptor, 14,
                childSerializers[14] as KSerializer<Set<String>>, value.blockedUniqueIdRegex)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor, 15) || value.dataTrackingSyncTime != 10800L) {
            structEncoder.encodeLongElement(descriptor, 15, value.dataTrackingSyncTime)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor, 16) || value.sessionInactiveDuration != 1800L) {
            structEncoder.encodeLongElement(descriptor, 16, value.sessionInactiveDuration)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor, 17) || value.sourceExtensions != emptySet<String>()) {
            structEncoder.encodeSerializableElement(descriptor, 17,
                childSerializers[17] as KSerializer<Set<String>>, value.sourceExtensions)
        }
        // Unlike most string states here, this default literal is "no_log" rather than "allowed"
        // or "blocked".
        if (structEncoder.shouldEncodeElementDefault(descriptor, 18) || value.logLevel != "no_log") {
            structEncoder.encodeStringElement(descriptor, 18, value.logLevel)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor, 19) || value.blockedUserAttributes != emptySet<String>()) {
            structEncoder.encodeSerializableElement(descriptor, 19,
                childSerializers[19] as KSerializer<Set<String>>, value.blockedUserAttributes)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor, 20) || value.cardsState != "blocked") {
            structEncoder.encodeStringElement(descriptor, 20, value.cardsState)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor, 21) || value.inAppStatsState != "allowed") {
            structEncoder.encodeStringElement(descriptor, 21, value.inAppStatsState)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor, 22) || value.pushTokenWhitelistedOems != emptySet<String>()) {
            structEncoder.encodeSerializableElement(descriptor, 22,
                childSerializers[22] as KSerializer<Set<String>>, value.pushTokenWhitelistedOems)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor, 23) || value.whitelistedEvents != emptySet<String>()) {
            structEncoder.encodeSerializableElement(descriptor, 23,
                childSerializers[23] as KSerializer<Set<String>>, value.whitelistedEvents)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor, 24) || value.backgroundModeDataSyncInterval != 43200L) {
            structEncoder.encodeLongElement(descriptor, 24, value.backgroundModeDataSyncInterval)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor, 25) || value.gzipState != "blocked") {
            structEncoder.encodeStringElement(descriptor, 25, value.gzipState)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor, 26) || value.remoteConfigSyncInterval != 604800L) {
            structEncoder.encodeLongElement(descriptor, 26, value.remoteConfigSyncInterval)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor, 27) || value.reportBatchMaxRecordCount != 1000) {
            structEncoder.encodeIntElement(descriptor, 27, value.reportBatchMaxRecordCount)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor, 28) || value.accountConfigInstallState != "blocked") {
            structEncoder.encodeStringElement(descriptor, 28, value.accountConfigInstallState)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor, 29) || value.accountConfigDataSyncInterval != 3L) {
            structEncoder.encodeLongElement(descriptor, 29, value.accountConfigDataSyncInterval)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor, 30) || value.userIdentifiers != emptySet<String>()) {
            structEncoder.encodeSerializableElement(descriptor, 30,
                childSerializers[30] as KSerializer<Set<String>>, value.userIdentifiers)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor, 31) || value.kmmState != "blocked") {
            structEncoder.encodeStringElement(descriptor, 31, value.kmmState)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor, 32) || value.crashTrackingState != "allowed") {
            structEncoder.encodeStringElement(descriptor, 32, value.crashTrackingState)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor, 33) || value.crashCacheTime != 5184000L) {
            structEncoder.encodeLongElement(descriptor, 33, value.crashCacheTime)
        }
        // The map is compared by content to Defaults.defaultPageBehaviourOptions, so a separately
        // built map with the same entries is also skipped.
        if (structEncoder.shouldEncodeElementDefault(descriptor, 34) || value.pageBehaviourOptions != Defaults.defaultPageBehaviourOptions) {
            structEncoder.encodeSerializableElement(descriptor, 34,
                childSerializers[34] as KSerializer<Map<String, String>>, value.pageBehaviourOptions)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor, 35) || value.accountState != "blocked") {
            structEncoder.encodeStringElement(descriptor, 35, value.accountState)
        }
        // Closes the structure opened above. It is reached only if every element encoded without
        // throwing.
        structEncoder.endStructure(descriptor)
    }

    /**
     * Decoding works in three steps: fill locals while recording which keys appeared, end the
     * structure, then construct. Nothing is validated beyond what the element decoders enforce. A
     * string state holding an unexpected value, or a negative interval, passes through unchanged.
     */
    override fun deserialize(decoder: Decoder): ConfigResponse {
        val descriptor = this.descriptor
        val structDecoder = decoder.beginStructure(descriptor)
        val childSerializers = ConfigResponse.CHILD_SERIALIZERS

        var keepDecoding = true
        var index: Int
        // Bit k of bitMask1 marks index k for 0 to 31, and bit (k − 32) of bitMask2 marks indices
        // 32 to 35. For example, keys "i_s", "gzip" and "cr_c_t" give bitMask1 = 2 or 33554432 =
        // 33554434 and bitMask2 = 2.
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
        // Primitive slots hold 0 until their key arrives, so a payload value of 0 and a missing
        // key pass the same number. Only the mask bit tells them apart: "p_f_t":0 sets bit 256,
        // while omitting it leaves that bit clear.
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
            // throws SerializationException.
            index = structDecoder.decodeElementIndex(descriptor)
            when (index) {
                0 -> {
                    // Each branch decodes with the call matching its descriptor type and then sets
                    // exactly one bit. Here index 0 sets bit value 1.
                    appState = structDecoder.decodeStringElement(descriptor, 0)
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
                    // The value held so far is passed as previousValue, which a decoder may use
                    // when the same key repeats. On the first occurrence it is null.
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
                    // Integer.MIN_VALUE is the single bit 0x80000000, the 32nd and last bit of an
                    // Int. This makes index 31 the last key that fits in bitMask1, and bitMask1
                    // becomes negative once this key is seen.
                    bitMask1 = bitMask1 or Integer.MIN_VALUE
                }
                32 -> {
                    crashTrackingState = structDecoder.decodeStringElement(descriptor, 32)
                    // Numbering restarts in the second mask: index 32 sets bit value 1, 33 sets 2,
                    // 34 sets 4 and 35 sets 8.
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
                else -> throw SerializationException("Unknown element index $index")
            }
        }
        // Runs only after decodeElementIndex returns -1. An exception inside the loop leaves the
        // structure open and propagates to the caller.
        structDecoder.endStructure(descriptor)

        // The masks come first, then all 36 values in index order. Swapping two same-typed
        // arguments would compile but assign values to the wrong fields.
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
     * Returns an empty array, so this serializer reports no type-parameter serializers.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()

    /**
     * Returns one serializer per element in descriptor order, 36 in total. Primitive slots use the
     * built-in String, Long and Int serializers, and collection slots reuse the CHILD_SERIALIZERS
     * entries that serialize and deserialize use.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = ConfigResponse.CHILD_SERIALIZERS
        val stringSerializer = String.serializer()
        val longSerializer = Long.serializer()
        val intSerializer = Int.serializer()
        // These casts are unchecked and only narrow the static type. If an entry at these indices
        // holds another serializer, nothing fails here.
        val setSerializer11 = childSerializers[11] as KSerializer<Set<String>>
        val setSerializer12 = childSerializers[12] as KSerializer<Set<String>>
        val setSerializer14 = childSerializers[14] as KSerializer<Set<String>>
        val setSerializer17 = childSerializers[17] as KSerializer<Set<String>>
        val setSerializer19 = childSerializers[19] as KSerializer<Set<String>>
        val setSerializer22 = childSerializers[22] as KSerializer<Set<String>>
        val setSerializer23 = childSerializers[23] as KSerializer<Set<String>>
        val setSerializer30 = childSerializers[30] as KSerializer<Set<String>>
        val mapSerializer34 = childSerializers[34] as KSerializer<Map<String, String>>

        // Position in this array is the element index: three per row, so row r holds indices 3r to
        // 3r+2. For example, the fourth row holds 9 (Int), 10 (Long) and 11 (the first set).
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
