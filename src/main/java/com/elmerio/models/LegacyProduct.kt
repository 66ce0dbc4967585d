package com.elmerio.models

/** A product payload of the older listing endpoints; same fields as the screens' model. */
typealias LegacyProduct = BaseProduct
