/*
 * Holds the optional message returned from a Plaid account sync.
 */
package me.greenlight.platform.core.data.funding

import com.google.gson.annotations.SerializedName

data class SyncPlaidAccountResponse(@SerializedName("message") val message: String? = null)
