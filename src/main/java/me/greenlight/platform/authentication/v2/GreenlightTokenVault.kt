/*
 * Persists TokenInfo in SharedPreferences under four keys and rebuilds it on each read. Writes and
 * clears use commit(), so the change is saved before the call returns and the next read sees it. A
 * read yields a token only when both the type and access-token keys are present and the stored
 * type is one this class writes; otherwise it returns null.
 */
package me.greenlight.platform.authentication.v2

import android.content.SharedPreferences
import me.greenlight.platform.authentication.LogTag
import me.greenlight.platform.authentication.e
import me.greenlight.platform.authentication.i
import me.greenlight.platform.foundation.authentication.AccessToken
import me.greenlight.platform.foundation.authentication.TokenInfo
import me.greenlight.platform.foundation.log.Logger

class GreenlightTokenVault(
    private val sharedPreferences: SharedPreferences,
    private val logger: Logger,
) : AccessTokenVault {

    /**
     * A null refresh token passed to putString removes that key, so a later read returns null for
     * it.
     */
    override fun setTokenInfo(tokenInfo: TokenInfo) {
        sharedPreferences.edit()
            .putString(KEY_TOKEN_TYPE, tokenInfo.accessToken.type())
            .putString(KEY_ACCESS_TOKEN, tokenInfo.accessToken.value)
            .putInt(KEY_EXPIRES_IN, tokenInfo.accessToken.expiresIn)
            .putString(KEY_REFRESH_TOKEN, tokenInfo.refreshToken)
            .commit()

        logi("Token info saved")
    }

    override fun clear() {
        sharedPreferences.edit()
            .remove(KEY_TOKEN_TYPE)
            .remove(KEY_ACCESS_TOKEN)
            .remove(KEY_EXPIRES_IN)
            .remove(KEY_REFRESH_TOKEN)
            .commit()

        logi("Token info cleared")
    }

    override fun tokenInfo(): TokenInfo? = currentTokenInfo()

    private fun currentTokenInfo(): TokenInfo? {
        val savedTokenType = sharedPreferences.getString(KEY_TOKEN_TYPE, null)
            ?: return null

        val accessToken = sharedPreferences.getString(KEY_ACCESS_TOKEN, null)
            ?: return null

        // A missing expiry reads as -1.
        val expiresIn = sharedPreferences.getInt(KEY_EXPIRES_IN, -1)
        val refreshToken = sharedPreferences.getString(KEY_REFRESH_TOKEN, null)

        // Must match the strings type() writes; an unrecognized value is logged and treated as no
        // token.
        return when (savedTokenType) {
            "bearer" -> {
                TokenInfo(
                    accessToken = AccessToken.Bearer(
                        value = accessToken,
                        expiresIn = expiresIn,
                    ),
                    refreshToken = refreshToken,
                )
            }

            else -> {
                loge("Unknown token type: \"$savedTokenType\" is stored in the vault. Token cannot be used")
                null
            }
        }
    }

    /**
     * The value persisted under the type key and matched when reading back.
     */
    private fun AccessToken.type(): String {
        return when (this) {
            is AccessToken.Bearer -> "bearer"
        }
    }

    private fun loge(message: String, params: Map<String, Any> = emptyMap()) {
        logger.e(TAG, message, params + LogTag.AuthFlow.v2())
    }

    private fun logi(message: String, params: Map<String, Any> = emptyMap()) {
        logger.i(TAG, message, params + LogTag.AuthFlow.v2())
    }

    /**
     * All four keys share the authentication:v2 prefix, and clear() removes exactly these.
     */
    private companion object {
        private const val TAG = "GreenlightTokenVault"
        private const val KEY_TOKEN_TYPE = "authentication:v2:key-token-type"
        private const val KEY_ACCESS_TOKEN = "authentication:v2:key-access-token"
        private const val KEY_EXPIRES_IN = "authentication:v2:key-expires-in"
        private const val KEY_REFRESH_TOKEN = "authentication:v2:key-refresh-token"
    }
}
