/*
 * Holds nothing; its constructor takes a DefaultConstructorMarker and discards it.
 */
package app.util.enums

import kotlin.jvm.internal.DefaultConstructorMarker

class ConstructorMarkerHolder(marker: DefaultConstructorMarker?)
