/*
 * Connects an InAppReferralView to two models: the screen's own referral model and the shared
 * Refresh main model. start wires them together. It renders pairs of the latest ui models from
 * both, forwards data models and state changes to the view, feeds view.events() in as actions, and
 * sends navigation states to view.navigate. dispatch is the way back in. It sends an action to the
 * referral model and, optionally, one to the main model.
 */
package me.greenlight.app.refresh.parent.settings.inappreferral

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

class InAppReferralPresenter(
    schedulers: SchedulersProvider,
    model: Model<InAppReferralAction, InAppReferralState, InAppReferralUiModel>,
    mainModel: Model<RefreshAction, RefreshState, RefreshUiModel>,
    val view: InAppReferralView
) :
    FragmentPresenter<InAppReferralAction, InAppReferralState, InAppReferralUiModel>(
        schedulers,
        model,
        mainModel
    ) {

    override fun tag() = TAG

    override fun start() {
        // combineLatest emits nothing until both models have produced a ui model. After that it
        // re-emits the pair whenever either changes, so the view always receives the newest
        // referral and main models together.
        render(
            Flowable.combineLatest(
                model.model().observeOn(schedulers.io()),
                mainModel.model().observeOn(schedulers.io()),
                BiFunction<InAppReferralUiModel, RefreshUiModel, Pair<InAppReferralUiModel, RefreshUiModel>> { uiModel, refreshModel ->
                    uiModel to refreshModel
                }
            ),
            render = { (uiModel, mainModel) ->
                view.render(
                    uiModel = uiModel,
                    mainUiModel = mainModel
                )
            }
        )

        // Rendering models
        model.uiModel().modelSubjects.forEach { subject ->
            compositeDisposable.add(
                subject.observeOn(AndroidSchedulers.mainThread()).subscribe(
                    { model ->
                        view.renderFromDataModel(model)
                    },
                    { throwable ->
                        Timber.tag(TAG).d(throwable)
                    }
                )
            )
        }

        // Rendering states
        renderWithState(
            flowable = model.model()
                .observeOn(schedulers.io()),
            dispatcher = { state, uiModel ->
                view.renderFromState(state, uiModel)
            }
        )

        // handling user actions
        actions(
            view.events()
        )

        // handling navigation
        navigation(
            dispatcher = { state ->
                view.navigate(state)
            }
        )
    }

    /**
     * The referral action is always dispatched first; the main action is sent only when one is
     * given, so dispatch(a) alone touches just the referral model.
     */
    fun dispatch(action: InAppReferralAction, mainAction: RefreshAction? = null) {
        model.dispatch(action)
        if (mainAction != null) {
            mainModel.dispatch(mainAction)
        }
    }

    override fun stop() {
    }

    companion object {
        private val TAG = InAppReferralPresenter::class.java.simpleName
    }
}
