package app.model

/** The model a compiled screen body is handed; nothing is called on it there. */
typealias ScreenModel = Any
