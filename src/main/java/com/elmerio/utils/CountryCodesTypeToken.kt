/*
 * Gives Gson the generic type List<CountryCode> for deserializing country code lists.
 */
package com.elmerio.utils

import com.google.gson.reflect.TypeToken
import com.elmerio.models.CountryCode

class CountryCodesTypeToken : TypeToken<List<CountryCode>>()
