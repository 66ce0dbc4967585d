package engine

/**
 * A role of the merged helper classes that implement it; it asks for no member of its own.
 */
interface BaseViewEngine
