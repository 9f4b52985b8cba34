/*
 * Shows a screen for reporting the active child's card as lost or stolen, and feeds its
 * review-transactions button into the shared replace-card presenter. onCreate builds the presenter
 * and adds it as a lifecycle observer, and events() exposes the button clicks as actions. When the
 * presenter's state is ReviewTransactionsClicked, navigate() dispatches Navigated and then opens
 * the next screen. The reported state string given to newInstance is read back lazily from the
 * arguments and passed on unchanged to ReviewTransactionFragment.
 */
package me.greenlight.debit.v1.management.replace.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import javax.inject.Inject
import me.greenlight.debit.v1.R
import me.greenlight.debit.v1.databinding.DebitFragmentReportCardLostOrStolenBinding
import me.greenlight.debit.v1.management.replace.ReplaceCardAction
import me.greenlight.debit.v1.management.replace.ReplaceCardPresenter
import me.greenlight.debit.v1.management.replace.ReplaceCardState
import me.greenlight.debit.v1.management.replace.ReplaceCardView
import me.greenlight.debit.v1.management.replace.ReplaceCardViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.platform.refresh.family.FamilyManager

@AndroidEntryPoint
class ReportCardLostOrStolenFragment : Hilt_ReportCardLostOrStolenFragment(),
    ReplaceCardView {

    companion object {
        const val TAG = "ReportCardOrStolenFragment"

        private const val ARG_REPORTED_STATE = "ARG_REPORTED_STATE"

        /**
         * The value is kept in the arguments bundle, so it is still there when the fragment is
         * recreated.
         */
        fun newInstance(reportedState: String) =
            ReportCardLostOrStolenFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_REPORTED_STATE, reportedState)
                }
            }
    }

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var familyManager: FamilyManager

    private lateinit var activeChild: ActiveChild

    private lateinit var presenter: ReplaceCardPresenter

    private val viewModel: ReplaceCardViewModel by viewModels()

    /**
     * A missing argument falls back to the empty string, which, like any value other than "lost",
     * selects the stolen wording.
     */
    private val reportedState: String by lazy {
        requireArguments().getString(ARG_REPORTED_STATE, "")
    }

    private var binding: DebitFragmentReportCardLostOrStolenBinding by viewLifecycle()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // activeChild is read once here and used in onViewCreated, so onCreate must run first.
        activeChild = familyManager.activeChild

        presenter = ReplaceCardPresenter(schedulers, viewModel, this)
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DebitFragmentReportCardLostOrStolenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // For example, reportedState "lost" passes the text of debit_lost as the second format
        // argument, after the child's first name.
        binding.textViewTitle.text =
            getString(
                R.string.debit_report_childs_card_as,
                activeChild.firstName,
                getString(if (reportedState == "lost") R.string.debit_lost else R.string.debit_stolen)
            )
        // These notice strings are parsed as HTML, in compact mode, before they are shown.
        binding.textViewMailAndCurrentCardNotice.text =
            HtmlCompat.fromHtml(getString(
                R.string.debit_mail_and_current_card_notice
            ), HtmlCompat.FROM_HTML_MODE_COMPACT)
        binding.textViewReviewTransactionNotice.text =
            HtmlCompat.fromHtml(getString(
                R.string.debit_review_transaction_notice
            ), HtmlCompat.FROM_HTML_MODE_COMPACT)
    }

    override fun onDestroy() {
        // This undoes the addObserver call made in onCreate.
        lifecycle.removeObserver(this.presenter)
        super.onDestroy()
    }

    override fun events(): Observable<ReplaceCardAction> {
        // Each click maps to one ClickReviewTransactions action. The binding is tied to the view
        // lifecycle, so this only works while the view exists.
        return binding.buttonReviewTransaction.clicks().map {
            ReplaceCardAction.ClickReviewTransactions
        }
    }

    override fun navigate(state: ReplaceCardState) {
        if (state is ReplaceCardState.ReviewTransactionsClicked) {
            // Navigated is dispatched before the new fragment opens. Any other state is ignored
            // here.
            presenter.dispatch(ReplaceCardAction.Navigated)
            findLegacyNavigationController().openFragment(TAG) {
                ReviewTransactionFragment.newInstance(reportedState)
            }
        }
    }
}
