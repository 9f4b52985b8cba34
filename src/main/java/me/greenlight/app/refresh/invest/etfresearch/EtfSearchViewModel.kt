/*
 * Builds the screen's BaseModel from the ETF search use case, the ETF search reducer and the
 * default UI model. It is tagged with this class's simple name, and the view model holds it for
 * the screen's lifetime.
 */
package me.greenlight.app.refresh.invest.etfresearch

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import me.greenlight.arch.base.BaseModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.reactive.usecase.UseCaseTransformer

class EtfSearchViewModel @Inject constructor(schedulers: SchedulersProvider, useCase: EtfSearchUseCase) : ViewModel() {

  companion object {
    private val TAG = EtfSearchViewModel::class.java.simpleName
  }

  val model: BaseModel<EtfSearchActions, EtfSearchState, EtfSearchUiModel> = BaseModel(
          UseCaseTransformer(useCase), EtfSearchfragmentReducer(), EtfSearchUiModel.default(), TAG)

}
