package extension

import com.google.firebase.components.ComponentFactory

/** A Firebase component factory: it builds its instance from the ComponentContainer it is given. */
typealias Extension = ComponentFactory<Any>
