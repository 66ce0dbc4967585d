package app.reflect

import com.google.gson.internal.reflect.ReflectionHelper
import java.lang.reflect.Constructor

/** Gson's reflection helpers, as the app's object constructor calls them. */
object ReflectionUtils {
    /** The helper itself, as the constructor's access-failure path reads it. */
    val helper: ReflectionUtils get() = this

    /** The constructor's declaring class and parameter types, for error messages. */
    fun describeConstructor(constructor: Constructor<*>): String = ReflectionHelper.constructorToString(constructor)
}
