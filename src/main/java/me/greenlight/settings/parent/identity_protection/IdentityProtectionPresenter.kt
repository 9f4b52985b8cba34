/*
 * Connects the identity protection model to its view. On start, it renders full models, data
 * models and state with UI model pairs to the view. It also feeds the view's events into the model
 * as actions and forwards navigation to view.navigate. dispatch lets callers push an action into
 * the model outside that event stream.
 */
package me.greenlight.settings.parent.identity_protection

import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.base.Model
import me.greenlight.platform.refresh.base.FragmentPresenter
import timber.log.Timber

class IdentityProtectionPresenter(
    schedulers: SchedulersProvider,
    model: Model<IdentityProtectionAction, IdentityProtectionState, IdentityProtectionUiModel>,
    val view: IdentityProtectionView
) :
    FragmentPresenter<IdentityProtectionAction, IdentityProtectionState, IdentityProtectionUiModel>(
        schedulers,
        model
    ) {

    companion object {
        private val TAG = IdentityProtectionPresenter::class.java.simpleName
    }

    override fun tag(): String = TAG

    override fun start() {
        render(model.model()) { view.render(it) }
        // Each subject is observed on the main scheduler, so renderFromDataModel runs there. An
        // error is only logged under TAG at debug level, and it ends that subject's subscription.
        model.uiModel().modelSubjects.forEach {
            compositeDisposable.add(it.observeOn(schedulers.main())
                .subscribe({ dataModel -> view.renderFromDataModel(dataModel) },
                    { t ->
                        Timber.tag(TAG).d(t)
                    }))
        }

        renderWithState(flowable = model.model()) { state, uiModel -> view.renderFromState(state, uiModel) }

        actions(actions = view.events())

        navigation { view.navigate(it) }
    }

    fun dispatch(action: IdentityProtectionAction) {
        model.dispatch(action)
    }

    override fun stop() {

    }

}
