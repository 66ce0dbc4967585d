/*
 * Gives Gson the full generic type ArrayList<Currency> for deserializing currency lists.
 */
package com.elmerio.storage

import com.google.gson.reflect.TypeToken
import com.elmerio.models.Currency

import java.util.ArrayList

class CurrenciesTypeToken : TypeToken<ArrayList<Currency>>()
