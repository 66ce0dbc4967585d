// onStart reads coil AsyncImagePainter's private updateState and toPainter.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.tasks

import analytics.AnalyticsConnector
import analytics.EventsListener
import android.content.SharedPreferences
import android.content.res.AssetManager
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.wifi.ScanResult
import android.widget.TextView
import androidx.arch.core.util.Function
import animation.DecaySpec
import androidx.compose.animation.core.FloatAnimationSpec as FloatSpec
import animation.SpecSource
import androidx.compose.animation.core.FloatSpringSpec as SpringSpec
import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec
import androidx.compose.ui.unit.Density as DensityProvider
import androidx.core.util.Preconditions
import androidx.media3.common.util.Log
import app.checkout.BarcodeSource
import app.concurrent.CameraLogger
import app.concurrent.TaskDispatcher
import app.config.ResourcePaths
import app.keystore.PreferenceStore
import app.math.FutureResolver
import app.math.ResultFuture
import app.work.constraints.ConfigHolder
import app.work.constraints.ConfigOptions
import app.work.constraints.ConfigSource
import assets.AssetOpener
import audio.AudioRenderer
import callbacks.FunctionHolder
import coil.compose.AsyncImagePainter
import com.google.android.gms.internal.mlkit_vision_barcode.zzyb
import com.huawei.location.lite.common.plug.ProductId
import comparators.SortingComparator
import components.PayloadSupplier
import consumers.ValueConsumer
import encoding.CodedOutput
import encoding.Encodable
import encoding.LiteOutput
import encoding.Primitive
import errors.ErrorFactory
import functions.ArrayFunction
import futures.ListFuture
import images.ImageTarget
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Collections
import java.util.LinkedHashMap
import java.util.UUID
import kotlin.math.max
import kotlin.math.min
import loader.PluginLoader
import locationlog.LocationLogger as LocationLog
import messaging.EventSubscriber
import nlp.NlpClient
import observers.ValueObserver
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil
import holder.ValueHolder
import scan.ScanCallback
import text.TextViewHelper
import webkit.WebViewFactory
import wificache.WifiCache
import wifiscan.ScanResultUtils
import wifiscan.WifiAndCellCollector

/**
 * Wraps one object in value and implements many unrelated interfaces over it. Each method casts
 * value to the type it expects, so calling a method that does not match the wrapped object throws
 * ClassCastException. The kind number picks the branch in onScanFailed (13) and apply (19), and
 * each secondary constructor fixes its own kind, such as 20 for the decay spline and 22 for the
 * spring spec.
 */
