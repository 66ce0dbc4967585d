/*
 * Generic single-value response on `BaseModel`. `data` is read-only, covariant and null by
 * default.
 */
package com.elmerio.models

open class ResponseModel<out T>(
    val data: T? = null
) :
    BaseModel()
