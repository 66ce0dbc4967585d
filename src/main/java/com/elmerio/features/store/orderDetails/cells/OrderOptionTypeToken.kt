/*
 * Captures the order option type as a Gson TypeToken subclass.
 */
package com.elmerio.features.store.orderDetails.cells

import com.google.gson.reflect.TypeToken
import com.elmerio.models.OrderProduct

class OrderOptionTypeToken : TypeToken<OrderProduct.Option>()
