/*
 * Shows the parent-invest welcome screen. When its view is created, it logs a view event and sets
 * a white toolbar. In onCreate the fragment builds a presenter from the injected schedulers, its
 * view model and itself, and keeps it registered as a lifecycle observer until onDestroy. Taps on
 * the learn-more text and the get-started button are merged into actions by events(). navigate()
 * turns the two click states into a Navigated dispatch followed by opening the next fragment, and
 * both render methods leave the screen unchanged.
 */
package me.greenlight.domain.invest.parent_invest_welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.drameza.ui.view.toolbar.ToolBarBackgroundColor
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import javax.inject.Inject
import me.greenlight.common.extensions.truncateLongTag
import me.greenlight.domain.invest.parent_invest_learn_more.ParentInvestLearnMoreFragment
import me.greenlight.domain.invest.parent_lets_get_started.ParentLetsGetStartedFragment
import me.greenlight.databinding.FragmentParentInvestWelcomeBinding
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.ToolBarConfigurationImpl
import me.greenlight.platform.refresh.segment.SegmentEvent
import me.greenlight.platform.refresh.segment.SegmentEvents
import timber.log.Timber

@AndroidEntryPoint
class ParentInvestWelcomeFragment :
    Hilt_ParentInvestWelcomeFragment(),
    ParentInvestWelcomeView {

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var analytics: Analytics

    private lateinit var presenter: ParentInvestWelcomePresenter
    private val viewModel: ParentInvestWelcomeViewModel by viewModels()
    private var binding: FragmentParentInvestWelcomeBinding by viewLifecycle()

    /**
     * Read once from the fragment arguments on first access; it falls back to false when there are
     * no arguments or the stored value is not a Boolean.
     */
    private val isCreditFlow: Boolean by lazy {
        arguments?.get(IS_CREDIT_FLOW) as? Boolean ?: false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The presenter is a lateinit built here, before any view exists, so navigate() and
        // onDestroy() depend on onCreate having run first.
        presenter = ParentInvestWelcomePresenter(schedulers, viewModel, this)
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentParentInvestWelcomeBinding.inflate(inflater, container, false)
        analytics.logEvent(
            name = SegmentEvent.WELCOME_TO_PARENT_INVEST_VIEWED.event,
            payload = mapOf("gl_product" to SegmentEvents.Product.PARENT_INVEST)
        )
        refreshInterface.configureToolBar(
            ToolBarConfigurationImpl(toolBarBackgroundColor = ToolBarBackgroundColor.WHITE_100)
        )
        return binding.root
    }

    override fun onDestroy() {
        // The observer added in onCreate is removed before the superclass tears the fragment down,
        // so each add is paired with exactly one remove.
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    override fun renderFromDataModel(dataModel: ParentInvestWelcomeDataModel) = Unit

    override fun events(): Observable<ParentInvestWelcomeAction> {
        // This reads binding, so it is only usable after onCreateView has assigned it; each
        // emission is one click mapped to its action, with the two sources interleaved in tap
        // order.
        return Observable.merge(
            listOf(
                binding.textViewLearnMore.clicks().map { ParentInvestWelcomeAction.ClickLearnMore },
                binding.buttonGetStarted.clicks().map { ParentInvestWelcomeAction.ClickGetStarted }
            )
        )
    }

    override fun renderFromState(
        state: ParentInvestWelcomeState,
        uiModel: ParentInvestWelcomeUiModel
    ) = Unit

    override fun navigate(state: ParentInvestWelcomeState) {
        when (state) {
            is ParentInvestWelcomeState.LearnMoreClicked -> {
                // Navigated is dispatched before the new fragment is requested, on both click
                // branches alike; any other state falls through and does nothing.
                presenter.dispatch(ParentInvestWelcomeAction.Navigated)
                findLegacyNavigationController()
                    .openFragment(TAG) {
                        ParentInvestLearnMoreFragment.newInstance()
                    }
            }
            is ParentInvestWelcomeState.GetStartedClicked -> {
                presenter.dispatch(ParentInvestWelcomeAction.Navigated)
                findLegacyNavigationController()
                    .openFragment(TAG) {
                        ParentLetsGetStartedFragment.newInstance()
                    }
            }
            else -> Unit
        }
    }

    companion object {
        const val IS_CREDIT_FLOW = "isCreditFlow"
        const val TAG = "ParentInvestWelcomeFragment"

        /**
         * For example, newInstance(true) stores "isCreditFlow" to true in the arguments, which
         * isCreditFlow later reads back; calling with no argument stores false.
         */
        fun newInstance(isCreditFlow: Boolean = false): ParentInvestWelcomeFragment {
            Timber.tag(TAG.truncateLongTag()).i("newInstance")
            return ParentInvestWelcomeFragment().apply {
                arguments = bundleOf(IS_CREDIT_FLOW to isCreditFlow)
            }
        }
    }
}
