package com.moengage.cards.ui

/** The outcome of a cards UI operation: whether it succeeded, and its result if it has one. */
class CardOperation<T>(private val success: Boolean, private val result: T?) {
    fun isSuccess(): Boolean = success

    fun getResult(): T? = result
}
