/*
 * Generic list response on `BaseModel`. `data` starts as an empty list, not null.
 */
package com.elmerio.models

open class ResponseListModel<T>(
    var data: ArrayList<T>? = arrayListOf()
) : BaseModel()
