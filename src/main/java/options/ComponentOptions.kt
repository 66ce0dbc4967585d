package options

/** The options kind 7 of [app.controller.MultiTypeHolder] is built with and keeps in its [app.controller.FileEntry]. */
interface ComponentOptions
