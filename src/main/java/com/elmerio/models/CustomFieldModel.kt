package com.elmerio.models

import com.google.gson.annotations.SerializedName

/** The custom fields of one entity (a product) as the custom-fields endpoint lists them. */
data class CustomFieldModel(
    var entityId: Long? = null,
    var sections: ArrayList<CustomField>? = null
)
