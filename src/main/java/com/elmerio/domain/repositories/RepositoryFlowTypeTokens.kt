package com.elmerio.domain.repositories

import com.elmerio.models.Branch
import com.elmerio.models.QuateTra
import com.elmerio.models.ResponseListModel
import com.elmerio.models.ResponseModel
import com.elmerio.models.SettingsModel
import com.elmerio.models.User
import com.elmerio.models.appArchitecture.SchemaModel
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

// The answer types of the cached repository calls whose toFlow bodies FetchFlowLambda runs: $1 decodes
// the cached copy, $2 the served one; the types are those the repositories' matching calls name.

class `BranchesRepository$getBranches$$inlined$toFlow$default$1$1` : TypeToken<ResponseListModel<Branch>>()

class `BranchesRepository$getBranches$$inlined$toFlow$default$1$2` : TypeToken<ResponseListModel<Branch>>()

class `BranchesRepository$getMyAddress$$inlined$toFlow$default$1$1` : TypeToken<ResponseListModel<Branch>>()

class `BranchesRepository$getMyAddress$$inlined$toFlow$default$1$2` : TypeToken<ResponseListModel<Branch>>()

class `BranchesRepository$deleteMyAddress$$inlined$toFlow$default$1$1` : TypeToken<JsonObject>()

class `BranchesRepository$deleteMyAddress$$inlined$toFlow$default$1$2` : TypeToken<JsonObject>()

class `StoreRepository$getSchema$$inlined$toFlow$default$1$1` : TypeToken<ResponseModel<SchemaModel>>()

class `StoreRepository$getSchema$$inlined$toFlow$default$1$2` : TypeToken<ResponseModel<SchemaModel>>()

class `StoreRepository$getQuateTra$$inlined$toFlow$default$1$1` : TypeToken<ResponseListModel<QuateTra>>()

class `StoreRepository$getQuateTra$$inlined$toFlow$default$1$2` : TypeToken<ResponseListModel<QuateTra>>()

class `StoreRepository$getStoreSettings$$inlined$toFlow$default$1$1` : TypeToken<ResponseModel<SettingsModel>>()

class `StoreRepository$getStoreSettings$$inlined$toFlow$default$1$2` : TypeToken<ResponseModel<SettingsModel>>()

class `AuthRepository$getUserProfile$$inlined$toFlow$default$1$1` : TypeToken<ResponseModel<User>>()

class `AuthRepository$getUserProfile$$inlined$toFlow$default$1$2` : TypeToken<ResponseModel<User>>()
