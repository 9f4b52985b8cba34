/*
 * Shows a contact-support offer for the cancellation reason passed in the arguments. onCreate
 * creates a presenter over the view model and this view, and registers it as a lifecycle observer.
 * events turns the two button clicks into actions. The presenter sends states to navigate, which
 * opens the help center, moves on to the confirmation screen, re-logs in, logs out on error, or
 * pops back. Back presses return to the financial goals screen.
 */
package me.greenlight.plan.cancel.contact_support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import javax.inject.Inject
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.plan.R
import me.greenlight.plan.cancel.CancelAccountActions
import me.greenlight.plan.cancel.CancelAccountPresenter
import me.greenlight.plan.cancel.CancelAccountState
import me.greenlight.plan.cancel.CancelAccountUiModel
import me.greenlight.plan.cancel.CancelAccountView
import me.greenlight.plan.cancel.CancelAccountViewModel
import me.greenlight.plan.cancel.cancel_confirmation.CancelAccountConfirmationFragment
import me.greenlight.plan.cancel.model.CancelReasonSubReasonSelected
import me.greenlight.plan.cancel.reasons.CancelAccountReasonsFragment
import me.greenlight.plan.cancel.util.CancelAccountReason
import me.greenlight.plan.databinding.PlanFragmentCancelAccountContactSupportBinding
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.auth.credentials.LogoutReason
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.base.RefreshAction
import me.greenlight.platform.refresh.base.RefreshViewModel
import me.greenlight.platform.refresh.clearBackStack
import me.greenlight.platform.refresh.family.ActiveParent
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.popBackTo
import me.greenlight.platform.refresh.util.ZendeskHelper
import me.greenlight.platform.refresh.util.userFriendlyApiError
import timber.log.Timber

