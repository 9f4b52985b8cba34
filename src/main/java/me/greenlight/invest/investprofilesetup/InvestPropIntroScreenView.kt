/*
 * Contract for the intro screen: it supplies user actions as a stream and receives states to
 * navigate on.
 */
package me.greenlight.invest.investprofilesetup

import io.reactivex.Observable
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
interface InvestPropIntroScreenView {
    fun events(): Observable<InvestPropIntroScreenAction>
    fun navigate(state: InvestPropIntroScreenState)
}
