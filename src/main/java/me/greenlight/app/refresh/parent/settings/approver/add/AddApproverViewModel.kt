/*
 * Hosts the screen's BaseModel, which passes actions through the use case via UseCaseTransformer
 * and folds the resulting states with AddApproverReducer, starting from the default UI model and
 * tagged with the class name.
 */
package me.greenlight.app.refresh.parent.settings.approver.add

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import me.greenlight.arch.base.BaseModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.reactive.usecase.UseCaseTransformer

class AddApproverViewModel @Inject constructor(
  schedulers: SchedulersProvider,
  useCase: AddApproverUseCase
) : ViewModel() {

  val model = BaseModel(
      actionProcessor = UseCaseTransformer(useCase),
      reducer = AddApproverReducer(),
      initialModel = AddApproverUiModel.default(),
      name = TAG
  )

  companion object {
    private val TAG = AddApproverViewModel::class.java.simpleName
  }

}
