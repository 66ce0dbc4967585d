package richpush

/** The rich push templates the builder knows and the manufacturers the layouts are chosen by. */
object RichPushConstants {
    @JvmField
    val collapsedTemplateTypes: Set<String?> =
        setOf("imageBanner", "imageBannerText", "stylizedBasic", "timer", "timerWithProgressbar")

    @JvmField
    val expandedTemplateTypes: Set<String?> =
        setOf("imageBanner", "imageBannerText", "stylizedBasic", "imageCarousel", "timer", "timerWithProgressbar")

    @JvmField
    val supportedManufacturers: Set<String> = setOf("XIAOMI", "REDMI", "POCO")
}
