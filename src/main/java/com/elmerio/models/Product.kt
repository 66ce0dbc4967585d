package com.elmerio.models

/** A product payload of the store API (products/… responses); it parses straight into the screens' model. */
typealias Product = BaseProduct
