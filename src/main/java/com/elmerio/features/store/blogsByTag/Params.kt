package com.elmerio.features.store.blogsByTag

/** The arguments the tag's articles screen is opened with: its title and the tag's id. */
enum class Params(val key: String) {
    TAG_NAME("arg_title"),
    TAG_ID("tag_id"),
}
