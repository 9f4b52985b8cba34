/*
 * Links the intro screen view to its model. start hands the view's event stream to the base
 * presenter as actions and sends each navigation emission to the view's navigate method. dispatch
 * pushes a single action directly to the model, bypassing the view stream.
 */
package me.greenlight.invest.investprofilesetup

import me.greenlight.invest.base.FragmentPresenter
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.base.BaseAction
import me.greenlight.platform.arch.legacy.base.Model

@ExcludeFromGeneratedCoverageReport
class InvestPropIntroScreenPresenter constructor(
    schedulers: SchedulersProvider,
    model: Model<InvestPropIntroScreenAction, InvestPropIntroScreenState, InvestPropIntroScreenUiModel>,
    val view: InvestPropIntroScreenView,
): FragmentPresenter<InvestPropIntroScreenAction, InvestPropIntroScreenState, InvestPropIntroScreenUiModel>(schedulers, model) {
    companion object {
        /**
         * Returned by tag() to identify this presenter.
         */
        private const val TAG = "InvestPropIntroScreenPresenter"
    }

    override fun tag(): String {
        return TAG
    }
    override fun start() {
        actions(view.events())
        navigation { view.navigate(it) }
    }
    fun dispatch(action: InvestPropIntroScreenAction, mainAction: BaseAction? = null) {
        model.dispatch(action)
    }
    override fun stop() {

    }
}
