/*
 * Holds the referral screen's BaseModel in an Android ViewModel so it outlives configuration
 * changes. Actions pass through the use case via UseCaseTransformer, then InAppReferralReducer,
 * starting from the default UI model.
 */
package me.greenlight.app.refresh.parent.settings.inappreferral

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import me.greenlight.arch.base.BaseModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.reactive.usecase.UseCaseTransformer

class InAppReferralViewModel @Inject constructor(
        schedulers: SchedulersProvider,
        useCase: InAppReferralUseCase
): ViewModel() {

  val model = BaseModel(
          UseCaseTransformer(useCase),
          InAppReferralReducer(),
          InAppReferralUiModel.default(),
          TAG
  )

  companion object {
    // Simple class name, handed to BaseModel as its tag.
    private val TAG: String = InAppReferralViewModel::class.java.simpleName
  }
}
