/*
 * Connects the rewards view to its model. On start it subscribes to every model subject on the
 * main scheduler and hands each emitted data model to the view for rendering. It also feeds the
 * view's events into the model as actions and passes navigation requests to the view.
 */
package me.greenlight.rewards

import timber.log.Timber
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.base.Model
import me.greenlight.platform.refresh.base.FragmentPresenter

class RewardsPresenter(
    schedulers: SchedulersProvider,
    model: Model<RewardsAction, RewardsState, RewardsUiModel>,
    val view: RewardsView
) : FragmentPresenter<RewardsAction, RewardsState, RewardsUiModel>(
    schedulers,
    model
) {

    override fun start() {

        // Errors are only logged at debug level, but in RxJava an error still ends that one
        // subject's subscription, while the other subjects keep rendering.
        model.uiModel().getModelSubjects().forEach { modelSubject ->
            compositeDisposable.add(
                modelSubject.observeOn(schedulers.main())
                    .subscribe(
                        { dataModel ->
                            view.renderFromDataModel(dataModel)
                        },
                        { throwable ->
                            Timber.tag(TAG)
                                .d(throwable)
                        }
                    )
            )
        }

        actions(view.events())

        navigation {
            view.navigate(it)
        }
    }

    /**
     * Sends an action straight to the model, outside the view's event stream.
     */
    fun dispatch(action: RewardsAction) = model.dispatch(action)

    override fun stop() {}

    override fun tag(): String = TAG

    companion object {

        private const val TAG = "RewardsPresenter"
    }
}
