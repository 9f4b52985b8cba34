/*
 * Keeps the invite-parent BaseModel inside an Android ViewModel so the model outlives a single
 * view instance. Actions pass through the use case via UseCaseTransformer, and the resulting
 * states are folded into the UI model by InviteParentCoppaReducer, starting from the default UI
 * model.
 */
package me.greenlight.app.onboarding.inviteparentcoppa

import androidx.lifecycle.ViewModel

import javax.inject.Inject

import me.greenlight.arch.base.BaseModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.reactive.usecase.UseCaseTransformer

class InviteParentCoppaViewModel @Inject constructor(
    schedulers: SchedulersProvider,
    useCase: InviteParentCoppaUseCase
) : ViewModel() {

    companion object {
        private val TAG = InviteParentCoppaViewModel::class.java.simpleName
    }

    /**
     * The name passed in is the simple class name held in TAG.
     */
    val model: BaseModel<InviteParentCoppaAction, InviteParentCoppaState, InviteParentCoppaUiModel> =
        BaseModel(
            actionProcessor = UseCaseTransformer(useCase),
            reducer = InviteParentCoppaReducer(),
            initialModel = InviteParentCoppaUiModel.default(),
            name = TAG
        )

}
