/*
 * Shows a static parent invest introduction screen that logs a view event, turns its two button
 * clicks into presenter actions and opens whichever next screen the presenter's state names. The
 * fragment is the view for a presenter built in onCreate; the presenter shares the Hilt-provided
 * view model and observes the fragment lifecycle until onDestroy. Each click carries the
 * credit-flow flag, which is read once from the arguments. Every navigation state first dispatches
 * Navigated back to the presenter and then opens its destination through a navigation controller.
 */
package me.greenlight.invest.parentletsgetstarted

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import javax.inject.Inject
import me.greenlight.common.extensions.truncateLongTag
import me.greenlight.invest.R
import me.greenlight.invest.analytics.InvestBaseAnalytics
import me.greenlight.invest.databinding.InvestFragmentParentLetsGetStartedBinding
import me.greenlight.invest.dependencies.FragmentInterface
import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface
import me.greenlight.invest.dependencies.setToolbarConfiguration
import me.greenlight.invest.dashboard.parent.InvestForParentsDashboardFragment
import me.greenlight.invest.investprofilesetup.RiskProfileQuestionFlows
import me.greenlight.invest.investprofilesetup.parent.InvestForParentRiskQuestionsFragment
import me.greenlight.invest.termsandconditions.TermsAndConditionsFragment
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.platform.navigation.findLegacyNavigationController
import timber.log.Timber

@AndroidEntryPoint
class ParentLetsGetStartedFragment :
    Hilt_ParentLetsGetStartedFragment(),
    ParentLetsGetStartedView {

    companion object {
        const val TAG = "ParentLetsGetStartedFragment"
        private const val ARG_IS_CREDIT_FLOW = "isCreditFlow"

        /**
         * Stores the flag in the arguments bundle rather than a constructor parameter, so it is
         * still available when the system recreates the fragment. The default of false matches the
         * value the lazy reader falls back to.
         */
        fun newInstance(isCreditFlow: Boolean = false): ParentLetsGetStartedFragment {
            Timber.tag(TAG.truncateLongTag()).i("newInstance")
            return ParentLetsGetStartedFragment()
                .apply {
                    arguments = Bundle().apply {
                        putBoolean(ARG_IS_CREDIT_FLOW, isCreditFlow)
                    }
                }
        }
    }

    /**
     * Read once on first use and then cached. A missing bundle yields false, and getBoolean also
     * returns false when the key is absent.
     */
    private val isCreditFlow: Boolean by lazy {
        arguments?.getBoolean(ARG_IS_CREDIT_FLOW) ?: false
    }

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var familyManager: FamilyManagerInterface

    @Inject
    lateinit var fragmentInterface: FragmentInterface

    @Inject
    lateinit var schedulers: SchedulersProvider

    private val viewModel: ParentLetsGetStartedViewModel by viewModels()

    private var binding by viewLifecycle<InvestFragmentParentLetsGetStartedBinding>()

    private lateinit var presenter: ParentLetsGetStartedPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built here rather than at construction because Hilt sets the injected schedulers before
        // onCreate runs. Adding the presenter as a lifecycle observer lets it follow the
        // fragment's lifecycle events.
        presenter = ParentLetsGetStartedPresenter(
            schedulers = schedulers,
            model = viewModel,
            view = this,
        ).also { lifecycle.addObserver(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = InvestFragmentParentLetsGetStartedBinding.inflate(inflater, container, false)
        // Logged on every view creation, so coming back from the back stack with a recreated view
        // logs the event again.
        analytics.logEvent(
            "Parent Invest Get Started Viewed",
            mapOf("gl_product" to InvestBaseAnalytics.Product.PARENT_INVEST),
        )
        refreshInterface.configureToolBar(
            configuration = setToolbarConfiguration(toolbarBackgroundColor = R.color.invest_white_100),
        )
        return binding.root
    }

    override fun onDestroy() {
        // Pairs with the addObserver call in onCreate, so the presenter stops receiving lifecycle
        // events before the fragment is destroyed.
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    /**
     * Reads binding, so this must only be called while the view exists. Both click streams are
     * merged into one, and each click emits an action carrying the cached credit-flow flag.
     */
    override fun events(): Observable<ParentLetsGetStartedAction> {
        return Observable.merge(
            listOf(
                binding.buttonGetRecommendation.clicks().map {
                    ParentLetsGetStartedAction.ClickContinue(isCreditFlow)
                },
                binding.listSelectionViewExplore.clicks().map {
                    ParentLetsGetStartedAction.ClickExploreListView(isCreditFlow)
                },
            ),
        )
    }

    override fun renderFromDataModel(dataModel: ParentLetsGetStartedDataModel) {
        // this screen is a bit static at the moment so no data must be set here
    }

    override fun renderFromState(
        state: ParentLetsGetStartedState,
        uiModel: ParentLetsGetStartedUiModel,
    ) {
        // this screen is a bit static at the moment so no state must be set here
    }

    override fun navigate(state: ParentLetsGetStartedState) {
        // States that are not navigation targets fall through to else and do nothing, so any state
        // can be passed here.
        when (state) {
            is ParentLetsGetStartedState.NavigateToInvestDashboard -> {
                // Every branch dispatches Navigated before opening its destination. The dashboard
                // opens under this fragment's TAG.
                presenter.dispatch(ParentLetsGetStartedAction.Navigated)
                findLegacyNavigationController().openFragment(
                    tag = TAG,
                ) { InvestForParentsDashboardFragment.newInstance() }
            }

            is ParentLetsGetStartedState.NavigateToInvestRiskQuestions -> {
                presenter.dispatch(ParentLetsGetStartedAction.Navigated)
                findLegacyNavigationController().openFragment(
                    tag = TAG,
                ) {
                    // The combined-questions choice comes from the state, while the flow is always
                    // the welcome flow from this screen.
                    InvestForParentRiskQuestionsFragment.newInstance(
                        state.showCombinedQuestions,
                        riskProfileQuestionFlow = RiskProfileQuestionFlows.WELCOME_FLOW,
                    )
                }
            }

            is ParentLetsGetStartedState.NavigateToTermsAndConditions -> {
                presenter.dispatch(ParentLetsGetStartedAction.Navigated)
                findLegacyNavigationController().openFragment(
                    tag = TAG,
                ) {
                    // Passes true as the first argument and forwards this fragment's own
                    // credit-flow flag rather than a value from the state.
                    TermsAndConditionsFragment.newInstance(
                        true,
                        isCreditFlow = isCreditFlow,
                    )
                }
            }

            is ParentLetsGetStartedState.NavigateToCreditInvestmentOptions -> {
                presenter.dispatch(ParentLetsGetStartedAction.Navigated)
                // Unlike the other branches, this opens through the injected fragment interface
                // with the external module navigation controller, and uses its own tag instead of
                // TAG.
                fragmentInterface.openCreditInvestmentOptionsFragment(
                    navigation = findExternalModuleNavigationController(),
                    tag = "CreditInvestmentOptionsFragment",
                )
            }
            else -> Unit
        }
    }
}
