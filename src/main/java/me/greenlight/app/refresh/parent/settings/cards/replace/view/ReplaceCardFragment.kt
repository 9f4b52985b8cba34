/*
 * Shows the card-replacement screen for the active child and turns taps on its damaged, lost and
 * stolen options into presenter actions. On creation it builds a ReplaceCardPresenter from this
 * screen's ViewModel model, the activity-scoped RefreshViewModel model and itself as the view. It
 * registers the presenter as a lifecycle observer until onDestroy. events() exposes the merged
 * click stream, and navigate() handles the two clicked states by dispatching Navigated and opening
 * the next fragment. Each time the view is created, it logs a Segment analytics event with the
 * referrer and card id.
 */
package me.greenlight.app.refresh.parent.settings.cards.replace.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.analytics.Target
import me.greenlight.analytics.reporter.SegmentReporter
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.parent.settings.cards.replace.ReplaceCardAction
import me.greenlight.app.refresh.parent.settings.cards.replace.ReplaceCardPresenter
import me.greenlight.app.refresh.parent.settings.cards.replace.ReplaceCardState
import me.greenlight.app.refresh.parent.settings.cards.replace.ReplaceCardView
import me.greenlight.app.refresh.parent.settings.cards.replace.ReplaceCardViewModel
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.di.Injectable
import me.greenlight.util.extensions.cardIdTag
import me.greenlight.util.extensions.referrerTag

class ReplaceCardFragment :
    RefreshFragment(),
    Injectable,
    ReplaceCardView {

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var activeChild: ActiveChild

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analytics: GLAnalytics

    @Inject
    lateinit var featureToggle: FeatureToggle

    /**
     * Scoped to this fragment: created with the injected factory on first access and kept by the
     * ViewModel store across configuration changes.
     */
    private val viewModel: ReplaceCardViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ReplaceCardViewModel::class.java)
    }

    /**
     * Scoped to the activity, so fragments of the same activity that request RefreshViewModel
     * share this one instance.
     */
    private val mainViewModel: RefreshViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(RefreshViewModel::class.java)
    }

    private lateinit var presenter: ReplaceCardPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reading viewModel and mainViewModel here forces both lazy lookups, which need
        // viewModelFactory to be injected already.
        presenter = ReplaceCardPresenter(
            schedulers,
            viewModel.model,
            mainViewModel.model,
            this
        )

        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Runs on every view creation, so it logs again when the view is rebuilt, for example on
        // return from the back stack. The referrer is always the card management hub event.
        analytics.logEvent(
            requireContext(),
            SegmentReporter.SegmentEvent.CARD_REPLACEMENT_VIEWED.event,
            mapOf(
                requireContext().referrerTag() to SegmentReporter.SegmentEvent.CARD_MANAGEMENT_HUB_VIEWED.event,
                requireContext().cardIdTag() to activeChild.cardId
            ),
            listOf(Target.SEGMENT)
        )

        return inflater.inflate(R.layout.fragment_replace_card, container, false)
            .also {
                // The title string takes the active child's first name as its format argument.
                it.findViewById<AppCompatTextView>(R.id.title).text =
                    getString(R.string.replace_childs_card_title, activeChild.firstName)
            }
    }

    companion object {
        const val TAG = "ReplaceCardFragment"

        /**
         * These values are passed on to the next fragment as the reported reason. Lost and stolen
         * share one action and differ only by this value.
         */
        const val REPORT_CARD_LOST = "lost"
        const val REPORT_CARD_STOLEN = "stolen"
        const val REPORT_CARD_DAMAGED = "damaged"

        fun newInstance(): ReplaceCardFragment {
            return ReplaceCardFragment()
        }
    }

    override fun onDestroy() {
        // Removed before super.onDestroy so the presenter stops getting lifecycle callbacks from
        // this fragment.
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    /**
     * Uses requireView, so calling it before onCreateView has returned a view, or after the view
     * is destroyed, throws IllegalStateException.
     */
    override fun events(): Observable<ReplaceCardAction> {
        val cardDamagedEvents = requireView().findViewById<TextView>(R.id.report_card_damaged).clicks()
            .map { ReplaceCardAction.ClickReportCardDamaged }

        val cardLostEvents = requireView().findViewById<TextView>(R.id.report_card_lost).clicks()
            .map { ReplaceCardAction.ClickReportCardLostOrStolen(REPORT_CARD_LOST) }

        val cardStolenEvents = requireView().findViewById<TextView>(R.id.report_card_stolen).clicks()
            .map { ReplaceCardAction.ClickReportCardLostOrStolen(REPORT_CARD_STOLEN) }

        // merge emits actions from all three click streams in the order the taps happen.
        return Observable.merge(
            listOf(
                cardDamagedEvents,
                cardLostEvents,
                cardStolenEvents
            )
        )
    }

    /**
     * Only the two clicked states cause navigation; any other state is ignored here.
     */
    override fun navigate(state: ReplaceCardState) {

        if (state is ReplaceCardState.ReportCardDamagedClicked) {
            // Both branches dispatch Navigated before opening the next fragment under this TAG.
            // This branch always passes the fixed damaged reason to the address confirmation
            // screen.
            presenter.dispatch(ReplaceCardAction.Navigated)

            refreshActivity.openFragment(
                TAG,
                com.plaid.link.R.id.container
            ) { ConfirmAddressFragment.newInstance(REPORT_CARD_DAMAGED) }
        } else if (state is ReplaceCardState.ReportCardLostOrStolenClicked) {
            presenter.dispatch(ReplaceCardAction.Navigated)

            // The lost-or-stolen screen gets state.reportedState unchanged as its reason.
            refreshActivity.openFragment(
                TAG,
                com.plaid.link.R.id.container
            ) { ReportCardLostOrStolenFragment.newInstance(state.reportedState) }
        }
    }
}
