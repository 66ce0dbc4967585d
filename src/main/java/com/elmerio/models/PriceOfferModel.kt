package com.elmerio.models

/** A special offer that applies to a product's price (product offers endpoint): the offer model that endpoint answers with. */
typealias PriceOfferModel = OfferModel
