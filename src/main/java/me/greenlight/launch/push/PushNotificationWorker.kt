/*
 * Fetches the device's Firebase messaging token in the background and registers it: the token goes
 * to the registration repository, then into stored credentials, then to the push token handler.
 * Work starts only through the companion's enqueue, which keeps at most one request under a fixed
 * name. doWork runs on a named dispatcher bound by the nested module and bridges the Play services
 * Task to coroutines through a private await. Any error other than cancellation becomes a logged
 * failure result.
 */
package me.greenlight.launch.push

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import dagger.Module
import dagger.Provides
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.CancellationException
import javax.inject.Named
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import me.greenlight.analytics.behavior.PushTokenHandler
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage
import me.greenlight.platform.foundation.log.Log
import me.greenlight.platform.foundation.log.Logger
import me.greenlight.platform.refresh.repository.RegistrationRepository

/**
 * Context and parameters are supplied for each run through assisted injection, while the other
 * dependencies come from the dependency graph.
 */
class PushNotificationWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted private val workerParams: WorkerParameters,
    @Named("pushNotificationDispatcher") private val dispatcher: CoroutineDispatcher,
    private val registrationRepository: RegistrationRepository,
    private val credentialsStorage: CredentialsStorage,
    private val pushTokenHandler: PushTokenHandler,
    private val logger: Logger
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result = withContext(dispatcher) {
        try {
            val token = FirebaseMessaging.getInstance().token.await()
            registerForPush(token)
        } catch (throwable: Throwable) {
            // Cancellation is rethrown instead of logged, so stopping the work or cancelling the
            // coroutine still propagates.
            if (throwable is CancellationException) throw throwable
            logger.log(
                Log(
                    level = Log.Level.ERROR,
                    tag = "PushNotifications",
                    message = "Failed to register user for push notifications; ${throwable.message}",
                    params = mapOf("error" to (throwable.message ?: "Unknown"))
                )
            )
            // Token fetch errors are logged here, but errors inside registerForPush, other than
            // cancellation, are caught and logged there and never reach this block.
            Result.failure()
        }
    }

    /**
     * The steps run in order and stop at the first exception, so if the subscription call throws,
     * the token is neither saved to credentials nor passed to the handler.
     */
    private suspend fun registerForPush(newPushToken: String) = try {
        // Runs the repository call inside runBlocking, which blocks this dispatcher thread until
        // the block returns.
        runBlocking {
            registrationRepository.pushSubscriptionAsync(newPushToken, "android")
        }
        credentialsStorage.update {
            it.copy(pushToken = newPushToken)
        }
        pushTokenHandler.registerPushToken(newPushToken)
        logger.log(
            Log(
                level = Log.Level.DEBUG,
                tag = "PushNotifications",
                message = "Successfully registered for push notifications",
                params = emptyMap()
            )
        )
        Result.success()
    } catch (throwable: Throwable) {
        if (throwable is CancellationException) throw throwable
        logger.log(
            Log(
                level = Log.Level.ERROR,
                tag = "PushNotifications",
                message = "Failed to register user for push notifications; ${throwable.message}",
                params = mapOf("error" to (throwable.message ?: "Unknown"))
            )
        )
        // Unlike retry, failure tells WorkManager not to run this request again.
        Result.failure()
    }

    private suspend fun <T> Task<T>.await(): T {

        // fast path
        if (isComplete) {
            // A failed task rethrows its own exception, and only a task without an exception is
            // checked for cancellation.
            val e = exception
            return if (e != null) {
                throw e
            } else if (isCanceled) {
                throw CancellationException("Task $this was cancelled normally.")
            } else {
                result
            }
        }

        // Otherwise the coroutine suspends until the completion listener fires. A cancelled task
        // cancels the continuation, so the caller sees a CancellationException.
        return suspendCancellableCoroutine { cont ->
            addOnCompleteListener {
                val e = exception
                if (e == null) {
                    if (isCanceled) cont.cancel() else cont.resume(result)
                } else {
                    cont.resumeWithException(e)
                }
            }
        }
    }

    companion object {
        private const val WORK_NAME = "register_for_push_notifications"

        /**
         * With KEEP, a call made while work under this name is still enqueued or running is
         * ignored. Once that work finishes, a new request is accepted.
         */
        fun enqueue(workManager: WorkManager) {
            workManager.enqueueUniqueWork(
                WORK_NAME,
                ExistingWorkPolicy.KEEP,
                OneTimeWorkRequest.from(PushNotificationWorker::class.java)
            )
        }
    }

    /**
     * Binds the named dispatcher that doWork switches to, setting it to Dispatchers.IO.
     */
    @Module
    object PushNotificationWorkerModule {
        @Provides
        @Named("pushNotificationDispatcher")
        fun provideWorkerDispatcher(): CoroutineDispatcher = Dispatchers.IO
    }
}
