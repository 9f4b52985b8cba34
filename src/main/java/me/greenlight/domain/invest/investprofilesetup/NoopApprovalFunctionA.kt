/*
 * Ignores the next-step response and emits one Noop state, then completes.
 */
package me.greenlight.domain.invest.investprofilesetup

import io.reactivex.Flowable
import me.greenlight.platform.core.data.invest.InvestProfileNextStepResponse
import org.reactivestreams.Publisher

internal object NoopApprovalFunctionA : (InvestProfileNextStepResponse) -> Publisher<out InvestProfileSetUpState> {
    /**
     * The explicit type argument makes the Flowable emit the base state type that the Publisher
     * declares.
     */
    override operator fun invoke(it: InvestProfileNextStepResponse) =
        Flowable.just<InvestProfileSetUpState>(InvestProfileSetUpState.Noop)
}
