/*
 * Starts resolving async params in the background ahead of their first read. Each prefetch
 * launches awaitValue in one shared scope, which runs on a four-thread pool until setExecutor
 * replaces it.
 */
package me.greenlight.platform.configuration.async

import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

object AsyncParamPrefetch {
  private val lock = Any()

  private val defaultExecutor: ExecutorService = Executors.newFixedThreadPool(4)

  private var scope  = defaultExecutor.toEagerFetchScope()

  /**
   * The SupervisorJob keeps one failed prefetch from cancelling the others in the same scope.
   */
  private fun Executor.toEagerFetchScope(): CoroutineScope =
    CoroutineScope(SupervisorJob() + this.asCoroutineDispatcher())

  internal fun setExecutor(executor: Executor) =
    synchronized(lock) {
      // Cancelling the old scope cancels any prefetches still running there, so later prefetches
      // run on the new executor.
      scope.cancel()
      scope = executor.toEagerFetchScope()
    }
  //region Extensions

  @JvmStatic
  fun <T> asyncBlocking(produce: () -> T): AsyncParam<T> =
    AsyncParam.resolveBlocking(produce = produce).prefetch()

  @JvmStatic
  fun <T : Any> asyncListenable(
    configuration: AsyncParam.ListenableConfiguration<T>,
  ): AsyncParam<T> = AsyncParam.resolveListenable(configuration = configuration).prefetch()

  @JvmStatic
  fun <T> AsyncParam<T>.prefetch(): AsyncParam<T> =
    apply {
      // The lock binds the launch to whichever scope is current, and apply returns the same param
      // for chaining.
      synchronized(lock) { scope.launch { awaitValue() } }
    }

  //endregion
}
