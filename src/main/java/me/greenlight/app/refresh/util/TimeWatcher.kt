/*
 * Tracks named timeouts as absolute expiry times in epoch milliseconds and can also announce when
 * each one finishes. registerTimeout stores the expiry as now plus the length. If the timeout asks
 * for events, it also schedules a delayed emission on the computation scheduler, which pushes the
 * Timeout into timeoutCompleteEvents. isTimeoutExpired compares the stored expiry with the current
 * time. clear cancels pending emissions and drops every expiry.
 */
package me.greenlight.app.refresh.util

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.Calendar
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlin.math.max
import timber.log.Timber

private const val TAG = "TimeWatcher"

class TimeWatcher {
    companion object {
        const val DIGITAL_CARD_AUTH = "DIGITAL_CARD_AUTH"
    }

    /**
     * Maps each registry key to its expiry in epoch milliseconds; a key with no entry is treated
     * as expired.
     */
    private val timeoutRegistry: MutableMap<String, Long> = mutableMapOf()
    /**
     * Holds at most one pending completion subscription per key; a new registration for the key
     * replaces and disposes the old one.
     */
    private val disposables: MutableMap<String, Disposable> = ConcurrentHashMap()
    /**
     * Because this is a BehaviorSubject, a late subscriber immediately receives the most recent
     * completed timeout, even one that fired before it subscribed.
     */
    val timeoutCompleteEvents: BehaviorSubject<Timeout> = BehaviorSubject.create()

    fun registerTimeout(timeout: Timeout) {
        // Registration is skipped only when this flag is set and the current expiry is still in
        // the future; for example, re-registering a five-minute timeout two minutes in leaves the
        // original expiry in place, and it also leaves any pending completion event untouched.
        if (timeout.keepExistingTimeoutIfNotExpired) {
            if (!isTimeoutExpired(timeout.registryKey)) {
                // if there is already an existing, non-expired timeout, don't add a new timeout
                return
            }
        }

        Timber.tag(TAG).d("[NEW REGISTRATION] new timeout being added for ${timeout.registryKey}")

        val now = Calendar.getInstance().time.time
        // For example, length 30 with TimeUnit.SECONDS adds 30000 ms to now.
        val timeoutInRegistry = now.plus(timeout.timeUnit.toMillis(timeout.length))
        Timber.tag(TAG)
            .d(
                "[TIMEOUT] " +
                        "current=${Date(now)} --- " +
                        "timeoutInSeconds=${TimeUnit.MILLISECONDS.toSeconds(timeout.timeUnit.toMillis(timeout.length))} --- " +
                        "expires=${Date(timeoutInRegistry)}"
            )
        timeoutRegistry[timeout.registryKey] = timeoutInRegistry
        if (timeout.emitTimeoutCompletionEvents) {
            subscribeToTimeoutCompletionEvent(timeout)
        }
    }

    private fun subscribeToTimeoutCompletionEvent(timeout: Timeout) {
        val registryKey = timeout.registryKey
        Timber.tag(TAG).d("[TIMEOUT COMPLETION SUBSCRIPTION] forwarding completion events for $registryKey")
        // Disposing the earlier subscription first means only the latest registration for this key
        // can emit a completion event.
        disposables.remove(registryKey)?.dispose()
        disposables[registryKey] = Single
            .just(timeout)
            .subscribeOn(Schedulers.computation())
            .delay(timeout.timeUnit.toMillis(timeout.length), TimeUnit.MILLISECONDS)
            .subscribe(
                {
                    timeoutCompleteEvents.onNext(it)
                    Timber.tag(TAG).d("[TIMEOUT COMPLETION EVENT] $registryKey complete")
                    // Removing the finished subscription lets the key be registered again without
                    // disposing a completed one.
                    disposables.remove(it.registryKey)?.dispose()
                },
                {
                    disposables.remove(timeout.registryKey)?.dispose()
                }
            )
    }

    fun isTimeoutExpired(registryKey: String): Boolean {
        val expiration = timeoutRegistry[registryKey]
        val now = Calendar.getInstance().time
        // The timeout counts as expired only when now is strictly after the expiry; at the exact
        // expiry millisecond it is still active.
        val isExpired = expiration == null || now.after(Date(expiration))
        val expiresInSeconds = TimeUnit.MILLISECONDS.toSeconds(
            max(0L, (expiration ?: 0L).minus(now.time))
        )
        Timber.tag(TAG)
            .d(
                "[EXPIRE CHECK] " +
                        "isExpired=$isExpired --- " +
                        "expiresIn=$expiresInSeconds seconds --- " +
                        "current=$now --- " +
                        "expires=${Date(expiration ?: 0L)}"
            )
        return isExpired
    }

    /**
     * After this call no pending completion event fires, and every key reads as expired until it
     * is registered again.
     */
    fun clear() {
        for (entry in disposables) {
            entry.value.dispose()
        }
        timeoutRegistry.clear()
    }
}
