/*
 * Turns any failure into a toast builder the caller can keep chaining on. Connection and server
 * failures get fixed wording. An API error with a response body shows the server's own message.
 * Anything else keeps the default text.
 */
package me.greenlight.data.util;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import me.greenlight.api.exception.HttpGeneralErrorException;
import me.greenlight.api.exception.HttpNoInternetConnectionException;
import me.greenlight.api.exception.HttpServerDownException;
import me.greenlight.api.v1.APIErrorException;
import me.greenlight.api.v1.response.error.APIErrorResponse;
import me.greenlight.util.Toasts;

public class Errors {

  public static final Toasts.Message.Builder getUserFriendlyMessage(Throwable e) {

    //Defaults
    final Toasts.Message.Builder messageBuilder = Toasts.errorMessage("Oops.. Something went wrong");

    // The checks run in order and the first match returns. A type that matched more than one
    // branch would get the earlier branch's wording.
    if (e instanceof ConnectException || e instanceof HttpNoInternetConnectionException) {
      return messageBuilder
          .message("Unable to reach Greenlight at the moment, please check your internet connection.");
    }

    if (e instanceof SocketTimeoutException || e instanceof HttpServerDownException) {
      return messageBuilder
          .message("Unable to reach Greenlight at the moment, please try again later.");
    }

    if (e instanceof HttpGeneralErrorException) {
      return messageBuilder
          .message("Unable to reach Greenlight at the moment, please try again later.");
    }

    // Only an API error whose response is not null replaces the text. With a null response it
    // falls through to the default builder.
    if (e instanceof APIErrorException) {
      APIErrorResponse response = ((APIErrorException) e).getApiErrorResponse();
      if (response != null) {
        return messageBuilder
            .message(response.getMessage());
      }
    }

    // Reached for unmatched types and for a null argument, because instanceof is false for null.
    return messageBuilder;
  }

}
