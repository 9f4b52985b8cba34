/*
 * Connects the invite-child model to its view. start subscribes the view to states, ui-model data
 * streams and navigation, and feeds view events back into the model as actions. dispatch lets
 * callers push a single action into the model directly.
 */
package me.greenlight.settings.child.invite

import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.base.Model
import me.greenlight.platform.refresh.base.FragmentPresenter
import timber.log.Timber

class InviteChildPresenter(
    schedulers: SchedulersProvider,
    model: Model<InviteChildAction, InviteChildState, InviteChildUiModel>,
    val view: InviteChildView
) : FragmentPresenter<InviteChildAction, InviteChildState, InviteChildUiModel>(schedulers, model) {

    companion object {
        private const val TAG = "InviteChildPresenter"
    }

    override fun tag() = TAG

    override fun start() {
        render(model.model()) { view.render(it) }

        // Each subject's subscription is added to compositeDisposable. modelSubjects returns an
        // empty list, so as the ui model stands nothing is subscribed here.
        model.uiModel().modelSubjects.map {
            it.subscribe({ view.renderFromDataModel(it) },
                { Timber.e("Error emitting render object: $it") })
        }
            .forEach { compositeDisposable.add(it) }

        // States keep their default source; only the ui model stream is replaced
        renderWithState(
            flowable = model.model()
                .observeOn(schedulers.io())
        ) { state, model -> view.renderFromState(state, model) }

        actions(view.events())

        navigation { view.navigate(it) }
    }

    override fun stop() {
    }

    fun dispatch(action: InviteChildAction) {
        model.dispatch(action)
    }
}
