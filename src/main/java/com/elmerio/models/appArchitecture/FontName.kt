/*
 * Holds font names as string constants. The first group are .ttf file names plus one "custom"
 * value, and the second group are bare names with no file extension.
 */
package com.elmerio.models.appArchitecture

object FontName {
    const val ELMERIO_ICONS = "sallaicons.ttf"
    const val REMIX_ICONS = "remixicon.ttf"
    const val ICOMOON = "icomoon.ttf"
    const val AWESOME_ICONS = "awesome.ttf"
    const val HUGE_ICONS_STROKE = "hgi_stroke_rounded.ttf"
    const val HUGE_ICONS_SOLID = "hgi_solid_rounded.ttf"
    const val CUSTOM = "custom"

    const val AMAZON = "Samim"
    const val ALAWWAL = "Al-Awwal"
    const val SAUDI = "Saudi"
    const val GULF = "Gulf"
    const val DUBAIW23 = "DubaiW23"
    const val PING = "PingARLT"
    const val ESTEDAD = "Estedad"
}
