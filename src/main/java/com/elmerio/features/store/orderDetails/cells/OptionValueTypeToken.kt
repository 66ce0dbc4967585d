/*
 * Captures the order option value type as a Gson TypeToken subclass.
 */
package com.elmerio.features.store.orderDetails.cells

import com.google.gson.reflect.TypeToken
import com.elmerio.models.OrderProduct

class OptionValueTypeToken : TypeToken<OrderProduct.Option.Value>()
