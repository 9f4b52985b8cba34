/*
 * Holds the select-role model in an Android ViewModel so that it outlives configuration changes.
 * The model is built with the use case wrapped as its action processor, the reducer, and the
 * default UI model as its starting point.
 */
package me.greenlight.app.onboarding.selectrole

import androidx.lifecycle.ViewModel
import me.greenlight.arch.base.BaseModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.reactive.usecase.UseCaseTransformer
import javax.inject.Inject

class SelectRoleViewModel @Inject constructor(schedulers: SchedulersProvider, useCase: SelectRoleUseCase) : ViewModel() {

    val model: BaseModel<SelectRoleAction, SelectRoleState, SelectRoleUiModel> =
        BaseModel(
            actionProcessor = UseCaseTransformer(useCase),
            reducer = SelectRoleReducer(),
            initialModel = SelectRoleUiModel.default(),
            name = TAG
        )

    companion object {
        private val TAG: String = SelectRoleViewModel::class.java.simpleName
    }

}
