package handlers

/** Handles the text a search view hands on. */
typealias SearchViewHandler = (String) -> Unit
