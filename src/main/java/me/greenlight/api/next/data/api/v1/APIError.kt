/*
 * Models an error body returned by the API, and turns failed HTTP responses into error objects.
 * APIError holds a code, a message and a free-form data map. The HTTP status is kept apart from
 * the constructor. The companion lists known code strings and two parsers. Both parsers read JSON
 * into APIErrorResponse rather than APIError, mapping lower_case_with_underscores keys onto field
 * names, and then set the status on the result.
 */
package me.greenlight.api.next.data.api.v1

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import java.io.IOException
import java.util.HashMap
import me.greenlight.api.v1.response.error.APIErrorResponse
import retrofit2.Response
import timber.log.Timber

data class APIError(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("data")
    val data: HashMap<String, Any>? = null
) {

    /**
     * Declared in the body, so it is left out of equals, hashCode, copy and toString. It stays 0
     * until a caller sets it.
     */
    var httpCode: Int = 0

    /**
     * Returns the stored value only when the map exists and the key maps to non-null. A missing
     * map, a missing key or a null value all give default. The cast to T is unchecked.
     */
    fun <T> getDataValue(key: String, default: T): T {
        if (data != null) {
            if (data!!.containsKey(key)) return (data!![key] ?: default) as T
        }
        return default
    }

    /**
     * Null and empty count as equal, so an empty cause matches a null or empty code. Otherwise
     * case is ignored, so "err_invalid" matches ERR_INVALID.
     */
    fun matchesCause(cause: String) : Boolean {
        if (cause.isNullOrEmpty() && code.isNullOrEmpty()) {
            return true
        } else if (!cause.isNullOrEmpty() && code.isNullOrEmpty()) {
            return false
        } else if (cause.isNullOrEmpty() && !code.isNullOrEmpty()) {
            return false
        } else {
            return cause.equals(code, ignoreCase = true)
        }
    }

    companion object {
        val ERROR_ALREADY_REGISTERED = "ERR_ALREADY_REGISTERED"

        val ERROR_INVALID = "ERR_INVALID"

        val ERROR_ACCOUNT_LOCKED = "ERR_ACCOUNT_LOCKED"

        val ERROR_UNAUTHORIZED = "ERR_UNAUTHORIZED"

        val ERROR_INSUFFICIENT_FUNDING = "ERR_INSUFFICIENT_FUNDING"

        val ERROR_INVALID_CARD = "ERR_INVALID_CARD"

        val ERROR_MAX_LIMIT = "ERR_MAX_LIMIT"

        val ERROR_MAX_DAILY_LIMIT = "ERR_MAX_DAILY_LIMIT"

        val ERROR_MAX_MONTHLY_LIMIT = "ERR_MAX_MONTHLY_LIMIT"

        val ERROR_NO_DEBIT = "ERR_NO_DEBIT"

        val ERROR_INVALID_ACCOUNT = "ERR_INVALID_ACCOUNT"

        val ERR_INVALID_AMOUNT = "ERR_INVALID_AMOUNT"

        val ERR_MAX_CHALLENGE_WITHDRAWAL_VERIFICATIONS = "ERR_MAX_CHALLENGE_WITHDRAWAL_VERIFICATIONS"

        val ERR_NEEDS_VERIFY = "ERR_NEEDS_VERIFY"

        val ERR_ACCOUNT_NEEDS_VERIFY = "ERR_ACCOUNT_NEEDS_VERIFY"

        val ERR_WALLET_SETUP_INCOMPLETE = "ERR_WALLET_SETUP_INCOMPLETE"

        val ERR_BAD_ADDRESS = "ERR_BAD_ADDRESS"

        /**
         * A body that cannot be read or parsed yields an empty APIErrorResponse.
         */
        fun fromResponse(response: Response<*>): APIErrorResponse {
            val gson = GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .create()

            try {
                // An empty body parses to null, and the elvis operator turns that into an empty
                // response that still gets the status. A missing error body makes the !! throw,
                // and unparseable JSON throws too. Both reach the empty catch, which returns a
                // response with no status.
                val errorResponse = gson.fromJson(response.errorBody()!!.string(), APIErrorResponse::class.java) ?: APIErrorResponse()
                errorResponse.httpCode = response.code()
                return errorResponse
            } catch (exception: Exception) {
            }
            return APIErrorResponse()
        }

        fun parseError(httpCode: Int, json: String): APIErrorResponse {
            val gson = GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .create()
            try {
                val error = gson.fromJson(json, APIErrorResponse::class.java)
                // There is no null fallback here. Empty JSON makes fromJson return null, so this
                // assignment throws, and the generic catch logs the error and returns an empty
                // response.
                error.httpCode = httpCode
                return error
            } catch (ex: IllegalStateException) {
                Timber.tag("APIErrorResponse").e(ex, "Unable to parse error response: %s", json)
            } catch (ex: Exception) {
                Timber.tag("APIErrorResponse").e(ex, "Unable to parse error response: %s", json)
            }

            return APIErrorResponse()
        }
    }
}
