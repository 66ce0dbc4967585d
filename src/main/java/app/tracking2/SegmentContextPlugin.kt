/*
 * Enriches Segment events before they are sent. Identify events get the stored traits, and track
 * and screen events get the traits, a store_id, every entry of the store's jitsuConfig context,
 * and an app object carrying a release tag and platform. Group and alias events pass through
 * untouched. traits is assigned from outside by SegmentTracker.identify, and settings must be
 * assigned before any track or screen event arrives, because those branches dereference it with
 * !!.
 */
package app.tracking2

import com.segment.analytics.kotlin.core.AliasEvent
import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.BaseEvent
import com.segment.analytics.kotlin.core.GroupEvent
import com.segment.analytics.kotlin.core.IdentifyEvent
import com.segment.analytics.kotlin.core.ScreenEvent
import com.segment.analytics.kotlin.core.TrackEvent
import com.segment.analytics.kotlin.core.platform.EventPlugin
import com.segment.analytics.kotlin.core.platform.Plugin
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import app.util4.AppStyleConfig
import app.util4.StoreSettingsReader
import app.util4.toJsonElement

class SegmentContextPlugin : EventPlugin {
    var traits: JsonObject? = null
    var settings: StoreSettingsReader? = null
    override lateinit var analytics: Analytics
    override val type: Plugin.Type
        get() = Plugin.Type.Before

    override fun execute(event: BaseEvent): BaseEvent {
        val settings = settings
        return when (event) {
            is IdentifyEvent -> {
                // When traits are set, they replace the event's own traits wholesale; otherwise
                // the event keeps its own.
                traits?.let {
                    event.traits = it
                }

                event
            }

            is TrackEvent -> {
                val properties = event.context.toMutableMap()
                traits?.let {
                    properties["traits"] = it
                }
                // parseLong throws NumberFormatException when appVersion is not a whole decimal
                // number, so the track event fails at this point in that case.
                properties["store_id"] = JsonPrimitive(java.lang.Long.parseLong(AppStyleConfig.appVersion))

                val settings = settings!!.settingsModel?.jitsuConfig
                // Context entries are copied after traits and store_id, so an entry with the same
                // key, such as store_id, overwrites the value set above.
                settings?.let {
                    it.context?.let { context ->
                        context.entrySet().forEach { (key, any) ->
                            properties[key] = any.toJsonElement()
                        }
                    }
                }

                // An existing app object, including one just copied from the context entries, is
                // kept and extended. A missing or non-object app value starts from an empty map,
                // and the release tag and platform always overwrite their keys.
                val jsonObjectContext = (properties["app"] as? JsonObject)?.toMutableMap() ?: mutableMapOf()
                jsonObjectContext["app_release_tag"] = JsonPrimitive("5.0.32")
                jsonObjectContext["platform"] = JsonPrimitive("android")
                properties["app"] = JsonObject(jsonObjectContext)
                event.properties = JsonObject(event.properties.toMutableMap())
                event.context = JsonObject(properties)
                event
            }

            is GroupEvent -> {
                event
            }

            is ScreenEvent -> {
                // Same steps as the track branch, applied to screen events.
                val properties = event.context.toMutableMap()

                traits?.let {
                    properties["traits"] = it
                }
                properties["store_id"] = JsonPrimitive(java.lang.Long.parseLong(AppStyleConfig.appVersion))
                val settings = settings!!.settingsModel?.jitsuConfig
                settings?.let {
                    it.context?.let { context ->
                        context.entrySet().forEach { (key, any) ->
                            properties[key] = any.toJsonElement()
                        }
                    }
                }

                val jsonObjectContext = (properties["app"] as? JsonObject)?.toMutableMap() ?: mutableMapOf()
                jsonObjectContext["app_release_tag"] = JsonPrimitive("5.0.32")
                jsonObjectContext["platform"] = JsonPrimitive("android")
                properties["app"] = JsonObject(jsonObjectContext)
                event.properties = JsonObject(event.properties.toMutableMap())
                event.context = JsonObject(properties)
                event
            }

            is AliasEvent -> {
                event
            }
        }

    }

    override fun flush() {}
}
