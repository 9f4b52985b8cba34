/*
 * Screen contract: emits user actions, renders a data model, navigates on states.
 */
package me.greenlight.rewards

import io.reactivex.Observable

interface RewardsView {

    fun events(): Observable<RewardsAction>
    fun renderFromDataModel(dataModel: RewardsDataModel)
    fun navigate(state: RewardsState)
}
