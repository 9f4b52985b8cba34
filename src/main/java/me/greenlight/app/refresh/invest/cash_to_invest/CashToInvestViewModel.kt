/*
 * Android ViewModel that owns a BaseModel linking the use case, through UseCaseTransformer, to
 * CashToInvestReducer, starting from the default UI model and tagged with this class's simple
 * name.
 */
package me.greenlight.app.refresh.invest.cash_to_invest

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import me.greenlight.arch.base.BaseModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.reactive.usecase.UseCaseTransformer

class CashToInvestViewModel @Inject constructor(
  schedulers: SchedulersProvider,
  useCase: CashToInvestUseCase
) : ViewModel() {

  /**
   * Created once per ViewModel instance, so the model's state lives as long as the ViewModel does,
   * across configuration changes.
   */
  val model: BaseModel<CashToInvestAction, CashToInvestState, CashToInvestUiModel> = BaseModel(
    UseCaseTransformer(useCase),
    CashToInvestReducer(),
    CashToInvestUiModel.default(),
    TAG
  )

  companion object {
    private val TAG = CashToInvestViewModel::class.java.simpleName
  }
}
