/*
 * Discards the response and yields a single-item Flowable of Noop, which then completes.
 */
package me.greenlight.domain.invest.investprofilesetup

import io.reactivex.Flowable
import me.greenlight.platform.core.data.invest.InvestProfileNextStepResponse
import org.reactivestreams.Publisher

internal object NoopApprovalFunctionB : (InvestProfileNextStepResponse) -> Publisher<out InvestProfileSetUpState> {
    /**
     * Naming InvestProfileSetUpState as the type argument widens Noop to match the declared
     * Publisher type.
     */
    override operator fun invoke(it: InvestProfileNextStepResponse) =
        Flowable.just<InvestProfileSetUpState>(InvestProfileSetUpState.Noop)
}
