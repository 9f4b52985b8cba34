/*
 * Connects the max plan coverage settings view to its model. On start it subscribes to every
 * subject in the UI model on the main scheduler so the view renders each data model. It then feeds
 * the view's events into the model as actions and hands navigation states to view.navigate.
 */
package me.greenlight.settings.parent.maxcoverage

import timber.log.Timber

import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.base.Model
import me.greenlight.platform.refresh.base.FragmentPresenter

class MaxPlanCoverageSettingsPresenter(
    schedulers: SchedulersProvider,
    model: Model<MaxPlanCoverageSettingsAction, MaxPlanCoverageSettingsState, MaxPlanCoverageSettingsUiModel>,
    val view: MaxPlanCoverageSettingsView
) : FragmentPresenter<MaxPlanCoverageSettingsAction, MaxPlanCoverageSettingsState, MaxPlanCoverageSettingsUiModel>(
        schedulers,
        model) {

    override fun start() {
        val uiModel: MaxPlanCoverageSettingsUiModel = model.uiModel()
        for (modelSubject in uiModel.modelSubjects) {
            // Each subscription goes into compositeDisposable. An error is only logged under TAG,
            // and it ends that one subscription.
            compositeDisposable.add(modelSubject
                    .observeOn(schedulers.main())
                    .subscribe({ dataModel -> view.renderFromDataModel(dataModel) }, { e -> Timber.tag(TAG).d(e) }))
        }
        actions(view.events())
        navigation { state -> view.navigate(state) }
    }

    override fun stop() {}

    override fun tag(): String {
        return TAG
    }

    fun dispatch(action: MaxPlanCoverageSettingsAction) {
        model.dispatch(action)
    }

    companion object {
        private const val TAG = "MaxPlanCoverageSettingsPresenter"
    }

}
