/*
 * Gives Gson the full generic type ArrayList<StoreScope> for deserializing scope lists.
 */
package com.elmerio.storage

import com.google.gson.reflect.TypeToken
import com.elmerio.models.StoreScope

import java.util.ArrayList

class ScopesTypeToken : TypeToken<ArrayList<StoreScope>>()
