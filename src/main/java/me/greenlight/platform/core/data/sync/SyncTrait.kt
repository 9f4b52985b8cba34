/*
 * Traits nested inside a sync request; @JvmOverloads also gives Java callers a no-argument
 * constructor.
 */
package me.greenlight.platform.core.data.sync

import com.google.gson.annotations.SerializedName

data class SyncTrait @JvmOverloads constructor(
    @field:SerializedName("email")
    var email: String? = null
)
