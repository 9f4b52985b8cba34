/*
 * Base fragment for the save screen that wires injected dependencies, two view models and a
 * presenter together. The injected factory backs both lazily created view models: one comes from
 * getScopedViewModelOwner and one is shared across the host activity. In onCreate it logs a view
 * event, builds a SavePresenter from both models with itself as the view, and registers that
 * presenter as a lifecycle observer.
 */
package me.greenlight.app.refresh.save

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject
import me.greenlight.analytics.GLAnalytics
import me.greenlight.api.next.data.api.v1.response.SpendingRuleSummary
import me.greenlight.api.v1.model.SpendingRule
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.save.flyup.GeneralSavingsFlyUp
import me.greenlight.app.refresh.save.savingsgoal.SavingGoalsAdapter
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.app.refresh.util.ScopedViewModelFragment
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.di.Injectable

abstract class SaveFragment(override val scope: String = "SAVE_SCOPE") : RefreshFragment(), Injectable, SaveView, ScopedViewModelFragment {
    companion object {
        const val TAG = "SaveFragment"
    }

    @Inject
    lateinit var analytics: GLAnalytics
    @Inject
    lateinit var activeChild: ActiveChild
    @Inject
    lateinit var schedulers: SchedulersProvider
    @Inject
    lateinit var featureToggle: FeatureToggle
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var savePresenter: SavePresenter
        protected set

    /**
     * Resolved on first access; reading it before injection fails because viewModelFactory is
     * still uninitialized.
     */
    protected val viewModel: SaveViewModel by lazy {
        ViewModelProvider(getScopedViewModelOwner(), viewModelFactory).get(SaveViewModel::class.java)
    }
    protected val mainViewModel: RefreshViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(RefreshViewModel::class.java)
    }

    lateinit var bottomSheetDialog: BottomSheetDialog
        protected set
    protected val savingGoalsAdapter = SavingGoalsAdapter()
    protected val generalSavingsFlyUp: GeneralSavingsFlyUp by lazy { GeneralSavingsFlyUp(requireContext())}
    protected var ruleId: Int = -1

    var savingsGoalRule: SpendingRule? = null
        protected set

    /**
     * Recomputed on every read by casting the current ui model, so a ui model of another type
     * throws ClassCastException.
     */
    protected val generalSavings: SpendingRuleSummary?
        get() = (viewModel.getModel().uiModel() as SaveUiModel).generalSavings

    override fun renderFromState(state: SaveState, model: SaveUiModel?) {
        // The qualified super call runs the renderFromState implementation that SaveView itself
        // provides.
        super<SaveView>.renderFromState(state, model)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics.logEvent(context, "view-save")

        // Both lazy view models are first created here when their models are read, so this has to
        // follow injection.
        savePresenter = SavePresenter(
            schedulers,
            viewModel.getModel(), mainViewModel.model,
            this)
        lifecycle.addObserver(savePresenter)
    }
}
