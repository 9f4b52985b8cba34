/*
 * Shared base for the plan-detail screens: injected dependencies feed a PlanOptionsPresenter built
 * in onCreate from this fragment's PlanOptionsViewModel model and the activity-wide
 * RefreshViewModel model, with the fragment itself as the view. The presenter is registered as a
 * lifecycle observer, so it follows the fragment's lifecycle from then on. Subclasses implement
 * the rest of PlanOptionsView, while renderFromState here handles the states every plan screen
 * shares. Injection must finish before onCreate, because building the presenter reads the injected
 * fields.
 */
package me.greenlight.app.refresh.parent.settings.plan.details.base

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import me.greenlight.analytics.GLAnalytics
import me.greenlight.api.next.data.api.v2.reponse.CurrentFamilyPricingPlanResponse
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.main.RefreshAction
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.parent.settings.plan.PlanOptionsAction
import me.greenlight.app.refresh.parent.settings.plan.PlanOptionsPresenter
import me.greenlight.app.refresh.parent.settings.plan.PlanOptionsState
import me.greenlight.app.refresh.parent.settings.plan.PlanOptionsUiModel
import me.greenlight.app.refresh.parent.settings.plan.PlanOptionsView
import me.greenlight.app.refresh.parent.settings.plan.PlanOptionsViewModel
import me.greenlight.app.refresh.util.ActiveParent
import me.greenlight.arch.core.SchedulersProvider

abstract class BasePlanDetailsFragment : RefreshFragment(), PlanOptionsView {

    @Inject
    lateinit var schedulers: SchedulersProvider
    @Inject
    lateinit var analytics: GLAnalytics
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var activeParent: ActiveParent

    protected lateinit var presenter: PlanOptionsPresenter

    /**
     * Scoped to this fragment, so each plan screen gets its own instance; lazy so the injected
     * factory is only read after injection.
     */
    private val viewModel: PlanOptionsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(PlanOptionsViewModel::class.java)
    }
    /**
     * Scoped to the host activity, so all fragments in that activity share one RefreshViewModel
     * and its model.
     */
    private val mainViewModel: RefreshViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(RefreshViewModel::class.java)
    }

    /**
     * Both start null and are never assigned in this class.
     */
    var planFee: String? = null
    var familyPricingPlanResponse: CurrentFamilyPricingPlanResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        presenter = PlanOptionsPresenter(
            schedulers,
            viewModel.model,
            mainViewModel.model,
            this
        )
        // An observer added after creation is brought up to the current lifecycle state, so the
        // presenter still receives the early events.
        lifecycle.addObserver(presenter)
    }

    override fun renderFromState(state: PlanOptionsState, uiModel: PlanOptionsUiModel) {
        when (state) {
            is PlanOptionsState.Error -> refreshActivity.showToast(
                ToastMessage.error(
                    state.throwable.localizedMessage
                )
            )
            is PlanOptionsState.ShowPlanChangeDialog -> {
                // The local action is Noop and the real work goes out as a main action, so the
                // activity-level flow shows the dialog rather than this screen.
                presenter.dispatch(
                    action = PlanOptionsAction.Noop,
                    mainAction = RefreshAction.ShowPlanChangeDialog(state.planToChange)
                )
            }
            else -> {}
        }
    }

}
