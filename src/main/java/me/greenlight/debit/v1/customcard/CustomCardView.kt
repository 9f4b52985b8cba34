/*
 * Contract the presenter drives: it supplies the action stream and launch action, renders data
 * models and handles navigation states.
 */
package me.greenlight.debit.v1.customcard

import io.reactivex.Observable

interface CustomCardView {

    fun events(): Observable<CustomCardAction>
    fun launch(): CustomCardAction
    fun renderFromDataModel(dataModel: CustomCardDataModel)
    fun navigate(state: CustomCardState)
}
