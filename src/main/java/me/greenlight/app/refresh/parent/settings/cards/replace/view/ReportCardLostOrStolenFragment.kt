/*
 * Shows the screen where a parent confirms reporting the active child's card as lost or stolen,
 * then moves on to reviewing transactions. The reported state arrives as a fragment argument: it
 * picks the wording of the title and is passed on to the next screen. A ReplaceCardPresenter,
 * built from a fragment-scoped model and an activity-scoped model, follows the fragment's
 * lifecycle. The presenter takes clicks from events() and sends states back through navigate().
 */
package me.greenlight.app.refresh.parent.settings.cards.replace.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider

import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_report_card_lost_or_stolen.view.*

import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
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

class ReportCardLostOrStolenFragment : RefreshFragment(), ReplaceCardView, Injectable {

    @Inject
    lateinit var featureToggle: FeatureToggle

    @Inject
    lateinit var analytics: GLAnalytics

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment, so it lives only as long as this screen.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ReplaceCardViewModel::class.java)
    }

    /**
     * Scoped to the host activity, so every fragment in that activity that asks for it gets the
     * same instance.
     */
    private val mainViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(RefreshViewModel::class.java)
    }

    @Inject
    lateinit var schedulers: SchedulersProvider
    private lateinit var presenter: ReplaceCardPresenter

    @Inject
    lateinit var activeChild: ActiveChild

    /**
     * Read lazily from the arguments set in newInstance. Any value other than "lost" gets the
     * stolen wording in the title.
     */
    private val reportedState by lazy {
        requireArguments().getString(ARG_REPORTED_STATE, "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in onCreate because it needs the injected schedulers and both view models. It is
        // registered as a lifecycle observer and removed again in onDestroy.
        presenter = ReplaceCardPresenter(
            schedulers, viewModel.model, mainViewModel.model, this
        )
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_report_card_lost_or_stolen, container, false)
        // For example, a child named Sam with reportedState "lost" fills the title's two
        // placeholders with "Sam" and the lost string.
        view.title.text = getString(R.string.report_childs_card_as,
                activeChild.firstName,
                getString(if (reportedState == "lost") R.string.lost else R.string.stolen))

        // The string resources contain HTML markup, which is rendered into styled text here.
        view.mail_and_current_card_notice.text = HtmlCompat.fromHtml(
            getString(R.string.mail_and_current_card_notice), HtmlCompat.FROM_HTML_MODE_COMPACT
        )
        view.review_transaction_notice.text = HtmlCompat.fromHtml(
            getString(R.string.review_transaction_notice), HtmlCompat.FROM_HTML_MODE_COMPACT
        )
        return view
    }

    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    /**
     * Uses view!!, so calling this before onCreateView or after the view is destroyed throws a
     * NullPointerException. Each click becomes one ClickReviewTransactions action.
     */
    override fun events(): Observable<ReplaceCardAction> = view!!
        .review_transaction
        .clicks()
        .map { ReplaceCardAction.ClickReviewTransactions }

    override fun navigate(state: ReplaceCardState) {
        when (state) {
            is ReplaceCardState.ReviewTransactionsClicked -> {
                // Sends Navigated to the presenter before opening the review screen. The same
                // reportedState is handed on to that screen.
                presenter.dispatch(ReplaceCardAction.Navigated)
                refreshActivity.openFragment(TAG, R.id.container) {
                    ReviewTransactionFragment.newInstance(reportedState)
                }
            }
            else -> {}
        }
    }

    companion object {

        /**
         * Passed as the tag when the review screen is opened in the container.
         */
        const val TAG = "ReportCardOrStolenFragment"
        private const val ARG_REPORTED_STATE = "ARG_REPORTED_STATE"

        /**
         * Storing the value in the arguments Bundle lets Android restore it when the fragment is
         * recreated.
         */
        fun newInstance(reportedState: String) =
            ReportCardLostOrStolenFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_REPORTED_STATE, reportedState)
                }
            }
    }
}
