package callbacks

/** Told the text a search view runs a search for. */
typealias SearchViewListener = (String) -> Unit
