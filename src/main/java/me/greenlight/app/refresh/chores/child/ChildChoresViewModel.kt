/*
 * Exposes the child chores screen as one BaseModel: ChildChoresAction inputs go through
 * ChildChoresUseCase via UseCaseTransformer, and ChildChoresReducer turns the resulting
 * ChildChoresState into a ChildChoresUiModel.
 */
package me.greenlight.app.refresh.chores.child

import androidx.lifecycle.ViewModel

import javax.inject.Inject

import me.greenlight.arch.base.BaseModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.reactive.usecase.UseCaseTransformer

class ChildChoresViewModel @Inject constructor(
  schedulers: SchedulersProvider,
  useCase: ChildChoresUseCase
  ) : ViewModel() {

  companion object {
    private val TAG: String = ChildChoresViewModel::class.java.simpleName
  }

  val model = BaseModel<ChildChoresAction, ChildChoresState, ChildChoresUiModel>(
      actionProcessor = UseCaseTransformer(useCase),
      reducer = ChildChoresReducer(),
      initialModel = ChildChoresUiModel.default(),
      name = TAG
  )
}
