/*
 * Gives Gson the generic type ArrayList<String> for deserializing payment method lists.
 */
package com.elmerio.storage

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class PaymentMethodsTypeToken : TypeToken<ArrayList<String>>()
