package app.util

/**
 * Runs a static function of a library class by name: compiled composables take the composer and
 * the changed flags, which Kotlin built without the Compose compiler cannot pass.
 */
object LibraryCalls {
    @JvmStatic
    fun callStatic(owner: String, name: String, vararg args: Any?): Any? {
        val method = Class.forName(owner).declaredMethods.first { m ->
            m.name == name && m.parameterCount == args.size && m.parameterTypes.indices.all { i ->
                args[i] == null || m.parameterTypes[i].isPrimitive || m.parameterTypes[i].isInstance(args[i])
            }
        }
        method.isAccessible = true
        return method.invoke(null, *args)
    }

    /** The constant of a library enum, by its ordinal. */
    @JvmStatic
    fun enumConstant(owner: String, ordinal: Int): Any = Class.forName(owner).enumConstants[ordinal]
}
