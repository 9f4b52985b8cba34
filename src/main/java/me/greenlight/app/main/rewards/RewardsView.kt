package me.greenlight.app.main.rewards

import io.reactivex.Observable
import me.greenlight.app.main.TDOMainUiModel

interface RewardsView {
    fun events(): Observable<RewardsAction>
    fun navigate(state: RewardsState)
    fun render(uiModel: RewardsUiModel, mainUiModel: TDOMainUiModel)
}
