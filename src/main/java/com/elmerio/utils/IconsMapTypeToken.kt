/*
 * Gives Gson the generic type Map<String, String> for deserializing icon name mappings.
 */
package com.elmerio.utils

import com.google.gson.reflect.TypeToken

class IconsMapTypeToken : TypeToken<Map<String, String>>()
