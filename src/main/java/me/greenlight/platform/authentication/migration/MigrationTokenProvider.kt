/*
 * Obtains v2 token info through a password grant, using credentials already held in storage, as a
 * TokenProvider. It picks an identifier from username, phone number or email, requires a password,
 * and calls the authenticate endpoint synchronously. Each outcome is mapped into a Result: 401
 * becomes LogoutRequestedException, other non-success codes and a missing body become IOException,
 * and a success body is converted with toTokenInfo.
 */
package me.greenlight.platform.authentication.migration

import java.io.IOException

import me.greenlight.platform.arch.auth.credentials.CredentialsStorage
import me.greenlight.platform.authentication.LogTag
import me.greenlight.platform.authentication.v2.AccessTokenApi
import me.greenlight.platform.authentication.v2.GrantType
import me.greenlight.platform.authentication.v2.LogoutRequestedException
import me.greenlight.platform.foundation.authentication.TokenInfo
import me.greenlight.platform.foundation.authentication.TokenProvider
import me.greenlight.platform.foundation.log.Log
import me.greenlight.platform.foundation.log.Logger

/**[me.greenlight.platform.foundation.authentication.TokenProvider] that authenticates
 * with (username, phone number or email)+password from the stored credentials
 * */
internal class MigrationTokenProvider(
    private val credentialsStorage: CredentialsStorage,
    private val accessTokenApi: AccessTokenApi,
    private val deviceUUID: String,
    private val logger: Logger
) : TokenProvider {
    private companion object {
        const val TAG = "MigrationTokenProvider"
    }

    override fun obtainToken(): Result<TokenInfo> {
        val credentials = credentialsStorage.credentials()

        val phoneOrUsernameOrEmail = username()
            ?: return Result.failure(
                IllegalStateException("Couldn't perform seamless v2 authentication. Username, email, and phone number are null")
            )

        val password = credentials.password
            ?: return Result.failure(
                IllegalStateException("Couldn't perform seamless v2 authentication. Password is null")
            )

        // Any exception from building or executing the call, not only IOException, is returned as
        // an IOException that carries just the original message.
        val response = try {
            accessTokenApi.authenticate(
                grantType = GrantType.PASSWORD,
                deviceUuid = deviceUUID,
                username = phoneOrUsernameOrEmail,
                password = password
            ).execute()
        } catch (exception: Exception) {
            return Result.failure(
                IOException("Couldn't perform seamless v2 authentication. Reason: ${
                    exception.message
                }"))
        }

        if (!response.isSuccessful) {
            // The error body is read once and reused for both the log line and the failure
            // message.
            val errorMessage = response.errorBody()?.string()
            // 5xx codes are only logged and still end in the IOException below, and 401 is not
            // logged. Example: 503 gives an error log and an IOException, while 400 gives only an
            // IOException.
            if (response.code() in 500..599) {
                loge("Couldn't perform seamless v2 authentication due to the error received from " +
                        "the sever (code=${response.code()}). Reason: $errorMessage")
            }
            // A 401 from the password grant is reported as a logout request, with the server's
            // error text when there is one.
            if (response.code() == 401) {
                return Result.failure(
                    LogoutRequestedException(
                        errorMessage ?: "Logout requested by the server"
                    )
                )
            }
            return Result.failure(
                IOException(
                    "Couldn't perform seamless v2 authentication. Reason: ${
                        errorMessage
                    }"
                )
            )
        }

        val responseBody = response.body() ?: return Result.failure(
            IOException(
                "Couldn't perform seamless v2 authentication. Reason: token info response is null"
            )
        )

        return Result.success(responseBody.toTokenInfo())
    }

    /**
     * Username and phone number are skipped when null or blank, in that order, while email is
     * returned as is and may be null or blank. Example: username blank, phone number null and
     * email null give null, which makes obtainToken fail before any network call.
     */
    private fun username(): String? {
        val credentials = credentialsStorage.credentials()
        return if (!credentials.username.isNullOrBlank()) {
            credentials.username
        } else if (!credentials.phoneNumber.isNullOrBlank()) {
            credentials.phoneNumber
        } else {
            credentials.email
        }
    }

    private fun log(message: String, level: Log.Level, params: Map<String, Any>) =
        logger.log(
            Log(level = level,
                tag = TAG,
                message = message,
                params = params + LogTag.AuthFlow.v2()
            )
        )

    /**
     * Only error-level logging is used, and every entry gets the class tag plus the v2 auth-flow
     * tag.
     */
    private fun loge(message: String, params: Map<String, Any> = emptyMap()) =
        log(
            message = message,
            level = Log.Level.ERROR,
            params = params
        )
}
