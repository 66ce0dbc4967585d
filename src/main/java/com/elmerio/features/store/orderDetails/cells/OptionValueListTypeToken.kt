/*
 * Captures the generic list-of-option-values type so Gson can read it.
 */
package com.elmerio.features.store.orderDetails.cells

import com.google.gson.reflect.TypeToken
import com.elmerio.models.OrderProduct

class OptionValueListTypeToken : TypeToken<ArrayList<OrderProduct.Option.Value>>()
