/*
 * Screen contract: emits user actions as a stream, renders data models, and navigates by state.
 */
package me.greenlight.allowance

import io.reactivex.Observable

interface AllowanceView {
  fun launch(): AllowanceAction
  fun events(): Observable<AllowanceAction>
  fun renderFromDataModel(dataModel: AllowanceDataModel)
  fun navigate(state: AllowanceState)
}
