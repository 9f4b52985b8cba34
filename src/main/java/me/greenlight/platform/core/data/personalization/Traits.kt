/*
 * Trait set shared by the add-batch request and the read response.
 */
package me.greenlight.platform.core.data.personalization

import com.google.gson.annotations.SerializedName

data class Traits(
    @SerializedName("experienced_app_refresh")
    val experiencedAppRefresh: Any? = null,
)
