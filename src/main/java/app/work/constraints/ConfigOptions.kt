package app.work.constraints

/** A set of options handed on through a [ConfigSource]. */
open class ConfigOptions
