/*
 * Holds the optional wallet that Gson reads from the "wallet" field of a response, left null when
 * the field is absent.
 */
package me.greenlight.platform.core.data.funding

import com.google.gson.annotations.SerializedName
import me.greenlight.platform.core.data.wallet.Wallet

data class InstantFundingAccountVerifyUpdateResponse(@SerializedName("wallet") val wallet: Wallet? = null)
