/*
 * Applies one of two fixed actions to a Plugin: FLUSH calls flush on plugins that are EventPlugins
 * and skips all others, while NOOP does nothing; the private constructor limits instances to these
 * two.
 */
package app.misc

import kotlin.jvm.internal.Lambda
import com.segment.analytics.kotlin.core.platform.EventPlugin as FlushablePlugin
import com.segment.analytics.kotlin.core.platform.Plugin

class FlushingLambda private constructor(private val mode: Int) : Lambda<Unit>(1), Function1<Plugin, Unit> {
  override fun invoke(p1: Plugin) {
    when (mode) {
      0 -> (if (p1 is FlushablePlugin) p1 else null)?.flush()
      1 -> Unit
    }
  }

  companion object {
    @JvmField
    val FLUSH: FlushingLambda = FlushingLambda(0)

    @JvmField
    val NOOP: FlushingLambda = FlushingLambda(1)
  }
}
