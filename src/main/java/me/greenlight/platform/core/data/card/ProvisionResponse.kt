/*
 * Provision response whose fields are all nullable strings defaulting to null, so any key missing
 * from the JSON leaves its field null.
 */
package me.greenlight.platform.core.data.card

import com.google.gson.annotations.SerializedName

data class ProvisionResponse(
    @SerializedName("activationData")
    val activationData: String? = null,

    @SerializedName("encryptedPassData")
    val encryptedPassData: String? = null,

    @SerializedName("ephemeralPublicKey")
    val ephemeralPublicKey: String? = null,

    @SerializedName("opaquePaymentCard")
    val opaquePaymentCard: String? = null,

    @SerializedName("payload")
    val payload: String? = null
)
