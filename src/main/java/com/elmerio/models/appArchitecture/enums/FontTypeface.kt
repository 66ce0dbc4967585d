package com.elmerio.models.appArchitecture.enums

/** The weight of the app font a text uses: each maps to one file of the font family. */
enum class FontTypeface {
    NORMAL,
    MEDIUM,
    BOLD
}
