/*
 * Shows a retention screen during account cancellation that offers help from support, with its
 * picture and wording chosen by the cancel reason passed in. newInstance stores the chosen reason
 * and sub-reason in the arguments, and a lazy property reads them back when the view is first
 * built, where an analytics event is also logged. In onCreate a CancelAccountPresenter is built
 * from both view models and handed this fragment as its view. events() supplies the two button
 * clicks as actions, and navigate() acts on the resulting states by opening the Zendesk help
 * center or popping the back stack. renderFromState draws nothing.
 */
package me.greenlight.app.refresh.parent.settings.plan.cancel.contact_support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_cancel_account_contact_support.view.*

import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.analytics.reporter.SegmentReporter
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.parent.settings.plan.PlanOptionsFragment
import me.greenlight.app.refresh.parent.settings.plan.cancel.CancelAccountActions
import me.greenlight.app.refresh.parent.settings.plan.cancel.CancelAccountActions.ClickCancel
import me.greenlight.app.refresh.parent.settings.plan.cancel.CancelAccountActions.ClickContactSupport
import me.greenlight.app.refresh.parent.settings.plan.cancel.CancelAccountPresenter
import me.greenlight.app.refresh.parent.settings.plan.cancel.CancelAccountState
import me.greenlight.app.refresh.parent.settings.plan.cancel.CancelAccountState.CancelClicked
import me.greenlight.app.refresh.parent.settings.plan.cancel.CancelAccountState.ContactSupportClicked
import me.greenlight.app.refresh.parent.settings.plan.cancel.CancelAccountUiModel
import me.greenlight.app.refresh.parent.settings.plan.cancel.CancelAccountView
import me.greenlight.app.refresh.parent.settings.plan.cancel.CancelAccountViewModel
import me.greenlight.app.refresh.parent.settings.plan.cancel.model.CancelReasonSubReasonSelected
import me.greenlight.app.refresh.parent.settings.plan.cancel.util.CancelAccountReason
import me.greenlight.app.refresh.util.ActiveParent
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.di.Injectable

import timber.log.Timber

import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk
import zendesk.support.guide.HelpCenterActivity
import zendesk.support.guide.ViewArticleActivity

/**
 * Bundle key that newInstance writes and the lazy cancelReasonSubReasonSelected property reads.
 */
private const val ARG_REASON_SUB_REASON = "ARG_REASON_SUB_REASON"

class CancelAccountContactSupportFragment : RefreshFragment(), Injectable, CancelAccountView {
    companion object {

        val TAG: String = CancelAccountContactSupportFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(cancelReasonSubReasonSelected: CancelReasonSubReasonSelected): CancelAccountContactSupportFragment {
            Timber.tag(PlanOptionsFragment.TAG).i("newInstance")
            val fragment = CancelAccountContactSupportFragment()
            val args = Bundle()
            args.putParcelable(ARG_REASON_SUB_REASON, cancelReasonSubReasonSelected)
            fragment.arguments = args

            return fragment
        }
    }

    private lateinit var presenter: CancelAccountPresenter

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analytics: GLAnalytics

    @Inject
    lateinit var activeParent: ActiveParent

    /**
     * requireArguments throws if the fragment has no arguments at all, but a missing key falls
     * back to a default CancelReasonSubReasonSelected, whose reasonSelected may be null.
     */
    private val cancelReasonSubReasonSelected: CancelReasonSubReasonSelected by lazy {
        requireArguments().getParcelable(ARG_REASON_SUB_REASON) ?: CancelReasonSubReasonSelected()
    }

    /**
     * Scoped to this fragment, so each instance of this screen gets its own
     * CancelAccountViewModel.
     */
    private val viewModel: CancelAccountViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(CancelAccountViewModel::class.java)
    }

    /**
     * Scoped to the activity, so this RefreshViewModel is the same instance other fragments in
     * that activity get from the same factory.
     */
    private val mainViewModel: RefreshViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(RefreshViewModel::class.java)
    }

    override fun renderFromState(state: CancelAccountState, uiModel: CancelAccountUiModel) = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both lazy view models are first created here, so viewModelFactory must already be
        // injected by this point.
        presenter = CancelAccountPresenter(schedulers, viewModel.model, mainViewModel.model, this)
        // Registered in onCreate so the presenter receives the later lifecycle callbacks of this
        // fragment.
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_cancel_account_contact_support, container, false)

        refreshActivity.parentHeaderView(true, icon = HeaderIcon.BACK.resource)
        // A null reason is logged as null, while a null sub-reason is logged as an empty string.
        analytics.logEvent(requireContext(),
                SegmentReporter.SegmentEvent.CANCELLATION_REASON_CHOSEN.event,
                mapOf("reason" to cancelReasonSubReasonSelected.reasonSelected?.reasonCode,
                        "sub_reason" to (cancelReasonSubReasonSelected.subReasonSelected ?: "")))
        // Only SHIPPING and SECURITY replace the image, title and subtitle; any other reason, or a
        // null one, keeps whatever the layout defines.
        cancelReasonSubReasonSelected.reasonSelected?.let {
            when (it) {
                CancelAccountReason.SHIPPING -> {
                    view.image.setImageResource(R.drawable.ic_spend_action)
                    view.title.text = getString(R.string.we_re_sorry_to_hear_about_your_card)
                    view.subtitle.text = getString(R.string.cancel_account_missing_card_subtitle)

                }
                CancelAccountReason.SECURITY -> {
                    view.image.setImageResource(R.drawable.ic_gl)
                    view.title.text = getString(R.string.safety_number_1_priority)
                    view.subtitle.text = getString(R.string.cancel_account_security_fraud_subtitle)

                }

                else -> {
                    //no-op
                }
            }
        }


        return view
    }

    override fun events(): Observable<CancelAccountActions> {
        // view!! throws if no view exists, so events() may only be called between onCreateView and
        // onDestroyView.
        val clickContactSupport = view!!.contact_support.clicks().map { ClickContactSupport }
        val clickNoThanks = view!!.no_thanks.clicks().map { ClickCancel }
        // Both click streams are merged, so either button emits into the same action stream in the
        // order the taps happen.
        return Observable.merge(listOf(clickContactSupport, clickNoThanks))
    }


    /**
     * ContactSupportClicked opens support, CancelClicked ("no thanks") returns to the previous
     * back stack entry, and any other state is ignored.
     */
    override fun navigate(state: CancelAccountState) {
        when (state) {
            is ContactSupportClicked -> {

                // The identity is set again on every tap, so it reflects the active parent at that
                // moment; the name is first and last name joined by one space.
                Zendesk.INSTANCE.setIdentity(AnonymousIdentity.Builder()
                        .withNameIdentifier("${activeParent.firstName} ${activeParent.lastName}")
                        .withEmailIdentifier(activeParent.email)
                        .build())

                // Articles opened from the help center hide the contact button, while the help
                // center list itself shows it.
                val config = ViewArticleActivity.builder()
                        .withContactUsButtonVisible(false)
                        .config()

                HelpCenterActivity.builder()
                        .withCategoriesCollapsed(true)
                        .withShowConversationsMenuButton(false)
                        .withContactUsButtonVisible(true)
                        .show(requireActivity(), config)
            }
            is CancelClicked -> fragmentManager?.popBackStack()

            else -> {}
        }
    }

}
