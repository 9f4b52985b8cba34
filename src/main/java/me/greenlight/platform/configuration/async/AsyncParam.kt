/*
 * Defers fetching a configuration value until it is first requested, then keeps the result. Each
 * instance wraps a flow that emits one value, and awaitValue collects that flow's first element
 * under a mutex. The companion factories build the flow from a suspending function, a blocking
 * function or a callback-based configuration, each limited to one minute. For the callback case,
 * ListenableConfigurationListenerImpl turns success and failure callbacks into channel sends and
 * closes.
 */
package me.greenlight.platform.configuration.async

import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout
import me.greenlight.platform.configuration.Param

public class AsyncParam<T> private constructor(
    private val producer: Flow<T>
) : Param<T>() {

    /**
     * Assigned only in awaitValue; stays null until a fetch succeeds.
     */
    override var value: T? = null
        private set
    private val mutex = Mutex()

    override suspend fun awaitValue(): T {
        // The lock makes concurrent callers wait for one collection instead of each starting the
        // producer. If first() throws, value stays null and the next call tries again.
        mutex.withLock {
            if (value == null) {
                value = producer.first()
            }
            return value!!
        }
    }

    public interface ListenableConfiguration<T> {
        public fun configure(listener: Listener<T>)
    }

    public interface Listener<T> {
        public fun onSuccess(value: T)
        public fun onFailure(t: Throwable)
        public fun onDispose(handler: DisposeHandler)

        public interface DisposeHandler {
            public fun onDisposed()
        }
    }

    internal class ListenableConfigurationListenerImpl<T : Any>(
        private val onSuccessAction: (T) -> Unit,
        private val onFailureAction: (Throwable) -> Unit
    ) : Listener<T> {

        /**
         * Set by the configuration through onDispose and invoked once the callback flow closes.
         */
        private var disposeHandler: Listener.DisposeHandler? = null

        fun dispose() {
            disposeHandler?.onDisposed()
        }

        override fun onSuccess(value: T) {
            onSuccessAction(value)
        }

        override fun onFailure(t: Throwable) {
            onFailureAction(t)
        }

        override fun onDispose(handler: Listener.DisposeHandler) {
            if (disposeHandler != null) {
                throw IllegalStateException("onDispose() can be called only once")
            }

            disposeHandler = handler
        }
    }

    public companion object {
        /**
         * One minute, 60,000 ms.
         */
        private val paramFetchTimeout = TimeUnit.MINUTES.toMillis(1)

        internal fun <T> resolve(produce: suspend () -> T): AsyncParam<T> {

            val flow = flow {
                // withTimeout cancels produce and throws once the minute passes, so awaitValue
                // cannot wait forever.
                emit(withTimeout(paramFetchTimeout) { produce() })
            }

            return AsyncParam(producer = flow)
        }

        internal fun <T> resolveBlocking(produce: () -> T): AsyncParam<T> {

            val flow = flow {
                emit(
                    withTimeout(paramFetchTimeout) {
                        // runInterruptible interrupts the blocking thread when the timeout cancels
                        // the coroutine.
                        runInterruptible(coroutineContext) { produce() }
                    }
                )
            }

            return AsyncParam(producer = flow)
        }

        internal fun <T : Any> resolveListenable(configuration: ListenableConfiguration<T>): AsyncParam<T> {

            val flow = callbackFlow {
                // Success sends the value and closes the channel, so first() gets exactly one
                // element. Failure closes the channel with the throwable, which first() rethrows.
                val impl = ListenableConfigurationListenerImpl<T>(
                    onSuccessAction = {
                        this.trySend(it)
                        this.close()
                    },
                    onFailureAction = {
                        close(it)
                    }
                )

                // Gives up on the configuration if no result arrives in time
                launch {
                    delay(paramFetchTimeout)
                    // Ends collection if neither callback arrived within the minute.
                    close(CancellationException())
                }

                runInterruptible(coroutineContext) {
                    configuration.configure(impl)
                }

                // Keeps the flow open until it is closed, then lets the configuration release its
                // resources through the dispose handler.
                awaitClose { impl.dispose() }
            }

            return AsyncParam(producer = flow)
        }
    }
}
