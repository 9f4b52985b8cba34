package me.greenlight.app.onboarding.createaccount

import androidx.lifecycle.ViewModel

import javax.inject.Inject

import me.greenlight.arch.base.BaseModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.reactive.usecase.UseCaseTransformer

/**
 * A [BaseModel] representation of [CreateAccountUiModel] being propagated through [CreateAccountAction]s.
 * This does not need to know anything about the [CreateAccountView].
 */
class CreateAccountViewModel @Inject constructor(
    schedulers: SchedulersProvider,
    useCase: CreateAccountUseCase
) : ViewModel() {
    /**
     * Main base model. You can access this property to get and trigger all new data from the data layer.
     */
    val model: BaseModel<CreateAccountAction, CreateAccountState, CreateAccountUiModel> = BaseModel(
        UseCaseTransformer(useCase),
        CreateAccountReducer(),
        CreateAccountUiModel.default(),
        TAG
    )

    /**
     * TAG is the class's simple name and is handed to BaseModel, so renaming this class changes
     * that tag.
     */
    companion object {
        private val TAG = CreateAccountViewModel::class.java.simpleName
    }
}
