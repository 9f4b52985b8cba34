/*
 * Holds a BaseModel that passes each MoveMoneyAction through the injected use case and reduces the
 * resulting states with MoveMoneyReducer, starting from the default MoveMoneyUiModel.
 */
package me.greenlight.app.refresh.movemoney

import androidx.lifecycle.ViewModel
import me.greenlight.arch.base.BaseModel
import me.greenlight.reactive.usecase.UseCaseTransformer
import javax.inject.Inject

class MoveMoneyViewModel @Inject constructor(
  useCase: MoveMoneyUseCase
) : ViewModel() {

  val model: BaseModel<MoveMoneyAction, MoveMoneyState, MoveMoneyUiModel> =
    BaseModel(
      UseCaseTransformer(useCase),
      MoveMoneyReducer(),
      MoveMoneyUiModel.default(),
      MoveMoneyViewModel::class.java.simpleName
    )

}
