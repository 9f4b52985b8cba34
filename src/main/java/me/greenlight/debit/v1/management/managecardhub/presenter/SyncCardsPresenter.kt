/*
 * Binds a cards model to its view by subscribing rendering to the model's top-level UI models, to
 * each per-card data subject and to the state stream. The same states are also routed to
 * navigation, and the view's events are then fed back in as actions. The state stream is shared
 * between its two consumers, and the optional callback runs when that shared stream subscribes
 * upstream. The order of subscriptions in start matters because the sharing waits for both
 * consumers.
 */
package me.greenlight.debit.v1.management.managecardhub.presenter

import io.reactivex.functions.BiFunction
import me.greenlight.debit.v1.management.managecardhub.CardsAction
import me.greenlight.debit.v1.management.managecardhub.CardsState
import me.greenlight.debit.v1.management.managecardhub.CardsUiModel
import me.greenlight.debit.v1.management.managecardhub.CardsView
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.base.Model
import timber.log.Timber

class SyncCardsPresenter(
    schedulers: SchedulersProvider,
    model: Model<CardsAction, CardsState, CardsUiModel>,
    private val cardsView: CardsView,
    private val onSubscribeAction: (() -> Unit)? = null
) : CardsPresenter(schedulers, model, cardsView) {

    override fun start() {
        Timber.tag("SYNC_PRESENTER_PIT_STOP").v("Subscribing with renderUiModels to fragmentAndMainUiModels")

        // toplevel ui model data to render
        renderUiModels(model.model()
            .doOnSubscribe { Timber.tag("SYNC_PRESENTER_SUBS").w("Subscribed to uiModels with renderUiModels") }
            .doOnNext { Timber.tag("SYNC_PRESENTER_EMISSION").i("renderUiModels next = $it") }
        ) { cardsView.render(it) }
        Timber.tag("SYNC_PRESENTER_PIT_STOP").v("Passed renderUiModel subscription block")

        // subject for each card data model
        model.uiModel().modelSubjects.forEach { subject ->
            compositeDisposable.add(
                subject
                    .doOnNext { Timber.tag("SYNC_PRESENTER_EMISSION").i("renderFromDataModel next = $it") }
                    .doOnSubscribe {
                        Timber.tag("SYNC_PRESENTER_SUBS")
                            .w("Subscribed to dataModel $subject")
                    }
                    // emit on main thread
                    .observeOn(schedulers.main())
                    .subscribe(
                        {
                            cardsView.renderFromDataModel(it)
                        }, {
                            Timber.e("Error emitting dataModel: $it")
                        }
                    )
            )
        }
        Timber.tag("SYNC_PRESENTER_PIT_STOP").v("Passed dataModel subscription block")

        // publish().refCount(2) connects to model.states() only once two subscribers are present.
        // So doOnSubscribe and onSubscribeAction fire once, when the navigation subscription below
        // joins after renderStateAndUiModel. Removing either consumer would leave the states
        // stream unconnected.
        val refreshFlow = model.states()
            .doOnSubscribe {
                Timber.d("states onSubscribeAction fired!")
                onSubscribeAction?.invoke()
            }
            .doOnNext { Timber.tag("SYNC_PRESENTER_EMISSION").i("incoming state = $it") }
            .publish()
            .refCount(2)
            .subscribeOn(schedulers.computation())

        Timber.tag("SYNC_PRESENTER_PIT_STOP").v("Subscribing with renderStateAndUiModel to states and fragmentUiModel")
        renderStateAndUiModel(
            refreshFlow
                .withLatestFrom(
                    model.model(), BiFunction { s: CardsState, f: CardsUiModel -> s to f }
                )
                .doOnSubscribe { Timber.tag("SYNC_PRESENTER_SUBS").w("Subscribed to pair with renderStateAndUiModel") }
                .doOnNext { Timber.tag("SYNC_PRESENTER_EMISSION").i("renderStateAndUiModel next = $it") }
        ) { s, f -> cardsView.renderFromState(s, f) }
        Timber.tag("SYNC_PRESENTER_PIT_STOP").v("Passed renderStateAndUiModel subscription block")

        Timber.tag("SYNC_PRESENTER_PIT_STOP").v("Subscribing with navigation to states")
        navigation(
            refreshFlow
                .doOnSubscribe { Timber.tag("SYNC_PRESENTER_SUBS").w("Subscribed to states with navigation") }
                .doOnNext { Timber.tag("SYNC_PRESENTER_EMISSION").i("navigation next = $it") }
        ) {
            cardsView.navigate(it)
        }
        Timber.tag("SYNC_PRESENTER_PIT_STOP").v("Passed navigation subscription block")

        // Events are connected last, after every render and navigation subscription is in place.
        actions(cardsView.events())
    }
}