open class TaggedHolder(@JvmField val kind: Int) : ConfigHolder, ConfigSource, PayloadSupplier, FutureResolver,
  BarcodeSource, PreferenceStore, ScanCallback, WebViewFactory, SpecSource, DecaySpec, AssetOpener,
  ImageTarget, EventsListener, ValueObserver, Function<Any?, Any?> {

  /**
   * The object every method reads. The SharedPreferences methods accept null here and either
   * return their default (null for getString) or skip the write. Every other method casts value
   * without a null check.
   */
  @JvmField
  var value: Any? = null

  @JvmField
  var provider: Any? = null

  constructor(value: Any?, kind: Int) : this(kind) {
    this.value = value
  }

  constructor(context: DensityProvider) : this(20) {
    // the platform's fling spline, its deceleration scaled by the display density
    this.value = SplineBasedFloatDecayAnimationSpec(context)
  }

  /**
   * Stores a TextViewHelper built from the view, not the view itself.
   */
  constructor(value: TextView) : this(6) {
    this.value = TextViewHelper(value)
  }

  constructor(value: UUID, type: Int, data: ByteArray, ids: Array<UUID>) : this(10) {
    this.value = value
  }

  /**
   * FloatSpringSpec's third argument is the visibility threshold, set to 0.01f here.
   */
  constructor(dampingRatio: Float, stiffness: Float) : this(22) {
    this.value = SpringSpec(dampingRatio, stiffness, 0.01f)
  }

  /**
   * Attaches resultFuture as the completer of the wrapped ListFuture. checkState throws
   * IllegalStateException when a completer is already set, so a second call fails instead of
   * replacing the first.
   */
  override fun setResult(resultFuture: ResultFuture?): Any {
    (value as ListFuture).apply {
      Preconditions.checkState(completer == null, "The result can only set once!")
      completer = resultFuture
    }
    return "ListFuture[$this]"
  }

  override fun supportedFeatures(): Array<out String>? {
    return (value as WebViewProviderFactoryBoundaryInterface).supportedFeatures
  }

  /**
   * Asks the spline for the duration of a fling that starts at 0 with this velocity, in
   * nanoseconds.
   */
  override fun frameTimeNanos(velocity: Float): Long {
    return (value as SplineBasedFloatDecayAnimationSpec).getDurationNanos(0f, velocity)
  }

  override fun computeDistance(startValue: Float, velocity: Float): Float {
    // A zero velocity returns startValue unchanged.
    return (value as SplineBasedFloatDecayAnimationSpec).getTargetValue(startValue, velocity)
  }

  override fun getPoints(): Array<out Point>? {
    return (value as zzyb).h
  }

  override fun computeDelta(durationNs: Long, velocity: Float): Float {
    // The velocity after durationNs, in units per second.
    return (value as SplineBasedFloatDecayAnimationSpec).getVelocityFromNanos(durationNs, 0f, velocity)
  }

  override fun computeScale(startValue: Float, velocity: Float, durationNs: Long): Float {
    // This is the position after durationNs, offset from startValue.
    return (value as SplineBasedFloatDecayAnimationSpec).getValueFromNanos(durationNs, startValue, velocity)
  }

  fun newCodedOutput(): CodedOutput {
    return CodedOutput(value as ByteArrayOutputStream, 12)
  }

  fun newLiteOutput(): LiteOutput {
    return LiteOutput(value as ByteArrayOutputStream, 12)
  }

  /**
   * Only logs the error under the adapter tag; nothing is rethrown.
   */
  override fun onError(e: Throwable?) {
    CameraLogger.error("ObserverToConsumerAdapter", "Unexpected error in Observable", e)
  }

  override fun accept2(t: Any?) {
    (value as ValueConsumer).accept(t)
  }

  /**
   * Puts the wrapped painter into its Loading state, converting the placeholder with toPainter. A
   * null placeholder gives Loading(null).
   */
  override fun onStart(placeholder: Drawable?) {
    (value as AsyncImagePainter).run {
      updateState(AsyncImagePainter.State.Loading(placeholder?.let { it.toPainter() }))
    }
  }

  override fun onSuccess(result: Drawable?) {
  }

  override fun onError(error: Drawable?) {
  }

  /**
   * Logs first, then passes the same exception to the renderer's event dispatcher.
   */
  fun reportAudioSinkError(e: Exception): Unit {
    Log.e("MediaCodecAudioRenderer", "Audio sink error", e)
    val dispatcher = (value as AudioRenderer).eventDispatcher
    dispatcher.audioSinkError(e)
  }

  /**
   * Events go only to the subscriber registered under "fiam". Nothing happens when that key is
   * absent or mapped to null, or when events is null or empty.
   */
  override fun dispatchEvents(events: Set<String>?) {
    with((value as AnalyticsConnector)) {
      if (listeners.containsKey("fiam") && listeners["fiam"] != null && events != null && !events.isEmpty()) {
        (listeners["fiam"] as EventSubscriber).onEvents(events)
      }
    }
  }

  override fun getConfig(): ConfigOptions {
    return value as ConfigOptions
  }

  /**
   * Ignores index and returns the same spring spec for every index.
   */
  override fun get(index: Int): FloatSpec {
    return value as SpringSpec
  }

  /**
   * With no SharedPreferences wrapped, this returns defValue instead of throwing.
   */
  override fun getInt(key: String, defValue: Int): Int {
    return (value as SharedPreferences?)?.getInt(key, defValue) ?: defValue
  }

  override fun getLong(key: String, defValue: Long): Long {
    return (value as SharedPreferences?)?.getLong(key, defValue) ?: defValue
  }

  /**
   * Unlike the other getters, a null value returns null here, not defValue.
   */
  override fun getString(key: String, defValue: String?): String? {
    return (value as SharedPreferences?)?.getString(key, defValue)
  }

  override fun getBoolean(key: String, defValue: Boolean): Boolean {
    return (value as SharedPreferences?)?.getBoolean(key, defValue) ?: defValue
  }

  @Suppress("UNCHECKED_CAST")
  override fun getStringSet(key: String, defaultValue: MutableSet<Any?>?): MutableSet<Any?>? {
    // The casts only relabel the element type. With no preferences, or no stored set, defaultValue
    // comes back.
    val prefs = (value as SharedPreferences?)
    return if (prefs != null) {
      prefs.getStringSet(key, defaultValue as Set<String>?) as MutableSet<Any?>? ?: defaultValue
    } else defaultValue
  }

  /**
   * Every write uses apply(), which updates the in-memory preferences at once and writes to disk
   * in the background. When value is null, nothing is written.
   */
  override fun putBoolean(key: String, defValue: Boolean) {
    (value as SharedPreferences?)?.edit()
      ?.putBoolean(key, defValue)
      ?.apply()
  }

  override fun putString(key: String, value: String) {
    (this.value as SharedPreferences?)?.edit()?.putString(key, value)?.apply()
  }

  @Suppress("UNCHECKED_CAST")
  override fun putStringSet(key: String, stringSet: MutableSet<Any?>?) {
    (value as SharedPreferences?)?.edit()
      ?.putStringSet(key, stringSet as Set<String>?)
      ?.apply()
  }

  override fun putFloat(key: String, defValue: Float) {
    (value as SharedPreferences?)?.edit()?.putFloat(key, defValue)?.apply()
  }

  /**
   * Stores defValue under key with putInt.
   */
  override fun setStatusMessage(defValue: Int, key: String) {
    (value as SharedPreferences?)?.edit()?.putInt(key, defValue)?.apply()
  }

  override fun remove(key: String) {
    (value as SharedPreferences?)?.edit()?.remove(key)?.apply()
  }

  override fun putLong(key: String, defValue: Long) {
    (value as SharedPreferences?)?.edit()?.putLong(key, defValue)?.apply()
  }

  override fun onWifiScanResults(scanResultList: List<ScanResult>) {
    // Empty input, an empty filtered list and a result equal to the cached one all return before
    // WifiCache is touched. So the shared cache changes only on new results.
    if (scanResultList.isEmpty()) {
      LocationLog.warn("WifiAndCell", "wifi scan success, scanResultList is empty")
      return
    }
    LocationLog.info("WifiAndCell", "wifi scan success, scanResultList size is " + scanResultList.size)
    with((value as WifiAndCellCollector)) {
      val timeAndResultList = ScanResultUtils.filter(scanResultList)
      if (timeAndResultList.second.size < 1) {
        LocationLog.warn("WifiAndCell", "handlerWifiScanResult, filterResult is empty")
        return
      }
      if (ScanResultUtils.isSameResult(timeAndResultList.second, WifiCache.getInstance().scanResults)) {
        LocationLog.warn("WifiAndCell", "The Wi-Fi scanning result is the same as that in the cache.")
        return
      }
      // The cache gets the timestamp and list from the filter's pair before the listener is told,
      // so onScanFinished can already read the new results.
      with(WifiCache.getInstance()) {
        timestamp = timeAndResultList.first
        scanResults = timeAndResultList.second
      }
      // A pending message -1 means a scan is still being waited on. Removing it, clearing
      // waitingForScan and calling onScanFinished ends that wait. With no pending message, nothing
      // is signalled.
      if (handler.hasMessages(-1)) {
        handler.removeMessages(-1)
        waitingForScan = false
        listener.onScanFinished()
      }
    }
  }

  @Throws(IOException::class)
  fun writeRawByte(b: Int) {
    (value as ByteArrayOutputStream).write(b)
  }

  @Throws(IOException::class)
  fun writeRawBytes(bytes: ByteArray, offset: Int, length: Int) {
    (value as ByteArrayOutputStream).write(bytes, offset, length)
  }

  // long form: a count byte with the high bit set, then the big-endian length bytes
  @Throws(IOException::class)
  fun writeUInt32NoTag(uInt32: Int) {
    // Values below 128 fit the short form: a single byte holding the value itself.
    if (uInt32 < 128) {
      writeRawByte(uInt32)
    } else {
      // For 300 (0x12C), the loop sets buffer[4]=0x2C and buffer[3]=0x01 and stops at pos 3.
      // buffer[2] becomes (5-3) or 128 = 0x82, because infix or binds looser than minus. The bytes
      // written are 82 01 2C.
      var remaining = uInt32
      val buffer = ByteArray(5)
      var pos = buffer.size
      while (remaining != 0) {
        buffer[--pos] = remaining.toByte()
        remaining = remaining ushr 8
      }
      buffer[pos - 1] = (buffer.size - pos or 128).toByte()
      pos--
      writeRawBytes(buffer, pos, buffer.size - pos)
    }
  }

  @Throws(IOException::class)
  fun writeProtoInternal(kp: Array<Encodable>) {
    // Encodes each element in array order, always with its tag.
    kp.forEach {
      it.toPrimitive().encode(this, true)
    }
  }

  @Throws(IOException::class)
  fun writeByteArray(
    tag: Int,
    data: ByteArray,
    isTagged: Boolean
  ) {
    // Writes the optional tag, then the length in writeUInt32NoTag's form, then the bytes.
    // encodedLength predicts the same total.
    writeOptionalTag(tag, isTagged)
    writeUInt32NoTag(data.size)
    writeRawBytes(data, 0, data.size)
  }

  @Throws(IOException::class)
  fun writeGroup(
    isTagged: Boolean,
    tag: Int,
    kp: Array<Encodable>
  ) {
    // A 0x80 length byte opens a body whose size is not given up front. The two zero bytes written
    // after the contents mark its end.
    writeOptionalTag(tag, isTagged)
    writeRawByte(128)
    writeProtoInternal(kp)
    writeRawByte(0)
    writeRawByte(0)
  }

  // tag numbers from 31 up are written base-128 after a 0x1f marker
  @Throws(IOException::class)
  fun writeTagAndLength(flags: Int, tagNumber: Int) {
    // Tag numbers below 31 share the single first byte with the flag bits.
    if (tagNumber < 31) {
      writeRawByte(flags or tagNumber)
    } else {
      var remaining = tagNumber
      val buffer = ByteArray(6)
      var i = 5
      // For 200, index 5 gets 0x48. One pass shifts 200 to 1 and puts 0x81 at index 4, and the
      // marker goes to index 3. The output is flags or 0x1f, 0x81, 0x48: three bytes, matching
      // tagNumberLength(200).
      buffer[5] = (remaining and 0x7f).toByte()
      while (remaining > 127) {
        remaining = remaining ushr 7
        i--
        buffer[i] = (remaining and 0x7f or 0x80).toByte()
      }
      i--
      buffer[i] = (flags or 0x1f).toByte()
      writeRawBytes(buffer, i, 6 - i)
    }
  }

  @Throws(IOException::class)
  fun writeOptionalTag(tag: Int, isTagged: Boolean) {
    // The tag goes out as one raw byte, so only its low eight bits are written.
    if (isTagged) {
      writeRawByte(tag)
    }
  }

  @Throws(IOException::class)
  fun writeMessage(kp: Primitive) {
    kp.encode(this, true)
  }

  @Throws(IOException::class)
  fun writeMessageList(kp: Array<Primitive>): Unit = kp.forEach {
    it.encode(this, true)
  }

  override fun onScanFailed() {
    // For kind 13, a request task of kind 29 is queued only when the NlpClient reports no usable
    // cache. For other kinds, a pending message -1 is removed and sent again at once, so its
    // handling runs now rather than at its scheduled time.
    when (this.kind) {
      13 -> {
        if (!(value as NlpClient).cacheAvailable) {
          LocationLog.info("NLPClient", "isCacheAvailable is false, do request")
          TaskDispatcher.instance.submit(TaggedTask(this, 29))
        }
      }
      else -> {
        LocationLog.info("WifiAndCell", "wifi scan fail, code is 10000")
        with((value as WifiAndCellCollector)) {
          if (handler.hasMessages(-1)) {
            handler.removeMessages(-1)
            handler.sendEmptyMessage(-1)
          }
        }
      }
    }
  }

  override fun getFormat() = with(value as zzyb) { d }

  /**
   * Folds the points into their bounding box. For (1,5) and (4,2), the loop gives left 1, top 2,
   * right 4, bottom 5. A null array gives null. An empty array keeps the start values, so left
   * ends up greater than right.
   */
  override fun getBounds(): Rect? = with(value as zzyb) {
    h?.let { points ->
      var right = Int.MIN_VALUE
      var left = Int.MAX_VALUE
      var top = Int.MAX_VALUE
      var bottom = Int.MIN_VALUE
      for (point in points) {
        left = min(left, point.x)
        right = max(right, point.x)
        top = min(top, point.y)
        bottom = max(bottom, point.y)
      }
      Rect(left, top, right, bottom)
    }
  }

  /**
   * Converts the object returned by the provider to the support-library boundary interface before
   * returning it; the converter method below does the same.
   */
  override fun getStatics(): StaticsBoundaryInterface {
    return (value as WebViewProviderFactoryBoundaryInterface).statics.let {
      BoundaryInterfaceReflectionUtil.castToSuppLibClass(StaticsBoundaryInterface::class.java, it) as StaticsBoundaryInterface
    }
  }

  override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface {
    return (value as WebViewProviderFactoryBoundaryInterface).webkitToCompatConverter.let {
      BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebkitToCompatConverterBoundaryInterface::class.java, it) as WebkitToCompatConverterBoundaryInterface
    }
  }

  override fun getLabel() = with(value as zzyb) { f }

  override fun getBaseline() = 0f

  override fun getLevel() = with(value as zzyb) { i }

  override fun getPayload(): Any? {
    return (value as ValueHolder).value
  }

  fun loadProviders() {
    // Builds the product table if it is empty, then loads the services listed for product 102. It
    // reuses instances already held in the loader's instances map.
    with(value as PluginLoader) {
      @Suppress("UNCHECKED_CAST")
      val pathsByProduct = productPaths as LinkedHashMap<Int, List<String>>
      // the product table is filled once from the annotated ProductId constants
      if (pathsByProduct.isEmpty()) {
        val fields = ProductId::class.java.declaredFields
        try {
          // Fields are read in declaration order. The loop stops at the first field that is not an
          // Int, lacks ResourcePaths or has no paths, so only the leading run of annotated fields
          // enters the table.
          for (field in fields) {
            val fieldAnnotation = field.getAnnotation(ResourcePaths::class.java)
            val name = field.name
            if (field.get(name) !is Int || fieldAnnotation == null) {
              break
            }
            val classPaths = fieldAnnotation.paths
            if (classPaths.isNullOrEmpty()) {
              break
            }
            if (field.get(name) is Int) {
              pathsByProduct.put(field.get(name) as Int, classPaths.toList())
            }
          }
        } catch (e: IllegalAccessException) {
          LocationLog.warn("PluginServiceLoader", "parserProductId")
        }
      }
      val services: MutableList<Any?> = ArrayList()
      val fastPathList = pathsByProduct[102]
      if (fastPathList != null && !fastPathList.isEmpty()) {
        for (classPath in fastPathList) {
          @Suppress("UNCHECKED_CAST")
          val t = serviceType as Class<Any>
          @Suppress("UNCHECKED_CAST")
          val serviceMap = instances as LinkedHashMap<String, Any?>
          // Each class path is looked up in the instances map first. On a miss, the class is
          // loaded and, if it is a subtype of serviceType, created with its no-argument
          // constructor.
          var service = serviceMap[classPath]
          if (service == null) {
            val cls: Class<*>? = try {
              Class.forName(classPath)
            } catch (e: ClassNotFoundException) {
              LocationLog.warn("PluginServiceLoader", "Provider $classPath not found")
              null
            }
            if (cls != null && !t.isAssignableFrom(cls)) {
              LocationLog.warn("PluginServiceLoader", "Provider $classPath not a subtype")
            }
            if (cls != null && t.isAssignableFrom(cls)) {
              try {
                service = t.cast(cls.newInstance())
              } catch (e: IllegalAccessException) {
                LocationLog.warn("PluginServiceLoader", "Provider" + classPath + " " + "IllegalAccessException ")
              } catch (e: InstantiationException) {
                LocationLog.warn("PluginServiceLoader", "Provider" + classPath + " " + "InstantiationException ")
              }
            }
            // The result is stored even when it is null. A class that failed to load or
            // instantiate is therefore not tried again on later calls.
            serviceMap[classPath] = service
          }
          services.add(service)
        }
      }
      if (!services.isEmpty()) {
        val iterator = services.iterator()
        if (iterator.hasNext()) {
          throw ErrorFactory.fromIterator(iterator)
        }
      }
    }
  }

  override fun apply(t: Any?): Any? {
    // Kind 19 sorts the incoming list in place with the wrapped comparator and returns that same
    // list. Other kinds pass t to the held function as a one-element array and return its result.
    return when (this.kind) {
      19 -> {
        (t as MutableList<Any?>).apply {
          Collections.sort(this, value as SortingComparator)
        }
      }
      else -> {
        ((value as FunctionHolder).function as ArrayFunction).apply(arrayOf(t))
      }
    }
  }

  override fun openAsset(reference: String?): InputStream? {
    // Drops the first character before opening, so "/fonts/a.ttf" opens "fonts/a.ttf". A missing
    // asset returns null, but a null reference throws at the !! check.
    return try {
      (value as AssetManager).open(reference!!.substring(1))
    } catch (e: IOException) {
      null
    }
  }

  companion object {
    private const val NANOS_IN_MILLI: Long = 1000000
    private const val MILLIS_IN_SECOND: Long = 1000

    // number of bytes needed to write a length field
    @JvmStatic
    fun lengthOfLength(length: Int): Int {
      if (length < 128) {
        return 1
      }
      // From 128 up, the count is one count byte plus one byte per significant byte. For 300, the
      // value shifts to 1 and then 0, giving 3: the same three bytes writeUInt32NoTag emits.
      var remaining = length
      var size = 2
      while (true) {
        remaining = remaining ushr 8
        if (remaining == 0) {
          return size
        }
        size++
      }
    }

    @JvmStatic
    fun encodedLength(length: Int, withTag: Boolean): Int {
      // Total size of a length-prefixed field. For example, encodedLength(300, true) is 3 + 1 +
      // 300 = 304.
      return lengthOfLength(length) + (if (withTag) 1 else 0) + length
    }

    // number of bytes needed to write a tag number
    @JvmStatic
    fun tagNumberLength(tagNumber: Int): Int {
      if (tagNumber < 31) {
        return 1
      }
      // Counts the marker byte plus one byte per seven bits of the number. For example, 200 gives
      // 3 and 30 gives 1.
      var remaining = tagNumber
      var size = 2
      while (true) {
        remaining = remaining ushr 7
        if (remaining == 0) {
          return size
        }
        size++
      }
    }
  }
}
