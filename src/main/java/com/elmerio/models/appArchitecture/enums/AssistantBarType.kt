package com.elmerio.models.appArchitecture.enums

import com.google.gson.annotations.SerializedName

/** What the assistant bar under the app bar shows. */
enum class AssistantBarType {
    @SerializedName("category") Category
}
