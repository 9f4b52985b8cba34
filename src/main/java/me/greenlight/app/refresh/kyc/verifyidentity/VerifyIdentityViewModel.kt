/*
 * Holds a BaseModel that joins the use case, wrapped in UseCaseTransformer, with
 * VerifyIdentityReducer, starting from the default UI model and tagged with the class name.
 * Because it is an Android ViewModel, the model survives configuration changes.
 */
package me.greenlight.app.refresh.kyc.verifyidentity

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import me.greenlight.arch.base.BaseModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.reactive.usecase.UseCaseTransformer

class VerifyIdentityViewModel @Inject constructor(
    schedulers: SchedulersProvider,
    useCase: VerifyIdentityUseCase
) : ViewModel() {

    companion object {
        private val TAG = VerifyIdentityViewModel::class.java.simpleName
    }

    val model =
        BaseModel(
            UseCaseTransformer(
                useCase
            ),
            VerifyIdentityReducer(),
            VerifyIdentityUiModel.default(),
            TAG
        )
}
