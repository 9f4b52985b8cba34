/*
 * Connects the tax documents view to this screen's model and to the wider onboarding model. start
 * wires four paths: ui-model data subjects are rendered on the main thread, model states reach
 * view.renderFromState, view events enter as actions, and navigation states reach view.navigate.
 * dispatch sends actions back into the models.
 */
package me.greenlight.onboarding.deactivated.tax_documents

import io.reactivex.android.schedulers.AndroidSchedulers
import me.greenlight.onboarding.OnboardingAction
import me.greenlight.onboarding.OnboardingBasePresenter
import me.greenlight.onboarding.OnboardingState
import me.greenlight.onboarding.OnboardingUiModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.base.Model
import timber.log.Timber

class OnboardingTaxDocumentsPresenter(
    schedulers: SchedulersProvider,
    model: Model<OnboardingTaxDocumentsAction, OnboardingTaxDocumentsState, OnboardingTaxDocumentsUiModel>,
    welcomeModel: Model<OnboardingAction, OnboardingState, OnboardingUiModel>,
    val view: OnboardingTaxDocumentsView
) : OnboardingBasePresenter<OnboardingTaxDocumentsAction, OnboardingTaxDocumentsState, OnboardingTaxDocumentsUiModel>(
    schedulers, model, welcomeModel
) {

    override fun tag(): String = "OnboardingTaxDocumentsPresenter"

    override fun start() {
        // Each subscription joins compositeDisposable. An error on one subject is logged at debug
        // level under TAG and ends only that subscription.
        model.uiModel().getModelSubjects().forEach { subject ->
            compositeDisposable.add(subject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { dataModel ->
                        view.renderFromDataModel(dataModel)
                    },
                    { Timber.tag(TAG).d(it) }
                )
            )
        }

        // States are observed on the io scheduler here; the callback passes state and ui model to
        // the view.
        renderFromState(flowable = model.model().observeOn(schedulers.io())) { state, uiModel ->
            view.renderFromState(state, uiModel)
        }

        actions(view.events())

        navigation { state ->
            view.navigate(state)
        }
    }

    override fun stop() {

    }

    fun dispatch(
        action: OnboardingTaxDocumentsAction,
        onboardingAction: OnboardingAction? = null
    ) {
        model.dispatch(action)

        // A null onboardingAction, the default, leaves welcomeModel untouched. For example,
        // dispatch(a) sends only a, while dispatch(a, b) sends a to this model, then b to
        // welcomeModel.
        onboardingAction ?.let {
            welcomeModel.dispatch(onboardingAction)
        }
    }

    companion object {
        private const val TAG = "OnboardingTaxDocumentsPresenter"
    }
}
