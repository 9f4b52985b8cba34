/*
 * Shows the parent invest "learn more" screen: it inflates static content, shows or hides two
 * cards according to feature toggles, styles the toolbar and logs a view event each time the view
 * is created. A ParentInvestWelcomePresenter is built in onCreate from the schedulers, the view
 * model and this fragment, and is observed by the lifecycle until onDestroy. The fragment feeds
 * Get Started clicks out through events() as actions and reacts in navigate to the
 * GetStartedClicked state. That state opens ParentLetsGetStartedFragment, carrying the credit-flow
 * flag forward.
 */
package me.greenlight.domain.invest.parent_invest_learn_more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.drameza.ui.view.toolbar.ToolBarBackgroundColor
import com.drameza.ui.view.visibleWhen
import com.drameza.ui.view.goneWhen
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import javax.inject.Inject
import me.greenlight.common.extensions.truncateLongTag
import me.greenlight.databinding.FragmentParentInvestLearnMoreBinding
import me.greenlight.domain.invest.InvestFeatureToggle
import me.greenlight.domain.invest.parent_invest_welcome.ParentInvestWelcomeAction
import me.greenlight.domain.invest.parent_invest_welcome.ParentInvestWelcomeDataModel
import me.greenlight.domain.invest.parent_invest_welcome.ParentInvestWelcomePresenter
import me.greenlight.domain.invest.parent_invest_welcome.ParentInvestWelcomeState
import me.greenlight.domain.invest.parent_invest_welcome.ParentInvestWelcomeUiModel
import me.greenlight.domain.invest.parent_invest_welcome.ParentInvestWelcomeView
import me.greenlight.domain.invest.parent_invest_welcome.ParentInvestWelcomeViewModel
import me.greenlight.domain.invest.parent_lets_get_started.ParentLetsGetStartedFragment
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.ToolBarConfigurationImpl
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.featuretoggle.CommonFeatureToggle
import me.greenlight.platform.refresh.segment.SegmentEvent
import me.greenlight.platform.refresh.segment.SegmentEvents
import timber.log.Timber

@AndroidEntryPoint
class ParentInvestLearnMoreFragment : Hilt_ParentInvestLearnMoreFragment(), ParentInvestWelcomeView {
    companion object {
        private const val TAG = "ParentInvestLearnMoreFragment"
        const val IS_CREDIT_FLOW = "isCreditFlow"

        /**
         * Stores the flag in the arguments bundle rather than a field, so it is still readable
         * after the fragment is recreated; when no value is passed, false is stored.
         */
        fun newInstance(isCreditFlow: Boolean = false) =
            ParentInvestLearnMoreFragment().also {
                Timber.tag(TAG.truncateLongTag()).i("newInstance")
                it.arguments = bundleOf(IS_CREDIT_FLOW to isCreditFlow)
            }
    }

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var featureToggle: InvestFeatureToggle

    @Inject
    lateinit var familyManager: FamilyManager

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var featureToggleProvider: FeatureToggleProvider

    private lateinit var presenter: ParentInvestWelcomePresenter
    private val viewModel: ParentInvestWelcomeViewModel by viewModels()
    /**
     * Assigned only in onCreateView, so events() and navigate, which read it, must not run before
     * the view exists.
     */
    private var binding: FragmentParentInvestLearnMoreBinding by viewLifecycle()

    // Falls back to false when the argument is missing or not a Boolean.
    private val isCreditFlow by lazy {
        arguments?.get(IS_CREDIT_FLOW) as? Boolean ?: false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Built once per fragment instance and registered as a lifecycle observer; onDestroy
        // removes the same instance, so both steps must stay paired.
        presenter = ParentInvestWelcomePresenter(schedulers, viewModel, this)
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = FragmentParentInvestLearnMoreBinding.inflate(inflater, container, false).also {
            // The recurring-investment card is shown only when the toggle check returns true, and
            // is otherwise hidden.
            it.genericCardViewRecurringInvestment.visibleWhen(
                CommonFeatureToggle.isRecurringInvestmentEnabled(
                    featureToggleProvider,
                    true
                )
            )

            // The logos card is removed from layout whenever the parent invest lite toggle is on,
            // for example when lite is enabled the card disappears entirely.
            it.genericCardViewTechnologyCompaniesLogos.goneWhen(shouldHideCompanies())
        }

        // Reapplied on every view creation, so returning to this screen restores the white
        // toolbar.
        refreshInterface.configureToolBar(
            ToolBarConfigurationImpl(
                toolBarBackgroundColor = ToolBarBackgroundColor.WHITE_100
            )
        )

        // Because this runs in onCreateView, the event is logged again each time the view is
        // recreated, such as when coming back from the back stack.
        analytics.logEvent(
            SegmentEvent.PARENT_INVEST_LEARNED_MORE_VIEWED.event,
            mapOf("gl_product" to SegmentEvents.Product.PARENT_INVEST)
        )
        return binding.root
    }

    private fun shouldHideCompanies() = CommonFeatureToggle.isParentInvestLiteEnabled(featureToggleProvider)

    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    /**
     * The list holds one stream, so the merge only emits the Get Started clicks, each mapped to
     * ClickGetStarted.
     */
    override fun events(): Observable<ParentInvestWelcomeAction> {
        val getStartedClicks = binding.buttonGetStarted.clicks().map { ParentInvestWelcomeAction.ClickGetStarted }
        return Observable.merge(listOf(getStartedClicks))
    }

    override fun navigate(state: ParentInvestWelcomeState) {
        when (state) {
            is ParentInvestWelcomeState.GetStartedClicked -> {
                // The Navigated action is dispatched to the presenter before the next screen is
                // opened under this fragment's TAG, and isCreditFlow is handed on unchanged.
                presenter.dispatch(ParentInvestWelcomeAction.Navigated)
                findLegacyNavigationController().openFragment(TAG) {
                    ParentLetsGetStartedFragment.newInstance(isCreditFlow)
                }
            }
            else -> {
                // Nothing
            }
        }
    }

    /**
     * Nothing is drawn from state, since the layout content is fixed at inflation.
     */
    override fun renderFromState(
        state: ParentInvestWelcomeState,
        uiModel: ParentInvestWelcomeUiModel
    ) {
        // Nothing
    }

    /**
     * The data model is ignored too; this screen has no data-driven content.
     */
    override fun renderFromDataModel(dataModel: ParentInvestWelcomeDataModel) {
        // Nothing
    }
}
