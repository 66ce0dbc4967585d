package com.elmerio.models

import java.io.Serializable

/** A shipment of an order with the lines it carries, as the order page lists them. */
data class OrderShipmentModel(
    var items: ArrayList<OrderProduct>? = null,
    var shipment: OrderDetails.Shipment? = null,
    var shipmentBranch: Branch? = null
) : Serializable
