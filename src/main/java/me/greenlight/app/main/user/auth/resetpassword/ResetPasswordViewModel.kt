/*
 * Builds the reset-password BaseModel inside an Android ViewModel, so the model lives with that
 * ViewModel rather than with the view.
 */
package me.greenlight.app.main.user.auth.resetpassword

import androidx.lifecycle.ViewModel
import me.greenlight.arch.base.BaseModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.reactive.usecase.UseCaseTransformer
import javax.inject.Inject

class ResetPasswordViewModel @Inject internal constructor(
    schedulers: SchedulersProvider,
    useCase: ResetPasswordUseCase
) : ViewModel() {

  companion object {

    private val TAG = ResetPasswordViewModel::class.java.simpleName
  }

  /**
   * Actions pass through the use case via UseCaseTransformer, and the reducer folds the resulting
   * states into the model, starting from the default UI model.
   */
  val model = BaseModel(
      actionProcessor = UseCaseTransformer(useCase),
      reducer = ResetPasswordReducer(),
      initialModel = ResetPasswordUiModel.default(),
      name = TAG
  )
}
