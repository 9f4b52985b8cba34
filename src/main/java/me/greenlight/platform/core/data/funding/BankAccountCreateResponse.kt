/*
 * Gson reads the reply to creating a bank account into this holder. Every field is nullable, so a
 * key that is absent leaves its field null.
 */
package me.greenlight.platform.core.data.funding

import com.google.gson.annotations.SerializedName
import me.greenlight.platform.core.data.user.legacy.User

data class BankAccountCreateResponse(
    @SerializedName("funding")
    val funding: AchFundingAccount? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("needs_verification")
    val needsVerify: Boolean? = null,
    @SerializedName("user")
    val user: User? = null
) {
    companion object
}