@AndroidEntryPoint
class CancelAccountContactSupportFragment : Hilt_CancelAccountContactSupportFragment(), CancelAccountView,
    OnBackPressListener {

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var familyManager: FamilyManager

    /**
     * This view model is scoped to the activity, so actions dispatched here, such as re-login or
     * logout, reach the activity rather than this fragment.
     */
    private val mainViewModel: RefreshViewModel by activityViewModels()
    private lateinit var binding: PlanFragmentCancelAccountContactSupportBinding
    /**
     * Captured once in onCreate and later used to prefill the help center with the parent's name
     * and email.
     */
    private lateinit var activeParent: ActiveParent
    /**
     * This view model is scoped to the fragment and handed to the presenter, which drives the
     * states this view renders and navigates on.
     */
    private val viewModel: CancelAccountViewModel by viewModels()
    /**
     * Read lazily from the arguments written by newInstance. A missing parcelable falls back to a
     * default-constructed selection, but a fragment with no arguments bundle at all makes
     * requireArguments throw.
     */
    private val cancelReasonSubReasonSelected: CancelReasonSubReasonSelected by lazy {
        requireArguments().getParcelable(ARG_REASON_SUB_REASON) ?: CancelReasonSubReasonSelected()
    }

    //<editor-fold desc="Presenter setup">
    private lateinit var presenter: CancelAccountPresenter

    /**
     * The presenter must exist before lifecycle callbacks reach it. Adding it as an observer lets
     * it follow this fragment's lifecycle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activeParent = familyManager.activeParent
        presenter = CancelAccountPresenter(schedulers, viewModel, this)
        lifecycle.addObserver(presenter)
    }
    //</editor-fold>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PlanFragmentCancelAccountContactSupportBinding.inflate(inflater, container, false)
        val view = binding.root

        refreshInterface.configureToolBar()

        // Logged every time the view is created. A null reason is sent as a null reason code,
        // while a missing sub-reason is sent as an empty string.
        analytics.logEvent(
            "Cancellation Reason Chosen", mapOf(
                "reason" to cancelReasonSubReasonSelected.reasonSelected?.reasonCode,
                "sub_reason" to (cancelReasonSubReasonSelected.subReasonSelected ?: "")
            )
        )

        // Only the shipping and security reasons replace the image, title and subtitle. Any other
        // reason, or none, keeps the layout's own content.
        when (cancelReasonSubReasonSelected.reasonSelected) {
            CancelAccountReason.SHIPPING -> {
                binding.imageViewCancelAccountContactSupportMainImage.setImageResource(R.drawable.ic_spend_action)

                binding.textViewCancelAccountContactSupportTitle.text =
                    getString(R.string.plan_we_re_sorry_to_hear_about_your_card)

                binding.textViewCancelAccountContactSupportSubtitle.text =
                    getString(R.string.plan_cancel_account_missing_card_subtitle)
            }
            CancelAccountReason.SECURITY -> {
                binding.imageViewCancelAccountContactSupportMainImage.setImageResource(R.drawable.ic_gl)

                binding.textViewCancelAccountContactSupportTitle.text =
                    getString(R.string.plan_safety_number_1_priority)

                binding.textViewCancelAccountContactSupportSubtitle.text =
                    getString(R.string.plan_cancel_account_security_fraud_subtitle)
            }
            else -> {
            }
        }

        return view
    }

    /**
     * This reads binding, so it only works after onCreateView has assigned it.
     */
    override fun events(): Observable<CancelAccountActions> {
        // The map type argument widens each click to CancelAccountActions so both streams can be
        // merged into one Observable of that type.
        val clickContactSupport = binding.buttonCancelAccountContactSupportContactSupport
            .clicks()
            .map<CancelAccountActions> { CancelAccountActions.ClickContactSupport }

        val clickNoThanks = binding.buttonCancelAccountContactSupportNoThanks
            .clicks()
            .map<CancelAccountActions> { CancelAccountActions.ClickNoThanks }

        return Observable.merge(
            listOf(clickContactSupport, clickNoThanks)
        )
    }

    override fun renderFromState(state: CancelAccountState, uiModel: CancelAccountUiModel) {
        //No op
    }

    /**
     * Each handled navigation state is reported back to the presenter by dispatching an action, so
     * the presenter learns the state was acted on. States not listed are ignored.
     */
    override fun navigate(state: CancelAccountState) {
        when (state) {
            is CancelAccountState.ContactSupportClicked -> {
                presenter.dispatch(CancelAccountActions.Navigated)
                // The help center opens as a separate activity, prefilled with the active parent
                // captured in onCreate.
                ZendeskHelper.showHelpCenterActivity(
                    requireContext(),
                    activeParent.firstName,
                    activeParent.lastName,
                    activeParent.email
                )
            }

            is CancelAccountState.NoThanksClicked -> {
                presenter.dispatch(CancelAccountActions.Navigated)
                // The confirmation fragment receives the same reason selection this fragment was
                // created with.
                findLegacyNavigationController().openFragment(CancelAccountReasonsFragment.TAG) {
                    CancelAccountConfirmationFragment.newInstance(cancelReasonSubReasonSelected)
                }

            }

            is CancelAccountState.AccountCancelled -> {
                // The back stack is cleared before the activity view model is asked to re-login
                // the user.
                activity?.clearBackStack()
                presenter.dispatch(CancelAccountActions.Noop)
                mainViewModel.dispatch(RefreshAction.ReLoginUser)
            }

            is CancelAccountState.Error -> {
                // The API error is shown as a toast, then the activity view model logs the user
                // out with the cancel-account error reason.
                refreshInterface.showToast(ToastMessage.error(state.throwable.userFriendlyApiError))
                mainViewModel.dispatch(
                    RefreshAction.Logout(
                        LogoutReason.ApplicationLogout.CancelAccountError
                    )
                )
            }

            is CancelAccountState.CancelClicked -> {
                // This pops only the top back stack entry.
                fragmentManager?.popBackStack()
            }
            else -> Unit
        }
    }

    /**
     * Whether or not the press came from the toolbar, this pops back to the entry tagged with
     * FinancialGoalsFragment's TAG value and returns false.
     */
    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
        activity?.popBackTo("FinancialGoalsFragment")
        return false
    }

    companion object {
        val TAG = CancelAccountContactSupportFragment::class.java.simpleName
        private const val ARG_REASON_SUB_REASON = "ARG_REASON_SUB_REASON"

        @JvmStatic
        fun newInstance(cancelReasonSubReasonSelected: CancelReasonSubReasonSelected): CancelAccountContactSupportFragment {
            Timber.tag(TAG).i("newInstance")
            return CancelAccountContactSupportFragment().also {
                it.arguments = Bundle().apply {
                    putParcelable(ARG_REASON_SUB_REASON, cancelReasonSubReasonSelected)
                }
            }
        }
    }
}

private const val ARG_REASON_SUB_REASON = "ARG_REASON_SUB_REASON"
