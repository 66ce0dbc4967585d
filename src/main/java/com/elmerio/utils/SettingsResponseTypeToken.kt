/*
 * Gives Gson the nested generic type ResponseModel<SettingsModel> for deserializing settings
 * responses.
 */
package com.elmerio.utils

import com.google.gson.reflect.TypeToken
import com.elmerio.models.ResponseModel
import com.elmerio.models.SettingsModel

class SettingsResponseTypeToken : TypeToken<ResponseModel<SettingsModel>>()
