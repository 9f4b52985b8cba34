/*
 * Holds the parent initial funding screen's BaseModel, built from the injected use case wrapped in
 * a UseCaseTransformer, a new reducer, the default UI model and the class-name tag.
 */
package me.greenlight.app.onboarding.parentinitialfunding

import androidx.lifecycle.ViewModel

import javax.inject.Inject

import me.greenlight.arch.base.BaseModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.reactive.usecase.UseCaseTransformer

class ParentInitialFundingViewModel @Inject constructor(
  schedulers: SchedulersProvider,
  useCase: ParentInitialFundingUseCase
) : ViewModel() {

  companion object {
    private val TAG = ParentInitialFundingViewModel::class.java.simpleName
  }

  /**
   * Built once in the constructor, so the model lives exactly as long as this ViewModel instance.
   */
  val model: BaseModel<ParentInitialFundingAction, ParentInitialFundingState, ParentInitialFundingUiModel> =
      BaseModel(
          UseCaseTransformer(useCase = useCase),
          ParentInitialFundingReducer(),
          ParentInitialFundingUiModel.default(),
          TAG)

}
