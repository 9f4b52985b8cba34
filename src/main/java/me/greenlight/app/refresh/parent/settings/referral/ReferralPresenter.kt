/*
 * Connects the referral screen's view to two models: the screen's own model and the shared main
 * model. start subscribes the view to paired renders of both models, to each data subject of the
 * referral UI model, and to state-based renders, then passes view events and navigation to the
 * base presenter. dispatch sends actions to one or both models.
 */
package me.greenlight.app.refresh.parent.settings.referral

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import me.greenlight.app.base.FragmentPresenter
import me.greenlight.app.refresh.main.RefreshAction
import me.greenlight.app.refresh.main.RefreshState
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider
import timber.log.Timber

class ReferralPresenter(
    schedulers: SchedulersProvider,
    model: Model<ReferralAction, ReferralState, ReferralUiModel>,
    mainModel: Model<RefreshAction, RefreshState, RefreshUiModel>,
    val view: ReferralView,
    private val onSubscribeAction: (() -> Unit)? = null
) :
    FragmentPresenter<ReferralAction, ReferralState, ReferralUiModel>(
        schedulers,
        model,
        mainModel
    ) {

    override fun tag(): String = TAG

    override fun start() {
        val mainRender = mainModel.model()
            .observeOn(schedulers.io())
        // combineLatest emits only after both models have emitted at least once. After that, it
        // pairs the latest value of each model on every new emission. The optional
        // onSubscribeAction runs when this combined stream is subscribed.
        val render = Flowable.combineLatest(
            model.model().observeOn(schedulers.io()),
            mainRender,
            BiFunction<ReferralUiModel, RefreshUiModel, Pair<ReferralUiModel, RefreshUiModel>> { model, mainModel ->
                Pair(model, mainModel)
            }
        )
            .doOnSubscribe { onSubscribeAction?.invoke() }

        render(render) { (model, mainModel) -> view.render(model, mainModel) }

        // Each subject of the current UI model gets its own subscription, added to
        // compositeDisposable. Each delivers loading, token or error data to renderFromDataModel
        // on the main thread; a stream error is only logged.
        model.uiModel().modelSubjects.forEach { subject ->
            compositeDisposable.add(subject
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { Timber.tag(TAG).d(it.toString()) }
                .doOnSubscribe { Timber.e("Subscribed to $subject") }
                .subscribe(
                    { dataModel -> view.renderFromDataModel(dataModel) },
                    { error -> Timber.e("Error emitting render object: $error") }
                )
            )
        }

        renderWithState(flowable = model.model().observeOn(schedulers.io())) { state, model ->
            view.renderFromState(
                state,
                model
            )
        }

        actions(view.events())

        navigation { view.navigate(it) }
    }

    override fun stop() {
        // noop
    }

    /**
     * The action always goes to the screen model first. mainAction, when not null, then goes to
     * the main model.
     */
    fun dispatch(action: ReferralAction, mainAction: RefreshAction? = null) {
        model.dispatch(action)
        mainAction?.let(mainModel::dispatch)
    }

    companion object {
        internal val TAG: String = ReferralPresenter::class.java.simpleName
    }
}
