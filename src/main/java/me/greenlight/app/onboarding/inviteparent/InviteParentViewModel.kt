/*
 * Holds the invite-parent screen's model in an androidx ViewModel, so it outlives configuration
 * changes. The model passes actions through the use case, wrapped in a transformer, to a reducer
 * that starts from the default UI model. It is tagged with the class name.
 */
package me.greenlight.app.onboarding.inviteparent

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import me.greenlight.arch.base.BaseModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.reactive.usecase.UseCaseTransformer

class InviteParentViewModel @Inject constructor(
    schedulers: SchedulersProvider,
    useCase: InviteParentUseCase
) : ViewModel() {

    val model: BaseModel<InviteParentAction, InviteParentState, InviteParentUiModel> =
        BaseModel(
            UseCaseTransformer(useCase),
            InviteParentReducer(),
            InviteParentUiModel.default(),
            TAG
        )

    companion object {
        private val TAG = InviteParentViewModel::class.java.simpleName
    }
}
