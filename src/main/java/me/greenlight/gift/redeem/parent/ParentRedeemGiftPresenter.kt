package me.greenlight.gift.redeem.parent

import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.base.Model
import me.greenlight.platform.refresh.base.FragmentPresenter
import timber.log.Timber

/**
 * Binds the model's streams to the view and forwards view events and navigation.
 */
class ParentRedeemGiftPresenter(
    schedulers: SchedulersProvider,
    model: Model<ParentRedeemGiftAction, ParentRedeemGiftState, ParentRedeemGiftUiModel>,
    val view: ParentRedeemGiftView
) :
    FragmentPresenter<ParentRedeemGiftAction, ParentRedeemGiftState, ParentRedeemGiftUiModel>(
        schedulers,
        model
    ) {
    companion object {
        private const val TAG = "ParentRedeemGiftPresenter"
    }

    /** Tag to configure log messages from this Presenter. */
    @Suppress("FunctionOnlyReturningConstant")
    override fun tag() = TAG

    /**
     * Each subject's error handler only logs, so a failing subject stops emitting without crashing
     * the screen.
     */
    override fun start() {
        /* Render the UI from ParentRedeemGiftUiModel. */
        render(model.model(), render = view::render)

        /* Asynchronously render separate pieces of ParentRedeemGiftUiModel in separate ViewStates. */
        model.uiModel().modelSubjects.forEach { modelSubject ->
            compositeDisposable.add(
                modelSubject
                    .subscribe(
                        view::renderFromDataModel
                    ) { throwable -> Timber.e("Error emitting render object: $throwable") }
            )
        }

        /* Render Loading, Success and Error states. */
        renderWithState(
            flowable = model.model().observeOn(schedulers.io()),
            dispatcher = view::renderFromState
        )

        /* map the onClicks of the view into Actions. */
        actions(view.events())

        navigation(dispatcher = view::navigate)
    }

    /**
     * Lets callers push an action straight to the model without going through view events.
     */
    fun dispatch(action: ParentRedeemGiftAction) {
        model.dispatch(action)
    }

    /**
     * Nothing is released here. Subscriptions are held in compositeDisposable.
     */
    override fun stop() {}
}
