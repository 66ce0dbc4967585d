/*
 * Gives Gson the type ArrayList<Any> for reading untyped JSON arrays.
 */
package com.elmerio.utils

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class AnyListTypeToken : TypeToken<ArrayList<Any>>()
