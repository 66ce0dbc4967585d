package registrar

import android.util.Log
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.InvalidRegistrarException
import com.google.firebase.inject.Provider

/**
 * A component registrar found by its class name in the manifest, made on the first get(). A class
 * that is not there gives null; one that is no registrar or can't be made throws.
 */
class LazyRegistrar(
    @JvmField val className: String,
    @JvmField val kind: Int,
) : Provider<ComponentRegistrar?> {

    override fun get(): ComponentRegistrar? {
        val loadedClass =
            try {
                Class.forName(className)
            } catch (e: ClassNotFoundException) {
                Log.w("ComponentDiscovery", "Class $className is not found.")
                return null
            }
        if (!ComponentRegistrar::class.java.isAssignableFrom(loadedClass)) {
            throw InvalidRegistrarException("Class $className is not an instance of com.google.firebase.components.ComponentRegistrar")
        }
        return try {
            loadedClass.getDeclaredConstructor().newInstance() as ComponentRegistrar
        } catch (e: ReflectiveOperationException) {
            throw InvalidRegistrarException("Could not instantiate $className", e)
        }
    }
}
