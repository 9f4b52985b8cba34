/*
 * Gives the add-child screen a BaseModel, typed over add-child actions, states and UI models, that
 * lives as long as this ViewModel.
 */
package me.greenlight.app.refresh.parent.settings.addchild

import androidx.lifecycle.ViewModel

import javax.inject.Inject

import me.greenlight.arch.base.BaseModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.reactive.usecase.UseCaseTransformer

class AddChildViewModel @Inject constructor(
    schedulers: SchedulersProvider,
    useCase: AddChildUseCase
) : ViewModel() {

    /**
     * Built once per ViewModel instance, with the injected use case wrapped in a
     * UseCaseTransformer and paired with a new AddChildReducer.
     */
    val model: BaseModel<AddChildAction, AddChildState, AddChildUiModel> =
        BaseModel(UseCaseTransformer(useCase), AddChildReducer(), AddChildUiModel.default(), TAG)

    companion object {
        private val TAG = AddChildViewModel::class.java.simpleName
    }

}
