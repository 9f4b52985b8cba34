/*
 * Contract for the refresh screen, which emits user actions as an Observable and receives states
 * to render or to navigate by.
 */
package me.greenlight.main

import io.reactivex.Observable
import me.greenlight.platform.refresh.base.RefreshAction
import me.greenlight.platform.refresh.base.RefreshState
import me.greenlight.platform.refresh.base.RefreshUiModel

interface RefreshView {
    fun events(): Observable<RefreshAction>
    fun renderFromState(state: RefreshState, model: RefreshUiModel)
    fun navigate(state: RefreshState)
}
