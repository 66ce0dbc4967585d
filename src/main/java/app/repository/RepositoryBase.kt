package app.repository

/**
 * A task of the engagement SDK, logged under its [tag].
 */
open class RepositoryBase(val tag: String)
