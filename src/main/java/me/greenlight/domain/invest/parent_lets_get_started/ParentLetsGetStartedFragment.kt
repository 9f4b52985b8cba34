/*
 * Shows the parent invest get-started screen, turns its two click targets into presenter actions
 * and opens the next screen for each navigation state it receives. In onCreate a presenter is
 * built from the injected schedulers, the view model and this fragment as its view, and it stays
 * registered as a lifecycle observer until onDestroy. events() tags every click with the
 * credit-flow flag read lazily from the arguments that newInstance writes. navigate() dispatches
 * Navigated before opening each destination, while both render methods leave the screen unchanged.
 */
package me.greenlight.domain.invest.parent_lets_get_started

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.drameza.ui.view.toolbar.ToolBarBackgroundColor
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import javax.inject.Inject
import me.greenlight.common.extensions.truncateLongTag
import me.greenlight.databinding.FragmentParentLetsGetStartedBinding
import me.greenlight.domain.invest.dashboard.parent.InvestForParentsDashboardFragment
import me.greenlight.domain.invest.investprofilesetup.RiskProfileQuestionFlows
import me.greenlight.domain.invest.investprofilesetup.parent.InvestForParentRiskQuestionsFragment
import me.greenlight.domain.invest.investmentoptions.InvestmentOptionsFragment
import me.greenlight.domain.invest.terms_and_conditions.TermsAndConditionsFragment
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.ToolBarConfigurationImpl
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.segment.SegmentEvent
import me.greenlight.platform.refresh.segment.SegmentEvents
import timber.log.Timber

/**
 * Fragment displaying Lets Get Started for families interested in investing
 */
@AndroidEntryPoint
class ParentLetsGetStartedFragment :
    Hilt_ParentLetsGetStartedFragment(),
    ParentLetsGetStartedView {
    private val viewModel: ParentLetsGetStartedViewModel by viewModels()

    /**
     * events() reads this binding, so it must only be called after onCreateView has assigned it.
     */
    private var binding: FragmentParentLetsGetStartedBinding by viewLifecycle()

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var familyManager: FamilyManager

    private lateinit var presenter: ParentLetsGetStartedPresenter

    /**
     * Read once on first access and then cached; a missing bundle, missing key or non-Boolean
     * value all give false, so newInstance() with its default yields false.
     */
    private val isCreditFlow: Boolean by lazy {
        arguments?.get("isCreditFlow") as? Boolean
            ?: false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hilt sets the injected fields before this body runs, so schedulers is ready here; the
        // presenter must exist before events() or navigate() can use it.
        presenter = ParentLetsGetStartedPresenter(schedulers, viewModel, this)
        // Registration here is paired with removal in onDestroy, so the presenter follows the
        // fragment's whole lifecycle rather than just its view.
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentParentLetsGetStartedBinding.inflate(inflater, container, false)
        // Logged on every onCreateView, so a screen view event is sent each time the view is
        // rebuilt, not once per fragment.
        analytics.logEvent(SegmentEvent.PARENT_INVEST_GET_STARTED_VIEWED.event, mapOf("gl_product" to SegmentEvents.Product.PARENT_INVEST))
        // The toolbar is set to a white background each time the view is created.
        refreshInterface.configureToolBar(
            ToolBarConfigurationImpl(
                toolBarBackgroundColor = ToolBarBackgroundColor.WHITE_100
            )
        )
        return binding.root
    }

    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    /**
     * Both streams carry the isCreditFlow value from arguments, so the presenter can choose a
     * destination without reading the fragment's arguments itself.
     */
    override fun events(): Observable<ParentLetsGetStartedAction> {
        val baseEvents =
            listOf<Observable<ParentLetsGetStartedAction>>(
                binding.buttonGetRecommendation.clicks()
                    .map { ParentLetsGetStartedAction.ClickContinue(isCreditFlow) },
                binding.listSelectionViewExplore.clicks()
                    .map { ParentLetsGetStartedAction.ClickExploreListView(isCreditFlow) }
            )
        // Merge emits clicks from either view in the order they happen, as a single stream.
        return Observable.merge(baseEvents)
    }

    override fun renderFromDataModel(dataModel: ParentLetsGetStartedDataModel) {
    }

    override fun renderFromState(
        state: ParentLetsGetStartedState,
        uiModel: ParentLetsGetStartedUiModel
    ) {
    }

    /**
     * Every handled branch dispatches Navigated to the presenter before opening its screen; any
     * other state is ignored by the else branch.
     */
    override fun navigate(state: ParentLetsGetStartedState) {
        when (state) {
            is ParentLetsGetStartedState.NavigateToInvestDashboard -> {
                presenter.dispatch(ParentLetsGetStartedAction.Navigated)
                findLegacyNavigationController().openFragment(TAG) {
                    InvestForParentsDashboardFragment.newInstance()
                }
            }
            is ParentLetsGetStartedState.NavigateToInvestRiskQuestions -> {
                presenter.dispatch(ParentLetsGetStartedAction.Navigated)
                findLegacyNavigationController().openFragment(TAG) {
                    // The combined-questions choice comes from the state, while the question flow
                    // is always the welcome flow from this screen.
                    InvestForParentRiskQuestionsFragment.newInstance(
                        isCombinedQuestions = state.showCombinedQuestions,
                        riskProfileQuestionFlow = RiskProfileQuestionFlows.WELCOME_FLOW
                    )
                }
            }
            is ParentLetsGetStartedState.NavigateToTermsAndConditions -> {
                presenter.dispatch(ParentLetsGetStartedAction.Navigated)
                findLegacyNavigationController().openFragment(TAG) {
                    // This screen always opens terms for parent invest. The credit-flow flag
                    // follows isCreditFlow.
                    TermsAndConditionsFragment.newInstance(
                        isParentInvest = true,
                        isCreditFlow = isCreditFlow
                    )
                }
            }
            is ParentLetsGetStartedState.NavigateToCreditInvestmentOptions -> {
                presenter.dispatch(ParentLetsGetStartedAction.Navigated)
                // This branch passes the literal "InvestmentOptionsFragment" to openFragment
                // instead of TAG, unlike the other three branches.
                findLegacyNavigationController().openFragment("InvestmentOptionsFragment") {
                    InvestmentOptionsFragment.newInstance()
                }
            }
            else -> Unit
        }
    }
    companion object {
        private const val TAG = "ParentLetsGetStartedFragment"
        fun newInstance(isCreditFlow: Boolean = false): ParentLetsGetStartedFragment {
            // The tag passes through truncateLongTag before logging.
            Timber.tag(TAG.truncateLongTag()).i("newInstance")
            return ParentLetsGetStartedFragment().apply {
                arguments = Bundle().apply {
                    // The key must match the one the isCreditFlow delegate reads, or the flag
                    // silently falls back to false.
                    putBoolean("isCreditFlow", isCreditFlow)
                }
            }
        }
    }
}
