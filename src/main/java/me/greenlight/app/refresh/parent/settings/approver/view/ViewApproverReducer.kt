/*
 * Builds each new ViewApproverUiModel from the previous one and an incoming state, copying only
 * the fields that state affects.
 */
package me.greenlight.app.refresh.parent.settings.approver.view

import io.reactivex.functions.BiFunction

import me.greenlight.app.refresh.parent.settings.approver.view.ViewApproverState.Noop
import me.greenlight.app.refresh.parent.settings.approver.view.ViewApproverState.PromptDisplayed
import me.greenlight.app.refresh.parent.settings.approver.view.ViewApproverState.PromptRemoveApprover
import me.greenlight.app.refresh.parent.settings.approver.view.ViewApproverState.RemoveApprover
import me.greenlight.app.refresh.parent.settings.approver.view.ViewApproverState.Start

class ViewApproverReducer :
    BiFunction<ViewApproverUiModel, ViewApproverState, ViewApproverUiModel> {

    companion object {
        private val TAG = ViewApproverReducer::class.java.simpleName
    }

    /**
     * Works on a local copy that starts as previousModel, so a state with no matching branch
     * returns the old model as is.
     */
    override fun apply(previousModel: ViewApproverUiModel, state: ViewApproverState): ViewApproverUiModel {
        var model = previousModel

        when (state) {
            // Noop, every RemoveApprover subtype and, through else, all other states leave the
            // model unchanged; loading and errorMessage are never set here.
            Noop,
            is RemoveApprover -> {
                // no-op
            }
            is Start -> {
                // For example, a default model becomes approver = state.approver and ready = true,
                // with loading, errorMessage and showPrompt kept.
                model = model.copy(
                        approver = state.approver,
                        ready = true
                )
            }
            is PromptRemoveApprover -> {
                // showPrompt is raised here and lowered again by PromptDisplayed, so later renders
                // of the same model do not show the prompt a second time.
                model = model.copy(
                        showPrompt = true
                )
            }

            is PromptDisplayed -> {
                model = model.copy(
                        showPrompt = false
                )
            }
            else -> {}
        }

        return model
    }
}
