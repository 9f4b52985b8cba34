/*
 * Holds the cards screen model, built from the injected use case, a reducer and the default UI
 * model.
 */
package me.greenlight.app.refresh.parent.settings.cards.managecardhub

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import me.greenlight.arch.base.BaseModel
import me.greenlight.reactive.usecase.UseCaseTransformer

class CardsViewModel @Inject constructor(
  useCase: CardsUseCase
) : ViewModel() {

  /**
   * This is created once per ViewModel instance. It therefore lasts as long as the Android
   * ViewModel, not the fragment that observes it.
   */
  val model = BaseModel(
      actionProcessor = UseCaseTransformer(useCase),
    reducer = CardsReducer(),
    initialModel = CardsUiModel.default(),
    name = TAG
  )

  companion object {
    private const val TAG = "CardsViewModel"
  }
}
