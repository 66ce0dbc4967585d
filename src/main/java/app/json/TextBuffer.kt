package app.json

import kotlinx.serialization.json.internal.JsonToStringWriter

typealias TextBuffer = JsonToStringWriter

// The writer keeps its char array, size and growth private; they are reached by reflection.
private fun writerField(name: String) =
    JsonToStringWriter::class.java.getDeclaredField(name).apply { isAccessible = true }

private val ensureTotalCapacityMethod by lazy {
    JsonToStringWriter::class.java
        .getDeclaredMethod("ensureTotalCapacity", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
        .apply { isAccessible = true }
}

var TextBuffer.array: CharArray
    get() = writerField("array").get(this) as CharArray
    set(value) = writerField("array").set(this, value)

var TextBuffer.size: Int
    get() = writerField("size").getInt(this)
    set(value) = writerField("size").setInt(this, value)

fun TextBuffer.ensureCapacity(oldSize: Int, additional: Int): Int =
    ensureTotalCapacityMethod.invoke(this, oldSize, additional) as Int
