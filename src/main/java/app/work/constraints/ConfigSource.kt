package app.work.constraints

/** Hands out the options it was built with. */
interface ConfigSource {
    fun getConfig(): ConfigOptions
}
