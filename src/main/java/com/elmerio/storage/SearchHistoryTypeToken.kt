/*
 * Gives Gson the generic type ArrayList<String> for deserializing search history entries.
 */
package com.elmerio.storage

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class SearchHistoryTypeToken : TypeToken<ArrayList<String>>()
