/*
 * Connects the existing-child-profile view to its model. start wires three flows: model output,
 * paired with its state, is rendered by the view; view events are fed to the model as actions; and
 * navigation goes to view.navigate. dispatch lets callers push a single action straight into the
 * model, and stop does nothing.
 */
package me.greenlight.settings.parent.addchild.childprofilealreadyexist

import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.base.Model
import me.greenlight.platform.refresh.base.FragmentPresenter

class ChildProfileAlreadyExistPresenter(schedulers: SchedulersProvider, model: Model<ChildProfileAlreadyExistAction, ChildProfileAlreadyExistState, ChildProfileAlreadyExistUiModel>, val view: ChildProfileAlreadyExistView)
    : FragmentPresenter<ChildProfileAlreadyExistAction, ChildProfileAlreadyExistState, ChildProfileAlreadyExistUiModel>(schedulers, model) {
    companion object {
        private const val TAG: String = "ChildProfileAlreadyExistPresenter"
    }
    override fun tag(): String = TAG

    override fun start() {
        renderWithState(flowable = model.model().observeOn(schedulers.io()), dispatcher = { state, model -> view.renderFromState(state, model) })
        actions(actions = view.events())
        navigation(dispatcher = { view.navigate(it)})
    }

    override fun stop() {

    }

    fun dispatch(action: ChildProfileAlreadyExistAction) {
        model.dispatch(action)
    }
}
