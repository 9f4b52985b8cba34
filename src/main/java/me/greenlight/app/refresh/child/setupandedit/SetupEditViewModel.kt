/*
 * Keeps the setup/edit screen's model in an Android ViewModel so it outlives configuration
 * changes. The BaseModel chains the use case, wrapped as a transformer, with the reducer, starting
 * from the default UI model.
 */
package me.greenlight.app.refresh.child.setupandedit

import androidx.lifecycle.ViewModel

import javax.inject.Inject

import me.greenlight.arch.base.BaseModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.reactive.usecase.UseCase
import me.greenlight.reactive.usecase.UseCaseTransformer

class SetupEditViewModel @Inject constructor(
    schedulers: SchedulersProvider,
    useCase: SetupEditUseCase
) : ViewModel() {

    val model: BaseModel<SetupEditAction, SetupEditState, SetupEditUiModel> = BaseModel(
        UseCaseTransformer(useCase),
        SetupEditReducer(),
        SetupEditUiModel.default(),
        TAG
    )

    companion object {
        // The class's simple name, handed to BaseModel as its tag.
        private val TAG: String = SetupEditViewModel::class.java.simpleName
    }
}
