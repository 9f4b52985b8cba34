package me.greenlight.platform.networking.exceptionhandling.data

import android.text.TextUtils
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import java.io.IOException
import retrofit2.Response

/**
 * This class models the API error details
 */
data class APIError (
        val code: String = "",
        val message: String = "",
        val data: HashMap<String, Any> = hashMapOf(),
        var httpCode: Int = 0
        ) {

    /**
     * This will allow fetching of the data values based on key
     */
    fun <T> getDataValue(key: String, defaultValue: T): T {
        // Returns defaultValue when the key is absent or mapped to null.
        if(data.isEmpty() || !data.containsKey(key))
            return defaultValue
        return data.get(key) as? T ?: defaultValue
    }


    /**
     * This will allow us to easily check if we match the same cause code
     */
    fun matchesCause(cause: String): Boolean {
        // Two empty codes match, and one empty code never matches. Otherwise the check ignores
        // case, so "err_not_found" matches "ERR_NOT_FOUND".
        if (TextUtils.isEmpty(cause) && TextUtils.isEmpty(code)) {
            return true
        } else if (!TextUtils.isEmpty(cause) && TextUtils.isEmpty(code)) {
            return false
        } else return if (TextUtils.isEmpty(cause) && !TextUtils.isEmpty(code)) {
            false
        } else cause.equals(code, true)
    }

    companion object {


        /**
         * This will provide the APIError object information from the response object
         */
        fun fromResponse(response: Response<*>): APIError {

            var error: APIError
            // Maps snake_case JSON keys to camelCase fields, so "http_code" fills httpCode.
            val gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()

            try {
                error = gson.fromJson<APIError>(response.errorBody()?.string(), APIError::class.java) ?: APIError()
                // The response status always replaces any httpCode parsed from the body.
                error.httpCode = response.code()

            } catch (ignored: Exception) {
                // A body that cannot be read or parsed yields an empty APIError with httpCode 0.
                error = APIError()
            }

            return error
        }

        fun isCacheMiss(code: Int): Boolean {
            // 504 also satisfies isServerError.
            return 504 == code
        }

        fun isServerError(code: Int): Boolean {
            return code in 500..599
        }

        fun isClientError(code: Int): Boolean {
            return code in 400..499
        }

        fun isVendorDownError(code: Int): Boolean {
            // 503 also satisfies isServerError.
            return 503 == code
        }

    }


}
