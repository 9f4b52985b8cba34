/*
 * Holds a BaseModel that feeds actions through UseCaseTransformer and the use case into
 * AddChildReducer, starting from AddChildUiModel.default() and named after this class. Being an
 * AndroidX ViewModel, it survives configuration changes.
 */
package me.greenlight.app.onboarding.addchild

import androidx.lifecycle.ViewModel

import javax.inject.Inject

import me.greenlight.arch.base.BaseModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.reactive.usecase.UseCaseTransformer

class AddChildViewModel @Inject constructor(schedulers: SchedulersProvider, useCase: AddChildUseCase) : ViewModel() {

    companion object {
        private val TAG = AddChildViewModel::class.java.simpleName
    }

    val model = BaseModel(
        actionProcessor = UseCaseTransformer(useCase),
        reducer = AddChildReducer(),
        initialModel = AddChildUiModel.default(),
        name = TAG
    )
}
