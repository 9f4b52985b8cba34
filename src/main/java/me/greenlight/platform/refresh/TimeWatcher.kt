/*
 * Tracks named timeouts as finish times in milliseconds keyed by registryKey, and answers whether
 * a key has expired at a given time. Timeouts that ask for completion events get a delayed Single
 * on the supplied scheduler, which emits on timeoutCompleteEvents and then drops that key's
 * registry entry and subscription.
 */
package me.greenlight.platform.refresh

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

private const val TAG = "TimeWatcher"

class TimeWatcher(
  private val scheduler: Scheduler
) {
  private val timeoutRegistry = ConcurrentHashMap<String, Long>()
  private val disposables = ConcurrentHashMap<String, Disposable>()

  val timeoutCompleteEvents: BehaviorSubject<Timeout> = BehaviorSubject.create<Timeout>()

  companion object {
    const val DIGITAL_CARD_AUTH = "DIGITAL_CARD_AUTH"
  }

  fun registerTimeout(timeout: Timeout, currentTime: Date) {
    // With keepExistingTimeoutIfNotExpired set, a live timeout for the same key is left untouched
    // and no new event is scheduled.
    if (
      timeout.keepExistingTimeoutIfNotExpired &&
      !isTimeoutExpired(timeout.registryKey, currentTime)
    ) {
      return
    }

    // For example, currentTime 10,000 ms and a 30 SECONDS timeout give a finish time of 40,000 ms.
    val timeoutFinishTime = currentTime.time + timeout.timeUnit.toMillis(timeout.length)

    timeoutRegistry[timeout.registryKey] = timeoutFinishTime

    if (timeout.emitTimeoutCompletionEvents) {
      subscribeToTimeoutCompletionEvent(timeout)
    }
  }

  private fun subscribeToTimeoutCompletionEvent(timeout: Timeout) {
    // The delay is applied in milliseconds, so 1,500 MILLISECONDS fires after 1.5 s.
    disposables.remove(timeout.registryKey)?.dispose()
    // Disposing any earlier subscription for the key first means re-registering restarts the
    // countdown instead of firing twice.
    disposables[timeout.registryKey] =
      Single
        .just(timeout)
        .subscribeOn(scheduler)
        .delay(timeout.timeUnit.toMillis(timeout.length), TimeUnit.MILLISECONDS, scheduler)
        .subscribe(
          {
            timeoutCompleteEvents.onNext(it)
            timeoutRegistry.remove(it.registryKey)
            disposables.remove(it.registryKey)?.dispose()
          },
          {
            disposables.remove(timeout.registryKey)?.dispose()
          }
        )
  }

  fun isTimeoutExpired(registryKey: String, currentTime: Date): Boolean {
    // A key with no entry counts as expired.
    val timeoutFinishTime = timeoutRegistry[registryKey] ?: return true

    // The check is strict: at exactly 40,000 ms, a 40,000 finish time is not yet expired.
    return currentTime.after(Date(timeoutFinishTime))
  }

  fun clear() {
    disposables.forEach {
      it.value.dispose()
    }

    timeoutRegistry.clear()
  }
}
