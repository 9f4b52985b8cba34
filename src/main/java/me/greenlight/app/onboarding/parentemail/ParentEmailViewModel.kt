/*
 * Holds one BaseModel that combines the injected use case, wrapped in a UseCaseTransformer, with a
 * ParentEmailReducer, starting from the default ParentEmailUiModel.
 */
package me.greenlight.app.onboarding.parentemail

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import me.greenlight.arch.base.BaseModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.reactive.usecase.UseCaseTransformer

class ParentEmailViewModel @Inject constructor(
    schedulers: SchedulersProvider,
    useCase: ParentEmailUseCase
) : ViewModel() {

    val model = BaseModel(
        UseCaseTransformer(useCase),
        ParentEmailReducer(),
        ParentEmailUiModel.default(),
        TAG
    )

    companion object {
        // The class's simple name, passed to BaseModel as its tag.
        private val TAG: String = ParentEmailViewModel::class.java.simpleName
    }
}
