/*
 * Base fragment for the custom card flow. In onCreate it builds a CustomCardPresenter from the
 * injected schedulers, this fragment's CustomCardViewModel model and the activity-scoped
 * RefreshViewModel model. It registers the presenter as a lifecycle observer until onDestroy.
 * Creating the view logs two analytics events, then inflates the layout and sets its title. The
 * CustomCardView render and navigate hooks do nothing here, and events emits a single Noop.
 */
package me.greenlight.app.refresh.customcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import io.reactivex.Observable
import java.math.BigDecimal
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.analytics.Target
import me.greenlight.analytics.reporter.SegmentReporter
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.util.BackPressedListener
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.di.Injectable
import me.greenlight.util.extensions.referrerTag

abstract class CustomCardFragment : RefreshFragment(), Injectable, CustomCardView, BackPressedListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var featureToggle: FeatureToggle

    @Inject
    lateinit var analytics: GLAnalytics

    /**
     * Read from the feature toggle on first access, which is the analytics call in onCreateView,
     * so injection must be done by then.
     */
    val price: BigDecimal by lazy { featureToggle.getCustomCardPricing() }

    private val viewModel: CustomCardViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(CustomCardViewModel::class.java)
    }

    /**
     * Scoped to the activity rather than this fragment, so fragments in the same activity get the
     * same instance.
     */
    private val mainViewModel: RefreshViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(RefreshViewModel::class.java)
    }

    lateinit var presenter: CustomCardPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The last argument is a callback that dispatches StartCustomCardPromo back into this same
        // presenter. It reads the presenter property when it runs, so it works only after this
        // assignment has finished.
        presenter = CustomCardPresenter(
            schedulers,
            viewModel.model,
            mainViewModel.model,
            this@CustomCardFragment,
            { presenter.dispatch(CustomCardAction.StartCustomCardPromo) }
        )
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        analytics.logEvent(
            context,
            "entered-custom-card-flow",
            mapOf("custom-card-price" to price)
        )

        // The properties map uses the context's referrer tag as its key and the hub-viewed event
        // name as its value, and the event goes to Segment only.
        analytics.logEvent(
            context,
            SegmentReporter.SegmentEvent.CUSTOM_CARD_FLOW_STARTED.event,
            mapOf(requireContext().referrerTag() to SegmentReporter.SegmentEvent.CARD_MANAGEMENT_HUB_VIEWED.event),
            listOf(Target.SEGMENT)
        )

        val view =
            inflater.inflate(R.layout.fragment_custom_card, container, false)

        view.findViewById<TextView>(R.id.title).text = getString(R.string.custom_card_title)

        return view
    }

    override fun onDestroy() {
        // Undoes the observer registration made in onCreate.
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    override fun renderFromState(state: CustomCardState, uiModel: CustomCardUiModel) {}

    override fun renderFromDataModel(dataModel: CustomCardDataModel) {}

    /**
     * Emits one Noop and then completes, so this view sends no user actions of its own.
     */
    override fun events(): Observable<CustomCardAction> = Observable.just(CustomCardAction.Noop)

    override fun render(uiModel: CustomCardUiModel, mainUiModel: RefreshUiModel) {
    }

    override fun navigate(state: CustomCardState) {
    }

    companion object {
        val TAG: String = CustomCardFragment::class.java.simpleName
        const val ARG_CHILDREN = "ARG_CHILDREN"
        const val ARG_CUSTOM_CARD_FLOW = "ARG_CUSTOM_CARD_FLOW"
        const val ARG_USER_ROLE = "ARG_USER_ROLE"
    }
}
