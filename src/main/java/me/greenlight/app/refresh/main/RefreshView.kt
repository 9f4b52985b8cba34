/*
 * Screen contract that emits actions, navigates on states and renders models. Its render method
 * defaults to a no-op.
 */
package me.greenlight.app.refresh.main

import io.reactivex.Observable

interface RefreshView {
    fun events(): Observable<RefreshAction>
    fun render(uiModel: RefreshUiModel) = Unit
    fun navigate(state: RefreshState)
    fun renderFromState(state: RefreshState, model: RefreshUiModel)
}
