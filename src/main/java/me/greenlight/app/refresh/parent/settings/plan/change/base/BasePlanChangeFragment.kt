/*
 * Abstract base fragment for plan-change screens: it receives injected dependencies and, in
 * onCreate, builds a PlanOptionsPresenter from a fragment-scoped PlanOptionsViewModel, an
 * activity-scoped RefreshViewModel and itself as the view. The presenter is then registered as a
 * lifecycle observer of this fragment. Error states are shown as an error toast, and a Done state
 * pops the back stack. The nullable confirmationResponse and pricingPlan fields are open to
 * subclasses in the same module.
 */
package me.greenlight.app.refresh.parent.settings.plan.change.base

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import me.greenlight.analytics.GLAnalytics
import me.greenlight.api.next.data.api.v2.reponse.ConfirmationResponse
import me.greenlight.api.next.data.api.v2.reponse.PricingPlan
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.parent.settings.plan.PlanOptionsPresenter
import me.greenlight.app.refresh.parent.settings.plan.PlanOptionsState
import me.greenlight.app.refresh.parent.settings.plan.PlanOptionsUiModel
import me.greenlight.app.refresh.parent.settings.plan.PlanOptionsView
import me.greenlight.app.refresh.parent.settings.plan.PlanOptionsViewModel
import me.greenlight.app.refresh.util.ActiveParent
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.next.util.ext.popBackStack

abstract class BasePlanChangeFragment : RefreshFragment(), PlanOptionsView {

    @Inject
    lateinit var activeParent: ActiveParent

    internal var confirmationResponse: ConfirmationResponse? = null

    @Inject
    lateinit var analytics: GLAnalytics

    internal var pricingPlan: PricingPlan? = null

    protected lateinit var presenter: PlanOptionsPresenter

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created on first access, which is in onCreate, so viewModelFactory must already be injected
     * by then; scoped to this fragment.
     */
    private val viewModel: PlanOptionsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[PlanOptionsViewModel::class.java]
    }

    private val mainViewModel: RefreshViewModel by lazy {
        // Scoped to the activity, so other fragments of the same activity asking this factory get
        // the same instance; requireActivity throws if the fragment is not attached.
        ViewModelProvider(requireActivity(), viewModelFactory)[RefreshViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading viewModel and mainViewModel here triggers their lazy creation, so the presenter
        // must be built before any other use of the models.
        presenter = PlanOptionsPresenter(schedulers = schedulers,
            model = viewModel.model,
            mainModel = mainViewModel.model,
            view = this)
        // From here on the presenter gets this fragment's lifecycle callbacks.
        lifecycle.addObserver(presenter)
    }

    override fun renderFromState(state: PlanOptionsState, uiModel: PlanOptionsUiModel) {
        when (state) {
            is PlanOptionsState.Error -> {
                // Only Error states produce output here; every other state is ignored.
                refreshActivity.showToast(ToastMessage.error(state.throwable.localizedMessage))
            }
            else -> {}
        }
    }

    override fun navigate(state: PlanOptionsState) {
        when (state) {
            is PlanOptionsState.Done -> {
                // When the fragment is detached, activity is null and nothing is popped.
                activity?.popBackStack()
            }
            else -> {}
        }
    }
}
