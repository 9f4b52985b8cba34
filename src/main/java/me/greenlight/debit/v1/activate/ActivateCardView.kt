/*
 * Contract for the activate-card screen: supplies actions and renders results.
 */
package me.greenlight.debit.v1.activate

import io.reactivex.Observable

interface ActivateCardView {
    fun events(): Observable<ActivateCardAction>
    fun launch(): ActivateCardAction
    fun renderFromDataModel(dataModel: ActivateCardDataModel)
    fun navigate(state: ActivateCardState)
}
