/*
 * Android ViewModel that builds one BaseModel from the injected use case wrapped in a
 * UseCaseTransformer, a RefreshReducer and the default UI model. The model is tagged with the
 * class's simple name.
 */
package me.greenlight.app.refresh.main

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import me.greenlight.arch.base.BaseModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.reactive.usecase.UseCaseTransformer

class RefreshViewModel @Inject constructor(
        schedulers: SchedulersProvider,
        useCase: RefreshUseCase,
) : ViewModel() {

    companion object {
        private val TAG: String = RefreshViewModel::class.java.simpleName
    }

    val model = BaseModel(
            UseCaseTransformer(useCase),
            RefreshReducer(),
            RefreshUiModel.default(),
            TAG
    )
}
