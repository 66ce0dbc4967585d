package com.elmerio.features.store.productDetails

import app.flow4.MultiIndexFlow
import app.flow4.StoreProductsRepository
import com.elmerio.models.BaseProduct
import com.elmerio.models.ResponseModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The product of [StoreProductsRepository.getProductById] as the response model the product page reads; a
 * bundle's included products are fetched into its consisted products (ProductFlowCollector kind 3).
 */
@Suppress("UNCHECKED_CAST")
fun StoreProductsRepository.getProductModelById(productId: Long, forceRefresh: Boolean): Flow<ResponseModel<BaseProduct>> =
    MultiIndexFlow(getProductById(productId, forceRefresh).map {
        Gson().fromJson<ResponseModel<BaseProduct>>(it, object : TypeToken<ResponseModel<BaseProduct>>() {}.type)
    }, this, 3) as Flow<ResponseModel<BaseProduct>>
