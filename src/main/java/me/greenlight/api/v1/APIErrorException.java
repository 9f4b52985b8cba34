/*
 * Client exception carrying a parsed API error response, whose HTTP code and message are handed to
 * the superclass; a message containing "DEV:" marks it as a development error. The static helper
 * pulls the response out of any Throwable and gives null for other exception types.
 */
package me.greenlight.api.v1;

import me.greenlight.api.exception.HttpClientException;
import me.greenlight.api.v1.response.error.APIErrorResponse;

public class APIErrorException extends HttpClientException {

    APIErrorResponse apiErrorResponse;

    private boolean developmentError = false;

    public APIErrorException(APIErrorResponse apiErrorResponse) {
        super(apiErrorResponse.getHttpCode(), apiErrorResponse.getMessage());

        this.apiErrorResponse = apiErrorResponse;

        if (apiErrorResponse != null) {
            // A null message yields false, so isDevelopmentError is true only when the text
            // contains "DEV:" somewhere, e.g. "Bad input DEV: missing id".
            developmentError = apiErrorResponse.getMessage() != null
                    ? apiErrorResponse.getMessage().contains("DEV:")
                    : false;
        }

    }

    public APIErrorResponse getApiErrorResponse() {
        return apiErrorResponse;
    }

    public boolean isDevelopmentError() {
        return developmentError;
    }

    public static APIErrorResponse getApiErrorResponse(Throwable t) {
        if (t instanceof APIErrorException) {
            return ((APIErrorException) t).getApiErrorResponse();
        }

        return null;
    }
}
