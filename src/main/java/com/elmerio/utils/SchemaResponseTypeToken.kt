/*
 * Gives Gson the nested generic type ResponseModel<SchemaModel> for deserializing schema
 * responses.
 */
package com.elmerio.utils

import com.google.gson.reflect.TypeToken
import com.elmerio.models.ResponseModel
import com.elmerio.models.appArchitecture.SchemaModel

class SchemaResponseTypeToken : TypeToken<ResponseModel<SchemaModel>>()
