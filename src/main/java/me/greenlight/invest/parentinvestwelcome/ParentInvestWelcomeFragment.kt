/*
 * Shows the parent invest welcome screen and turns its two taps into navigation. In onCreate the
 * fragment builds a presenter from the injected schedulers, the view model and itself as the view,
 * then registers that presenter as a lifecycle observer. events() gives the presenter a merged
 * stream of actions from the "learn more" text and the "get started" button. When navigate()
 * receives a clicked state, it dispatches Navigated back to the presenter and opens the matching
 * fragment through the legacy navigation controller.
 */
package me.greenlight.invest.parentinvestwelcome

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
import me.greenlight.invest.databinding.InvestFragmentParentInvestWelcomeBinding
import me.greenlight.invest.dependencies.setToolbarConfiguration
import me.greenlight.invest.parentinvestlearnmore.ParentInvestLearnMoreFragment
import me.greenlight.invest.parentletsgetstarted.ParentLetsGetStartedFragment
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.navigation.findLegacyNavigationController
import timber.log.Timber

@AndroidEntryPoint
class ParentInvestWelcomeFragment :
    Hilt_ParentInvestWelcomeFragment(), ParentInvestWelcomeView {

    private lateinit var presenter: ParentInvestWelcomePresenter

    private val viewModel: ParentInvestWelcomeViewModel by viewModels()

    private var binding: InvestFragmentParentInvestWelcomeBinding by viewLifecycle()

    /**
     * Falls back to false when there are no arguments or the stored value is not a Boolean. Being
     * lazy, it is read once, on first access after the arguments are set.
     */
    private val isCreditFlow: Boolean by lazy { arguments?.get(IS_CREDIT_FLOW) as? Boolean ?: false }

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var schedulers: SchedulersProvider

    companion object {
        const val IS_CREDIT_FLOW = "isCreditFlow"
        const val TAG = "ParentInvestWelcomeFragment"
        /**
         * Puts the flag in the arguments bundle rather than a field, so the platform restores it
         * when it recreates the fragment.
         */
        fun newInstance(
            isCreditFlow: Boolean = false
        ): ParentInvestWelcomeFragment {
            Timber.tag(TAG.truncateLongTag()).i("newInstance")
            return ParentInvestWelcomeFragment().apply {
                val bundle = Bundle()
                bundle.putBoolean(IS_CREDIT_FLOW, isCreditFlow)
                arguments = bundle
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hilt injects fields in onAttach, so schedulers is already set here. viewModel is created
        // on this first access.
        presenter = ParentInvestWelcomePresenter(schedulers, viewModel, this)
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Passes false for attach because the fragment manager adds the returned root to the
        // container itself.
        binding = InvestFragmentParentInvestWelcomeBinding.inflate(inflater, container, false)
        // Runs on every view creation, so the viewed event is logged again each time the view is
        // rebuilt, such as on return from the back stack.
        analytics.logEvent(
            "Welcome to Parent Invest Viewed",
            mapOf("gl_product" to InvestBaseAnalytics.Product.PARENT_INVEST)
        )
        refreshInterface.configureToolBar(
            setToolbarConfiguration(
                toolbarBackgroundColor = R.color.invest_white_100
            )
        )
        return binding.root
    }

    override fun onDestroy() {
        // Undoes the addObserver in onCreate so the presenter stops receiving this fragment's
        // lifecycle events.
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    override fun renderFromDataModel(dataModel: ParentInvestWelcomeDataModel) {
    }

    override fun renderFromState(
        state: ParentInvestWelcomeState,
        uiModel: ParentInvestWelcomeUiModel
    ) {
    }

    /**
     * Reads binding, so this must only be called while the view exists, between onCreateView and
     * the view's destruction.
     */
    override fun events(): Observable<ParentInvestWelcomeAction> {
        val learnMoreClickEvents = binding.textViewLearnMore.clicks()
            .map { ParentInvestWelcomeAction.ClickLearnMore }

        val getStartedClickEvents = binding.buttonGetStarted.clicks()
            .map { ParentInvestWelcomeAction.ClickGetStarted }
        return Observable.merge(listOf(learnMoreClickEvents, getStartedClickEvents))
    }

    override fun navigate(state: ParentInvestWelcomeState) {
        // States that are not one of the two click results fall to the empty else branch and do
        // not navigate.
        when (state) {
            is ParentInvestWelcomeState.LearnMoreClicked -> {
                presenter.dispatch(ParentInvestWelcomeAction.Navigated)
                // TAG is the tag passed to openFragment, and the lambda supplies the fragment to
                // open.
                findLegacyNavigationController().openFragment(TAG) {
                    ParentInvestLearnMoreFragment.newInstance()
                }
            }
            is ParentInvestWelcomeState.GetStartedClicked -> {
                presenter.dispatch(ParentInvestWelcomeAction.Navigated)
                findLegacyNavigationController().openFragment(TAG) {
                    ParentLetsGetStartedFragment.newInstance()
                }
            }
            else -> {}
        }
    }
}
