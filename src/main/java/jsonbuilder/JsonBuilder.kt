package jsonbuilder

import kotlinx.serialization.json.Json

/** Builds a [Json] format from the defaults, configured by [builderAction] (given the format's builder). */
object JsonBuilder {
    @JvmStatic
    fun build(builderAction: Function1<Any?, Any?>): Json = Json { builderAction(this) }
}
