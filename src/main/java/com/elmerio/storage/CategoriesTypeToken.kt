/*
 * Gives Gson the full generic type ArrayList<StoreCategory>, which erasure would otherwise hide.
 */
package com.elmerio.storage

import com.google.gson.reflect.TypeToken
import com.elmerio.models.StoreCategory

import java.util.ArrayList

class CategoriesTypeToken : TypeToken<ArrayList<StoreCategory>>()
