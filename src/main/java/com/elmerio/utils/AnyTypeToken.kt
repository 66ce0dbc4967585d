/*
 * Gives Gson the type Any for reading JSON of unknown shape.
 */
package com.elmerio.utils

import com.google.gson.reflect.TypeToken

class AnyTypeToken : TypeToken<Any>()
