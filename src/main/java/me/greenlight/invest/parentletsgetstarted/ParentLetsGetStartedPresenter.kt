/*
 * Connects the screen's model to its view once start runs. Data-model subjects and the state
 * stream are rendered on the view, view events go to the model as actions, and navigation results
 * go to the view. Subscriptions are held in the inherited composite disposable.
 */
package me.greenlight.invest.parentletsgetstarted

import me.greenlight.invest.base.FragmentPresenter
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.base.BaseAction
import me.greenlight.platform.arch.legacy.base.Model
import timber.log.Timber

class ParentLetsGetStartedPresenter(
    schedulers: SchedulersProvider,
    model: Model<ParentLetsGetStartedAction, ParentLetsGetStartedState, ParentLetsGetStartedUiModel>,
    val view: ParentLetsGetStartedView,
) : FragmentPresenter<ParentLetsGetStartedAction, ParentLetsGetStartedState, ParentLetsGetStartedUiModel>(schedulers, model) {

    override fun start() {
        // Each subject is observed on the main scheduler, and errors are only logged. The
        // inclusive range 0..22 cuts the tag to its first 23 characters. Because the UI model's
        // getter returns an empty list, this loop subscribes to nothing.
        model.uiModel().modelSubjects
            .forEach { modelSubject ->
                compositeDisposable.add(
                    modelSubject
                        .observeOn(schedulers.main())
                        .subscribe(
                            { dataModel: ParentLetsGetStartedDataModel ->
                                view.renderFromDataModel(dataModel)
                            },
                            { e: Throwable -> Timber.tag(TAG.substring(0..22)).d(e) }
                        )
                )
            }

        // The state flow is moved to the io scheduler, and each state is rendered along with the
        // UI model that comes with it.
        renderWithState(
            flowable = model.model().observeOn(schedulers.io()),
        ) { state: ParentLetsGetStartedState, uiModel: ParentLetsGetStartedUiModel ->
            view.renderFromState(state, uiModel)
        }

        actions(
            actions = view.events(),
        )

        navigation { navigation ->
            view.navigate(navigation)
        }
    }

    override fun stop() {
    }

    override fun tag(): String = TAG

    fun dispatch(
        action: ParentLetsGetStartedAction,
        mainAction: BaseAction? = null,
    ) {
        model.dispatch(action)
    }

    companion object {
        private const val TAG = "ParentLetsGetStartedPresenter"
    }
}
