/*
 * Abstracts a suspending source that yields one raw Gson JSON object.
 */
package me.greenlight.sdui.data.source.remote.integration

import com.google.gson.JsonObject

interface SDUiIntegration {
    suspend fun fetch(): JsonObject
}
