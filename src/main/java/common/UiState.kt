package common

/** A state a screen renders, handed to the suspend bodies that draw it. */
interface UiState
