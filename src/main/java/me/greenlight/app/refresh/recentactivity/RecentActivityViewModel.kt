/*
 * Wires the injected use case, a RecentActivityReducer and the default UI model into one BaseModel
 * held by an Android ViewModel.
 */
package me.greenlight.app.refresh.recentactivity

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import me.greenlight.arch.base.BaseModel
import me.greenlight.reactive.usecase.UseCaseTransformer

class RecentActivityViewModel @Inject constructor(useCase: RecentActivityUseCase) : ViewModel() {
	/**
	 * UseCaseTransformer adapts the use case into the action processor, and the reducer starts
	 * from a default RecentActivityUiModel.
	 */
	val model = BaseModel(
			actionProcessor = UseCaseTransformer(useCase),
			reducer = RecentActivityReducer(),
			initialModel = RecentActivityUiModel.default(),
			name = "RecentActivityViewModel"
	)
}
