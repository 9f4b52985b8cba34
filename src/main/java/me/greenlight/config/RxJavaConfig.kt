/*
 * Installs the global RxJava error handler, which receives errors RxJava cannot deliver to a
 * subscriber. In dev builds it only logs each error through Timber. In other builds it unwraps
 * UndeliverableException one level and then sorts the error by type. Known API and network errors
 * get a Crashlytics log line, and other IOException or InterruptedException errors are dropped.
 * NullPointerException, IllegalArgumentException and IllegalStateException are logged and handed
 * to the current thread's uncaught-exception handler, and anything else is also sent to Timber and
 * Sentry.
 */
package me.greenlight.config

import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import io.sentry.Sentry
import java.io.IOException
import java.net.UnknownHostException
import me.greenlight.Env
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.networking.exceptionhandling.exceptions.APIErrorException
import me.greenlight.platform.networking.exceptionhandling.exceptions.HttpClientException
import me.greenlight.platform.networking.exceptionhandling.exceptions.HttpNoInternetConnectionException
import me.greenlight.platform.networking.exceptionhandling.exceptions.HttpServerDownException
import timber.log.Timber

@ExcludeFromGeneratedCoverageReport
internal object RxJavaConfig {
    /**
     * Tag used for the Timber wtf logs in both dev and non-dev handlers.
     */
    val TAG = "Greenlight"
    /**
     * Each call replaces the global RxJava handler, so the handler set by the last call is the one
     * in force.
     */
    fun configure() {
        // Setup RxJava error handling.
        if (Env.isDev()) {
            // In dev nothing is unwrapped, reported or rethrown; every throwable is only logged
            // with Timber's wtf.
            RxJavaPlugins.setErrorHandler { e: Throwable? -> Timber.tag(TAG).wtf(e, "Uncaught Exception") }
        } else {
            RxJavaPlugins.setErrorHandler { e: Throwable ->
                var exception = e

                // Handling UndeliverableExceptions from RxJava
                if (exception is UndeliverableException) {
                    // Only one level is unwrapped; a wrapper with no cause goes through the checks
                    // below as itself and ends in the final branch.
                    val cause = exception.cause
                    if (cause != null) {
                        exception = cause
                    }
                }

                // Handle common exceptions
                if (exception is APIErrorException ||
                    exception is UnknownHostException ||
                    exception is HttpNoInternetConnectionException ||
                    exception is HttpServerDownException ||
                    exception is HttpClientException
                ) {
                    // This check must stay ahead of the IOException one: UnknownHostException is
                    // an IOException, so moving it later would drop it silently instead of logging
                    // it.
                    FirebaseCrashlytics.getInstance().log(
                        "Non-fatal exception received. (Message: "
                            + exception?.message
                            + " \n Cause: "
                            + exception?.cause + ")"
                    )
                    return@setErrorHandler
                }

                // For example, an UndeliverableException wrapping a SocketTimeoutException is
                // unwrapped above and returns here with nothing logged.
                if (exception is IOException || exception is InterruptedException) {
                    // fine, irrelevant network problem or API that throws on cancellation
                    return@setErrorHandler
                }

                if (exception is NullPointerException || exception is IllegalArgumentException) {
                    // likely a bug in the application
                    FirebaseCrashlytics.getInstance().log(
                        "Likely a bug in the application. (Message: "
                            + exception?.message
                            + " \n Cause: "
                            + exception?.cause + ")"
                    )
                    // Passing the error to the thread's uncaught-exception handler treats it as an
                    // uncaught crash; the ?. skips the call when no handler is returned.
                    var err = Thread.currentThread().uncaughtExceptionHandler
                    err?.uncaughtException(Thread.currentThread(), exception)
                    return@setErrorHandler
                }

                if (exception is IllegalStateException) {
                    // bug in RxJava or in a custom operator
                    FirebaseCrashlytics.getInstance().log(
                        "Bug in RxJava or in a custom operator. (Message: "
                            + exception?.message
                            + " \n Cause: "
                            + exception?.cause + ")"
                    )
                    var err = Thread.currentThread().uncaughtExceptionHandler
                    err?.uncaughtException(Thread.currentThread(), exception)
                    return@setErrorHandler
                }

                // Not sure what to do with this exception, so log it, pass it to the global
                // thread error handler and to sentry
                FirebaseCrashlytics.getInstance().log(
                    "Exception received, not sure what to do. (Message: "
                        + exception?.message
                        + " \n Cause: "
                        + exception?.cause + ")"
                )
                // Only this fallthrough branch also writes to Timber and sends the error to
                // Sentry.
                Timber.tag(TAG).wtf(exception, "Exception received, not sure what to do")
                var err = Thread.currentThread().uncaughtExceptionHandler
                err?.uncaughtException(Thread.currentThread(), exception)

                // Sentry capture runs after the uncaught-exception handler, and any Exception it
                // throws is caught and ignored so it does not escape the error handler.
                try {
                    Sentry.capture(exception)
                } catch (e2: Exception) {
                }
            }
        }
    }
}
