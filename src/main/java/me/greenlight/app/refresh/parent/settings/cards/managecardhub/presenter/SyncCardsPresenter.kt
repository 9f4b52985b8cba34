/*
 * Connects a cards model and a main refresh model to CardsView callbacks. start() sets up every
 * stream in turn. The paired UI models go to render, and each data-model subject goes to
 * renderFromDataModel on the main thread. One shared state stream feeds both renderFromState and
 * navigate. View events are passed back into the base class last.
 */
package me.greenlight.app.refresh.parent.settings.cards.managecardhub.presenter

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import kotlin.Pair
import me.greenlight.app.refresh.main.RefreshAction
import me.greenlight.app.refresh.main.RefreshState
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.CardsAction
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.CardsState
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.CardsUiModel
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.CardsView
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider
import timber.log.Timber

/**
 * onSubscribeAction is optional; when it is null, connecting the states stream runs no extra step.
 */
class SyncCardsPresenter (
    schedulers: SchedulersProvider,
    model: Model<CardsAction, CardsState, CardsUiModel>,
    mainModel: Model<RefreshAction, RefreshState, RefreshUiModel>,
    private val cardsView: CardsView,
    private val onSubscribeAction: (() -> Unit)? = null
) : CardsPresenter(schedulers, model, mainModel, cardsView) {

    override fun start() {
        // combineLatest emits nothing until both the cards and main UI models have emitted at
        // least once. After that, each new value from either side is paired with the other side's
        // latest value, so a second cards value is paired with the first main value.
        val fragmentAndMainUiModels = Flowable
            .combineLatest(
                model.model(),
                mainModel.model(),
                BiFunction<CardsUiModel, RefreshUiModel, Pair<CardsUiModel, RefreshUiModel>>
                { uiModel, mainUiModel ->
                    Pair(uiModel, mainUiModel)
                })
            .subscribeOn(schedulers.computation())

        Timber.tag("SYNC_PRESENTER_PIT_STOP").v("Subscribing with renderUiModels to fragmentAndMainUiModels")
        renderUiModels(
            fragmentAndMainUiModels
                .doOnSubscribe { Timber.tag("SYNC_PRESENTER_SUBS").w("Subscribed to uiModels with renderUiModels") }
                .doOnNext { Timber.tag("SYNC_PRESENTER_EMISSION").i("renderUiModels next = $it") }
        ) { uiModels ->
            val (uiModel, mainUiModel) = uiModels!!
            cardsView.render(uiModel, mainUiModel)
        }
        Timber.tag("SYNC_PRESENTER_PIT_STOP").v("Passed renderUiModel subscription block")
    
        // Each data-model subject gets its own subscription, held in compositeDisposable. An error
        // from one subject is only logged and ends that subject's subscription alone.
        model.uiModel().modelSubjects.forEach { dataModelSubject ->
            compositeDisposable.add(dataModelSubject
                .doOnNext { Timber.tag("SYNC_PRESENTER_EMISSION").i("renderFromDataModel next = $it") }
                .doOnSubscribe { Timber.tag("SYNC_PRESENTER_SUBS").w("Subscribed to dataModel $dataModelSubject") }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { dataModel -> cardsView.renderFromDataModel(dataModel) },
                    { error -> Timber.e("Error emitting dataModel: $error") }
                )
            )
        }
        Timber.tag("SYNC_PRESENTER_PIT_STOP").v("Passed dataModel subscription block")
    
        // Shared by the render and navigation subscriptions; connects once both are subscribed
        val states = model.states()
            .doOnSubscribe {
                Timber.d("states onSubscribeAction fired!")
                // This sits above publish(), so it runs once per upstream connection, when the
                // second subscriber arrives, not once per subscriber.
                onSubscribeAction?.invoke()
            }
            .doOnNext { Timber.tag("SYNC_PRESENTER_EMISSION").i("incoming state = $it") }
            .publish()
            .refCount(2)
            .subscribeOn(schedulers.computation())
        
        Timber.tag("SYNC_PRESENTER_PIT_STOP").v("Subscribing with renderStateAndUiModel to states and fragmentUiModel")
        // withLatestFrom drops any state emitted before model.model() has produced a value. The
        // uiModel!! below relies on the pair always carrying that value.
        renderStateAndUiModel(
            states
                .withLatestFrom(
                    model.model(),
                    BiFunction<CardsState, CardsUiModel, Pair<CardsState, CardsUiModel?>>
                    { state, uiModel ->
                        Pair(state, uiModel)
                    })
                .doOnSubscribe { Timber.tag("SYNC_PRESENTER_SUBS").w("Subscribed to pair with renderStateAndUiModel") }
                .doOnNext { Timber.tag("SYNC_PRESENTER_EMISSION").i("renderStateAndUiModel next = $it") }
        ) { state, uiModel ->
            cardsView.renderFromState(state, uiModel!!)
        }
        Timber.tag("SYNC_PRESENTER_PIT_STOP").v("Passed renderStateAndUiModel subscription block")
    
        Timber.tag("SYNC_PRESENTER_PIT_STOP").v("Subscribing with navigation to states")
        // This is the second subscriber to states. With refCount(2), the upstream can connect only
        // once it subscribes, so states reach neither path until then.
        navigation(
            states
                .doOnSubscribe { Timber.tag("SYNC_PRESENTER_SUBS").w("Subscribed to states with navigation") }
                .doOnNext { Timber.tag("SYNC_PRESENTER_EMISSION").i("navigation next = $it") }
        ) { state ->
            cardsView.navigate(state)
        }
        Timber.tag("SYNC_PRESENTER_PIT_STOP").v("Passed navigation subscription block")
    
        // View events are handed over only after all render and navigation streams are set up.
        actions(cardsView.events())
    }
    
}
