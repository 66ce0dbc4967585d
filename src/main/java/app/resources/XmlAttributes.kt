package app.resources

/** core's typed array helpers (hasAttribute) under the name the vector parser uses. */
typealias XmlAttributes = androidx.core.content.res.TypedArrayUtils
