package me.greenlight.app.onboarding.login

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import me.greenlight.arch.base.BaseModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.reactive.usecase.UseCaseTransformer

class LoginViewModel @Inject constructor(
  schedulers: SchedulersProvider,
  useCase: LoginUseCase
) : ViewModel() {

  companion object {
    private val TAG = LoginViewModel::class.java.simpleName
  }

  /**
   * Starts from LoginUiModel.default(); actions go through the use case, and LoginReducer folds
   * the resulting states. TAG names this model.
   */
  val model = BaseModel<LoginAction, LoginState, LoginUiModel>(
    UseCaseTransformer(useCase),
    LoginReducer(),
    LoginUiModel.default(),
    TAG
  )
}
