/*
 * Runs a block on the receiver and returns its outcome as a Result, but rethrows
 * CancellationException so that coroutine cancellation still propagates.
 */
package me.greenlight.safety.familylocationsharing.map

import java.util.concurrent.CancellationException

private inline fun <T : Any, R> T.runCatchingNonCancellation(block: T.() -> R): Result<R> {
  return try {
    Result.success(block())
  } catch (e: CancellationException) {
    throw e
  } catch (throwable: Throwable) {
    Result.failure(throwable)
  }
}
