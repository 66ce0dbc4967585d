package app.common

/** A resource that is loaded before it is used (a vision detector's model); [resolve] gives what it holds. */
abstract class ResourceHolder {
    abstract fun resolve(): Any?
}
