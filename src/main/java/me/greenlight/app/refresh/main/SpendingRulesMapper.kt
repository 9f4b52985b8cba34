/*
 * Reads a "choreId" from the extras, fetches that one-time chore as a Flowable and maps it through
 * ChoreOneTimeMapper. That mapper reads and sets this object's shared push-notification flag.
 */
package me.greenlight.app.refresh.main

import android.os.Bundle
import io.reactivex.Flowable
import io.reactivex.functions.Function
import kotlin.jvm.internal.Ref
import me.greenlight.api.next.data.api.v1.response.SpendingRuleSummary

internal class SpendingRulesMapper(
        private val useCase: RefreshUseCaseImpl,
        private val extras: Bundle,
        val pushNotificationActionRequired: Ref.BooleanRef
) : Function<List<SpendingRuleSummary>, Flowable<RefreshState>> {

    /**
     * Any extra value is turned into its string form. With no such key, or a null value, the
     * result is null.
     */
    override fun apply(rules: List<SpendingRuleSummary>): Flowable<RefreshState>? =
            extras["choreId"]?.toString()
                    ?.let { choreId: String ->
                        useCase.choresRepository.getChoreOneTime(choreId)
                                .toFlowable()
                                .map(ChoreOneTimeMapper(this))
                    }

}
