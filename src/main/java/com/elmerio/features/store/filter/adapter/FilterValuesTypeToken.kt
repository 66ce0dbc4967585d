/*
 * A Gson TypeToken that carries the full generic type List<BaseModel.Filter.Values>.
 */
package com.elmerio.features.store.filter.adapter

import com.google.gson.reflect.TypeToken
import com.elmerio.models.BaseModel

class FilterValuesTypeToken : TypeToken<List<BaseModel.Filter.Values>>()
