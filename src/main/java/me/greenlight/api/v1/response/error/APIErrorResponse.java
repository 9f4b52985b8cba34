package me.greenlight.api.v1.response.error;

import android.text.TextUtils;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.util.HashMap;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Error body of a 4xx or 5xx API response. Gson fills code, message and data from the JSON, and
 * httpCode is set from the HTTP response afterwards.
 */
public class APIErrorResponse {

    public static final String ERROR_INVALID_CARD = "ERR_INVALID_CARD";
    public static final String ERROR_NO_DEBIT = "ERR_NO_DEBIT";
    public static final String ERR_BALANCE_NSF = "ERR_BALANCE_NSF";
    public static final String ERR_DECLINED = "ERR_DECLINED";
    public static final String ERROR_UNAUTHORIZED = "ERR_UNAUTHORIZED";
    public static final String ERR_NEEDS_VERIFY = "ERR_NEEDS_VERIFY";
    public static final String ERROR_ACCOUNT_LOCKED = "ERR_ACCOUNT_LOCKED";
    public static final String ERR_BAD_ADDRESS = "ERR_BAD_ADDRESS";
    public static final String ERR_BANK_ADD_REQUIRED = "ERR_BANK_ADD_REQUIRED";
    public static final String ERR_BANK_AUTH_REQUIRED = "ERR_BANK_AUTH_REQUIRED";
    public static final String ERR_MAX_ACCOUNTS = "ERR_MAX_ACCOUNTS";
    public static final String ERR_MAX_CHALLENGE_WITHDRAWAL_VERIFICATIONS = "ERR_MAX_CHALLENGE_WITHDRAWAL_VERIFICATIONS";
    public static final String ERR_ACCOUNT_NEEDS_VERIFY = "ERR_ACCOUNT_NEEDS_VERIFY";
    public static final String ERR_PARTIAL_NSF = "ERR_PARTIAL_NSF";
    public static final String ERR_WALLET_SETUP_INCOMPLETE = "ERR_WALLET_SETUP_INCOMPLETE";
    public static final String ERROR_INVALID_ACCOUNT = "ERR_INVALID_ACCOUNT";
    public static final String ERROR_ALREADY_REGISTERED = "ERR_ALREADY_REGISTERED";
    public static final String ERROR_INSUFFICIENT_FUNDING = "ERR_INSUFFICIENT_FUNDING";
    public static final String ERR_INVALID_AMOUNT = "ERR_INVALID_AMOUNT";

    public static final String ERROR_INVALID = "ERR_INVALID";
    public static final String ERROR_MAX_LIMIT = "ERR_MAX_LIMIT";
    public static final String ERROR_MAX_DAILY_LIMIT = "ERR_MAX_DAILY_LIMIT";
    public static final String ERROR_MAX_MONTHLY_LIMIT = "ERR_MAX_MONTHLY_LIMIT";

    /**
     * Default error message to be shown to the customer (in case of an unexpected error)
     */
    public static final String genericErrorMessage = "An error has occurred. Please try again";

    /**
     * Maps to an internal code that represents the error causing the
     * response to be 4xx or 5xx
     */
    @SerializedName("code")
    private String code;


    /**
     * Optional message for debugging purposes
     */
    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private HashMap<String, Object> data;

    private int httpCode;

    public HashMap<String, Object> getData() {

        return data;
    }

    /**
     * Returns defaultValue when data is null, the key is absent or its value is null. The cast is
     * unchecked, so a wrong T only fails with ClassCastException where the caller uses the result.
     * Gson reads JSON numbers into an Object map as Double, so asking for an Integer fails this
     * way.
     */
    @SuppressWarnings("unchecked")
    public <T> T getDataValue(String key, T defaultValue) {
        if (data != null && data.containsKey(key)) {
            Object value = data.get(key);
            if (value != null) {
                defaultValue = (T) value;
            }
        }
        return defaultValue;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Any IOException while reading the body yields an empty instance with a null code and
     * httpCode 0.
     */
    public static APIErrorResponse parseError(Response<?> response) {
        // Extract retrofit specific parts from the error response and parse the
        // JSON body into our error response object
        Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
        try {
            APIErrorResponse error = gson.fromJson(response.errorBody().string(), APIErrorResponse.class);
            // An empty body parses to null
            if (error == null) {
                // This instance is returned without the status code, so its httpCode is 0.
                return new APIErrorResponse();
            }
            error.setHttpCode(response.code());
            return error;
        } catch (IOException | JsonParseException exception) {
            return new APIErrorResponse();
        }
    }

    /**
     * An empty body makes fromJson return null, and the NullPointerException at setHttpCode lands
     * in the generic catch. Malformed JSON raises JsonSyntaxException, which is also caught there.
     * Every failure is logged with the raw body and returns an empty instance with httpCode 0.
     */
    public static APIErrorResponse parseError(int httpCode, String errorBody) {
        // Parse the JSON body into our error response object
        Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
        try {
            APIErrorResponse error = gson.fromJson(errorBody, APIErrorResponse.class);
            error.setHttpCode(httpCode);
            return error;
        } catch (IllegalStateException exception) {
            Timber.tag("APIErrorResponse").e(exception, "Unable to parse error response: %s", errorBody);
            return new APIErrorResponse();
        } catch (Exception exception) {
            Timber.tag("APIErrorResponse").e(exception, "Unable to parse error response: %s", errorBody);
            return new APIErrorResponse();
        }

    }

    /**
     * Checks if the response code of the error matches the supplied code.  Null or empty
     * strings will match with null or empty cause codes inside the error itself.  For example
     * if the error code is missing matches null;
     *
     * @param code A nonnull, non-empty string with to match against the code in the api error response.
     *             Or null if there should not be an error code defined.
     * @return true of the errors cause code matches the provided cause string.
     */
    public boolean matchesCause(String code) {
        // Null and "" count as the same, so an error with no code matches both.
        if (TextUtils.isEmpty(code) && TextUtils.isEmpty(getCode())) {
            return true;
        } else if (!TextUtils.isEmpty(code) && TextUtils.isEmpty(getCode())) {
            return false;
        } else if (TextUtils.isEmpty(code) && !TextUtils.isEmpty(getCode())) {
            return false;
        }
        // Both strings are non-empty here, so neither is null. The match ignores case, so
        // "err_declined" matches ERR_DECLINED.
        return code.equalsIgnoreCase(getCode());

    }

    public int getHttpCode() {
        return httpCode;
    }

    public void setHttpCode(int httpCode) {
        this.httpCode = httpCode;
    }

    public APIErrorResponse(){}

    public APIErrorResponse(String code, int httpCode, String message) {
        this.code = code;
        this.httpCode = httpCode;
        this.message = message;
    }

    @Override
    public String toString() {
        // httpCode and data are left out of this text.
        return "APIError{" +
                "code='" + code + '\'' +
                ", message='" + message + '\'' +
                '}';
    }

}
