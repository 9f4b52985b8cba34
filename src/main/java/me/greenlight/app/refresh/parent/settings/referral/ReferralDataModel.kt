/*
 * Sealed model with three states: token data, an error, and a loading singleton.
 */
package me.greenlight.app.refresh.parent.settings.referral

import me.greenlight.app.ui.dialog.DialogConfig

sealed class ReferralDataModel {
    data class TokenDataModel(
        val accessToken: String,
        val expiresIn: Int,
        val scopes: List<String>
    ) : ReferralDataModel()

    /**
     * Both fields default to null, so ErrorDataModel() is valid.
     */
    data class ErrorDataModel(
        val message: Any? = null,
        val dialogConfig: DialogConfig? = null
    ) : ReferralDataModel()

    object LoadingDataModel : ReferralDataModel()
}
