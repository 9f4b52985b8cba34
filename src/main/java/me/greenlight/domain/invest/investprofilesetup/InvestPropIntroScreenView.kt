/*
 * Contract for the screen: it supplies an action stream and receives states.
 */
package me.greenlight.domain.invest.investprofilesetup

import io.reactivex.Observable

interface InvestPropIntroScreenView {

    fun navigate(investPropIntroScreenState: InvestPropIntroScreenState)

    fun events(): Observable<InvestPropIntroScreenAction>
}
