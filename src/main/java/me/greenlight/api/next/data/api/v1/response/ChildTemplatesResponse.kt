/*
 * Gson model wrapping an optional list of Template objects.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName

/**
 * templates is null when the key is absent.
 */
data class ChildTemplatesResponse(
    @SerializedName("templates")
    var templates: List<Template>? = null,
)
