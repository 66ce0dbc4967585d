package app.flows

import java.util.concurrent.CopyOnWriteArrayList

/** A source of values that others observe. */
interface ValueEmitter

/** A [ValueEmitter] that hands each emitted value to its [observers], in the order they were added. */
class ValueEmitterImpl : ValueEmitter {
    val observers = CopyOnWriteArrayList<ValueSink>()

    fun emit(value: Any?) {
        for (observer in observers) observer.accept(value)
    }
}

/** Takes the values a [ValueEmitter] emits. */
fun interface ValueSink {
    fun accept(value: Any?)
}
