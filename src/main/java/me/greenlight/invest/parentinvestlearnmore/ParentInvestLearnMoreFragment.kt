/*
 * Shows the Parent Invest learn-more screen: it inflates the layout, shows or hides two cards from
 * feature toggles, logs a view event and turns get-started taps into navigation. In onCreate a
 * presenter is built from the schedulers, the fragment-scoped welcome view model and this fragment
 * as its view, and it observes the lifecycle until onDestroy. events() supplies the button taps as
 * actions, and navigate reacts when the state reaches GetStartedClicked. On that state the
 * fragment dispatches Navigated and opens the next screen, passing on the credit-flow flag from
 * its arguments.
 */
package me.greenlight.invest.parentinvestlearnmore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.drameza.ui.invest.view.goneWhen
import com.drameza.ui.invest.view.visibleWhen
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import javax.inject.Inject
import me.greenlight.common.extensions.truncateLongTag
import me.greenlight.invest.InvestFeatureToggle
import me.greenlight.invest.R
import me.greenlight.invest.analytics.InvestBaseAnalytics
import me.greenlight.invest.databinding.InvestFragmentParentInvestLearnMoreBinding
import me.greenlight.invest.dependencies.setToolbarConfiguration
import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface
import me.greenlight.invest.parentinvestwelcome.ParentInvestWelcomeAction
import me.greenlight.invest.parentinvestwelcome.ParentInvestWelcomeDataModel
import me.greenlight.invest.parentinvestwelcome.ParentInvestWelcomePresenter
import me.greenlight.invest.parentinvestwelcome.ParentInvestWelcomeState
import me.greenlight.invest.parentinvestwelcome.ParentInvestWelcomeUiModel
import me.greenlight.invest.parentinvestwelcome.ParentInvestWelcomeView
import me.greenlight.invest.parentinvestwelcome.ParentInvestWelcomeViewModel
import me.greenlight.invest.parentletsgetstarted.ParentLetsGetStartedFragment
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.navigation.findLegacyNavigationController
import timber.log.Timber

/**
 * Parent Invest fragment showing the user what Parent Invest is.
 */
@AndroidEntryPoint
class ParentInvestLearnMoreFragment : Hilt_ParentInvestLearnMoreFragment(),
    ParentInvestWelcomeView {

    companion object {
        /**
         * Stores the flag in a fresh Bundle under IS_CREDIT_FLOW, so isCreditFlow can read it back
         * after the fragment is re-created from its arguments.
         */
        fun newInstance(isCreditFlow: Boolean = false): ParentInvestLearnMoreFragment {
            Timber.tag(TAG.truncateLongTag()).i("newInstance")
            return ParentInvestLearnMoreFragment().apply {
                this.arguments = Bundle().apply {
                    putBoolean(IS_CREDIT_FLOW, isCreditFlow)
                }
            }
        }

        /**
         * Public key shared by newInstance, which writes the flag, and isCreditFlow, which reads
         * it.
         */
        const val IS_CREDIT_FLOW = "isCreditFlow"

        private const val TAG = "ParentInvestLearnMoreFragment"
    }

    private val viewModel by viewModels<ParentInvestWelcomeViewModel>()
    /**
     * Assigned in onCreateView. events() reads it too, so the button stream can only be built once
     * the view has been inflated.
     */
    private var binding: InvestFragmentParentInvestLearnMoreBinding by viewLifecycle()
    /**
     * Set in onCreate and used by onDestroy and navigate, so touching it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: ParentInvestWelcomePresenter

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var familyManager: FamilyManagerInterface

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var featureToggle: InvestFeatureToggle

    /**
     * Read once, on first use. If the arguments are missing or the value is not a Boolean, the
     * safe cast gives null and the flag falls back to false.
     */
    private val isCreditFlow by lazy {
        arguments?.get(IS_CREDIT_FLOW) as? Boolean ?: false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter shares the view model scoped to this fragment and calls back into this
        // fragment as its view.
        presenter = ParentInvestWelcomePresenter(schedulers, viewModel, this)
        // Paired with removeObserver in onDestroy, so the presenter follows this fragment's
        // lifecycle only while it exists.
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = InvestFragmentParentInvestLearnMoreBinding.inflate(inflater, container, false)
        // The recurring-investment card is visible only when the toggle returns true for the
        // argument given here.
        binding.genericCardViewRecurringInvestment.visibleWhen(featureToggle.isRecurringInvestmentEnabled(true))

        // The technology-companies logo card is removed from the layout whenever Parent Invest
        // Lite is enabled.
        binding.genericCardViewTechnologyCompaniesLogos.goneWhen(shouldHideCompanies())

        refreshInterface.configureToolBar(setToolbarConfiguration(toolbarBackgroundColor = R.color.invest_white_100))

        // Runs each time the view is created, so a fragment whose view is rebuilt logs this event
        // again.
        analytics.logEvent(
            "Parent Invest Learn More Viewed",
            mapOf(
                "gl_product" to InvestBaseAnalytics.Product.PARENT_INVEST
            )
        )
        return binding.root
    }

    /**
     * Determines if certain views should be hidden if Parent Invest Lite is enabled
     */
    private fun shouldHideCompanies() =
        featureToggle.isParentInvestLiteEnabled()

    override fun onDestroy() {
        // Removed before super.onDestroy, matching the addObserver call made in onCreate.
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    /**
     * Merges a single stream: each tap on the get-started button becomes one ClickGetStarted
     * action.
     */
    override fun events(): Observable<ParentInvestWelcomeAction> = Observable.merge(
        listOf(binding.buttonGetStarted.clicks().map { ParentInvestWelcomeAction.ClickGetStarted })
    )

    override fun navigate(state: ParentInvestWelcomeState) {
        when (state) {
            is ParentInvestWelcomeState.GetStartedClicked -> {
                // Navigated is dispatched before the next screen opens, and that screen receives
                // this fragment's credit-flow flag.
                presenter.dispatch(ParentInvestWelcomeAction.Navigated)
                findLegacyNavigationController().openFragment(TAG) {
                    ParentLetsGetStartedFragment.newInstance(
                        isCreditFlow
                    )
                }
            }
            else -> Unit
        }
    }

    /**
     * Left empty, so this screen draws nothing from the data model or from state updates.
     */
    override fun renderFromDataModel(dataModel: ParentInvestWelcomeDataModel) {
    }

    override fun renderFromState(state: ParentInvestWelcomeState, uiModel: ParentInvestWelcomeUiModel) {
    }
}
