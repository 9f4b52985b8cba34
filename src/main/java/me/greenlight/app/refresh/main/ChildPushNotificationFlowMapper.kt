/*
 * Ignores the spending-rule summaries it receives and checks the notification extras for a
 * choreId. If one is present, it fetches that one-time chore and maps it through
 * ChildPushNotificationOneTimeChoreMapper. It passes itself to that mapper so the mapper can read
 * and flip the shared pushNotificationActionRequired flag.
 */
package me.greenlight.app.refresh.main

import android.os.Bundle

import io.reactivex.Flowable
import io.reactivex.functions.Function

import kotlin.jvm.internal.Ref

import me.greenlight.api.next.data.api.v1.response.SpendingRuleSummary

internal class ChildPushNotificationFlowMapper(
    private val refreshUseCase: RefreshUseCaseImpl,
    private val extras: Bundle,
    val pushNotificationActionRequired: Ref.BooleanRef
) : Function<List<SpendingRuleSummary>, Flowable<RefreshState>?> {
    override fun apply(rules: List<SpendingRuleSummary>): Flowable<RefreshState>? {
        // toString accepts any stored type; for example, an Int 42 becomes "42".
        val choreIdPushNotification = extras.get("choreId")?.toString()
        if (choreIdPushNotification !== null) {
            return refreshUseCase.choresRepository.getChoreOneTime(choreIdPushNotification)
                .toFlowable()
                .map(ChildPushNotificationOneTimeChoreMapper(flow = this))
        }
        // Without a choreId no stream is built, and the method returns null rather than an empty
        // Flowable.
        return null
    }
}
