/*
 * Body for the sync POST; Gson writes each nullable field under its annotated JSON key.
 */
package me.greenlight.platform.core.data.sync

import com.google.gson.annotations.SerializedName

data class SyncRequest(
    @field:SerializedName("anonymousId")
    var anonymousId: String? = null,
    @field:SerializedName("userId")
    var userId: String? = null,
    @field:SerializedName("traits")
    var traits: SyncTrait? = null
)
