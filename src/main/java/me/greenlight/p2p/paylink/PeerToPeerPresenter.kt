/*
 * Connects a peer-to-peer model to its view on start. Each data-model subject from the UI model is
 * rendered on the main thread. One shared stream of states feeds both a state-plus-UI-model
 * renderer and navigation. View events are then handed to the base presenter's actions, and only
 * after that is the view started. dispatch sends actions straight to the model, and stop does
 * nothing.
 */
package me.greenlight.p2p.paylink

import io.reactivex.functions.BiFunction
import me.greenlight.p2p.paylink.ui.P2PView
import me.greenlight.p2p.paylink.ui.PeerToPeerUiModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.base.Model
import me.greenlight.platform.refresh.base.FragmentPresenter
import timber.log.Timber

class PeerToPeerPresenter(
    schedulers: SchedulersProvider,
    model: Model<PeerToPeerAction, PeerToPeerState, PeerToPeerUiModel>,
    val view: P2PView
) : FragmentPresenter<PeerToPeerAction, PeerToPeerState, PeerToPeerUiModel>(schedulers, model) {

    companion object {
        private const val TAG = "PeerToPeerPresenter"
    }

    override fun tag(): String = TAG

    override fun start() {

        // Each subject gets its own subscription in compositeDisposable. An error only logs and
        // ends that subject's subscription, leaving the others running.
        model.uiModel().getModelSubjects().forEach { dataModel ->
            compositeDisposable.add(
                dataModel
                    .doOnNext { Timber.tag("SYNC_PRESENTER_EMISSION").i("renderFromDataModel next = $it") }
                    .doOnSubscribe { Timber.tag("SYNC_PRESENTER_SUBS").w("Subscribed to dataModel $dataModel") }
                    .observeOn(schedulers.main())
                    .subscribe(
                        { view.renderFromDataModel(it) },
                        { Timber.e("Error emitting dataModel: $it") })
            )
        }

        Timber.tag("SYNC_PRESENTER_PIT_STOP").v("Passed dataModel subscription block")

        // refCount(2) connects to model.states() only once two subscribers exist, here the
        // renderer and navigation. If either one never subscribes, no state reaches the other.
        val sharedStates = model.states()
            .doOnNext { Timber.tag("SYNC_PRESENTER_EMISSION").i("incoming state = $it") }
            .publish()
            .refCount(2)
            .subscribeOn(schedulers.computation())

        Timber.tag("SYNC_PRESENTER_PIT_STOP").v("Subscribing with renderStateAndUiModel to states and fragmentUiModel")
        // withLatestFrom drops any state that arrives before model.model() has emitted at least
        // once, so early states render nothing.
        renderStateAndUiModel(
            sharedStates.withLatestFrom(model.model(), BiFunction { state, uiModel -> state to uiModel })
                .doOnSubscribe { Timber.tag("SYNC_PRESENTER_SUBS").w("Subscribed to pair with renderStateAndUiModel") }
                .doOnNext { Timber.tag("SYNC_PRESENTER_EMISSION").i("renderStateAndUiModel next = $it") }
        ) { state, uiModel ->
            view.renderFromState(state, uiModel)
        }

        Timber.tag("SYNC_PRESENTER_PIT_STOP").v("Passed renderStateAndUiModel subscription block")

        Timber.tag("SYNC_PRESENTER_PIT_STOP").v("Subscribing with navigation to states")
        navigation(
            sharedStates
                .doOnSubscribe { Timber.tag("SYNC_PRESENTER_SUBS").w("Subscribed to states with navigation") }
                .doOnNext { Timber.tag("SYNC_PRESENTER_EMISSION").i("navigation next = $it") }
        ) {
            view.navigate(it)
        }

        Timber.tag("SYNC_PRESENTER_PIT_STOP").v("Passed navigation subscription block")

        actions(view.events())

        Timber.d("Start view")
        view.start()
    }

    override fun stop() {
        // No-op
    }

    /**
     * Goes to the model directly rather than through view.events().
     */
    fun dispatch(action: PeerToPeerAction) {
        model.dispatch(action)
    }
}
