package com.elmerio.domain.repositories

import com.elmerio.models.BaseModel
import com.elmerio.models.ResponseModel
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

// The answer types of the store calls whose toFlow bodies SuspendTaskLambda (kinds 0-6) runs: the
// type tokens toFlow's reified type argument gives, as the store repository's matching calls name them.

class `StoreRepository$postOnesignalToken$$inlined$toFlow$default$1$2` : TypeToken<JsonObject>()

class `StoreRepository$postProductsRating$$inlined$toFlow$default$1$2` : TypeToken<ResponseModel<Any>>()

class `StoreRepository$postReportComment$$inlined$toFlow$default$1$2` : TypeToken<ResponseModel<BaseModel>>()

class `StoreRepository$postShippingRating$$inlined$toFlow$default$1$2` : TypeToken<ResponseModel<Any>>()

class `StoreRepository$postStoreRating$$inlined$toFlow$default$1$2` : TypeToken<ResponseModel<Any>>()

class `StoreRepository$uploadImage$$inlined$toFlow$default$1$2` : TypeToken<ResponseModel<JsonArray>>()

class `StoreRepository$verifyQrCode$$inlined$toFlow$default$1$2` : TypeToken<ResponseModel<JsonObject>>()
