package me.greenlight.app.main.rewards

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import me.greenlight.arch.base.BaseModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.reactive.usecase.UseCaseTransformer

class RewardsViewModel @Inject constructor(
    schedulers: SchedulersProvider,
    ruc: RewardsUseCase
) : ViewModel() {

    companion object {
        private val TAG = RewardsViewModel::class.java.simpleName
    }

    val model: BaseModel<RewardsAction, RewardsState, RewardsUiModel> =
        BaseModel(
            UseCaseTransformer(ruc),
            RewardsReducer(),
            RewardsUiModel.default(),
            TAG
        )
}
