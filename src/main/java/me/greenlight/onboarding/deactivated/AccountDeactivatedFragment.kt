/*
 * Shows the reactivation dialog for a cancelled, deactivated or paused account. Its texts and
 * button state depend on the deactivation type passed in the arguments and on whether Settings
 * reports reactivation as pending. The fragment builds an AccountDeactivatedPresenter in onCreate
 * over its own AccountDeactivatedViewModel and the activity-scoped OnboardingViewModel, and acts
 * as that presenter's view. events() turns button clicks and contact-support dialog clicks into
 * AccountDeactivatedAction values, while navigate() and renderFromState() react to the states that
 * come back. Each of the three states it acts on is answered by dispatching Navigated, then
 * opening a fragment or showing the support dialog.
 */
package me.greenlight.onboarding.deactivated

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.drameza.ui.view.gone
import com.drameza.ui.view.showDisabled
import com.drameza.ui.view.visible
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import javax.inject.Inject
import me.greenlight.app.refresh.ContactSupportDialogWrapper
import me.greenlight.onboarding.OnboardingAction
import me.greenlight.onboarding.OnboardingViewModel
import me.greenlight.onboarding.R
import me.greenlight.onboarding.databinding.OnboardingDialogReactivateAccountBinding
import me.greenlight.onboarding.databinding.OnboardingFragmentAccountDeactivatedBinding
import me.greenlight.onboarding.deactivated.identityvalidation.IdentityVerificationFragment
import me.greenlight.onboarding.deactivated.model.DeactivationType
import me.greenlight.onboarding.deactivated.tax_documents.OnboardingTaxDocumentsFamilyListFragment
import me.greenlight.onboarding.findOnboardingNavigationController
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.foundation.Analytics
import timber.log.Timber

@AndroidEntryPoint
class AccountDeactivatedFragment :
    Hilt_AccountDeactivatedFragment(), AccountDeactivatedView {

    companion object {
        val TAG: String = AccountDeactivatedFragment::class.java.simpleName
        private const val ARG_DEACTIVATION_TYPE = "arg deactivation type"
        /**
         * The type goes into the arguments bundle so it survives fragment recreation;
         * deactivationType reads it back lazily.
         */
        fun newInstance(deactivationType: DeactivationType): AccountDeactivatedFragment {
            Timber.tag(TAG).i("newInstance")
            return AccountDeactivatedFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_DEACTIVATION_TYPE, deactivationType)
                }
            }
        }
    }

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var settings: Settings

    @Inject
    lateinit var credentialsStorage: CredentialsStorage

    @Inject
    lateinit var analytics: Analytics

    /**
     * Activity-scoped, so this instance is shared with any other fragment of the same activity
     * that uses activityViewModels for this class.
     */
    private val onboardingViewModel by activityViewModels<OnboardingViewModel>()

    private var binding: OnboardingFragmentAccountDeactivatedBinding by viewLifecycle()
    private val viewModel: AccountDeactivatedViewModel by viewModels()

    /**
     * Reads the value stored by newInstance. requireArguments throws if there are no arguments,
     * and the cast throws if the key is absent.
     */
    private val deactivationType: DeactivationType by lazy {
        requireArguments().getSerializable(ARG_DEACTIVATION_TYPE) as DeactivationType
    }

    private lateinit var accountDeactivatedPresenter: AccountDeactivatedPresenter
    private lateinit var contactSupportDialogWrapper: ContactSupportDialogWrapper

    override fun hasToolbar(): Boolean = true

    /**
     * Returns false for either value of isFromToolBar.
     */
    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is built before any view exists, while events() reads binding and
        // contactSupportDialogWrapper, which are only assigned in onCreateView. So the view
        // streams must not be requested before onCreateView has run.
        accountDeactivatedPresenter = AccountDeactivatedPresenter(
            schedulers,
            viewModel,
            onboardingViewModel,
            this
        )
        // Registering as an observer hands the presenter this fragment's lifecycle events.
        lifecycle.addObserver(accountDeactivatedPresenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = OnboardingFragmentAccountDeactivatedBinding.inflate(inflater, container, false)
        // A new wrapper is made for each view, so the clicks stream that events() subscribes to
        // belongs to the current view.
        contactSupportDialogWrapper = ContactSupportDialogWrapper(requireContext())
        binding.run {
            // A pending reactivation replaces the per-type texts entirely. For example,
            // PAUSED_ACCOUNT with isReactivationPending true gets the pending paused texts and a
            // disabled button, not setUpPausedAccountText.
            when (settings.isReactivationPending) {
                true -> setUpReactivationDialogWhenReactivationIsPending(deactivationType)
                false -> setUpReactivationDialog(deactivationType)
            }
        }

        return binding.root
    }

    private fun setUpReactivationDialog(deactivationType: DeactivationType) {
        binding.layoutReactivationDialog.apply {
            when (deactivationType) {
                // Cancelled accounts keep the texts defined in the layout.
                DeactivationType.CANCELLED_ACCOUNT -> {
                    // Do nothing
                }
                // Only the title changes here; the subtitle, body and button keep their layout
                // texts.
                DeactivationType.DEACTIVATED_ACCOUNT -> {
                    textViewTitle.setText(
                        getString(R.string.onboarding_dialog_reactivate_account_title_deactivated_account)
                    )
                }
                DeactivationType.PAUSED_ACCOUNT -> {
                    setUpPausedAccountText()
                }
            }
        }
    }

    /**
     * Declared as an extension on the dialog binding so it can be called directly inside the apply
     * block above.
     */
    private fun OnboardingDialogReactivateAccountBinding.setUpPausedAccountText() {
        textViewTitle.setText(
            getString(R.string.onboarding_dialog_reactivate_account_title_paused)
        )
        textViewReadyTo.setText(
            getString(R.string.onboarding_dialog_reactivate_account_subtitle_paused)
        )
        textViewBody.setText(getString(R.string.onboarding_dialog_reactivate_account_body_paused))
        buttonReactivateAccount.setText(
            getString(R.string.onboarding_dialog_reactivate_account_button_reactivate_paused_account)
        )
    }

    private fun setUpReactivationDialogWhenReactivationIsPending(deactivationType: DeactivationType) {
        // The visibility changes apply to every deactivation type; only the texts below differ.
        setUpReactivationPendingDialogViewsVisibility()
        when (deactivationType) {
            // Cancelled and deactivated accounts share one set of pending texts.
            DeactivationType.CANCELLED_ACCOUNT,
            DeactivationType.DEACTIVATED_ACCOUNT -> {
                setUpReactivationPendingDeactivatedOrCancelledAccountDialogText()
            }
            DeactivationType.PAUSED_ACCOUNT -> setUpReactivationPendingPausedAccountDialogText()
        }
    }

    private fun setUpReactivationPendingPausedAccountDialogText() {
        binding.layoutReactivationDialog.apply {
            textViewTitle.setText(
                getString(R.string.onboarding_dialog_reactivate_account_title_paused_reactivated)
            )
            textViewBody.setText(
                getString(R.string.onboarding_dialog_reactivate_account_body_paused_reactivated)
            )
            // This is the same button label as the pending cancelled/deactivated variant; only the
            // title and body differ between the two.
            buttonReactivateAccount.setText(
                getString(R.string.onboarding_dialog_reactivate_account_button_pending_reactivation)
            )
        }
    }

    private fun setUpReactivationPendingDeactivatedOrCancelledAccountDialogText() {
        binding.layoutReactivationDialog.apply {
            textViewTitle.setText(
                getString(R.string.onboarding_dialog_reactivate_account_title_cancelled_reactivated)
            )
            textViewBody.setText(
                getString(R.string.onboarding_dialog_reactivate_account_body_cancelled_reactivated)
            )
            buttonReactivateAccount.setText(
                getString(R.string.onboarding_dialog_reactivate_account_button_pending_reactivation)
            )
        }
    }

    private fun setUpReactivationPendingDialogViewsVisibility() {
        binding.layoutReactivationDialog.apply {
            // The reactivate button is shown disabled, so clicks on it should not reach the
            // ClickReactivateAccount stream while reactivation is pending.
            buttonReactivateAccount.showDisabled()
            viewDivider.gone()
            textViewReadyTo.gone()
            textViewGreatNews.gone()
            textViewExcitedToHaveYouBack.visible()
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, including when the user comes back from a screen opened by
        // navigate, so the model receives Start again each time.
        accountDeactivatedPresenter.dispatch(AccountDeactivatedAction.Start(deactivationType))

        // hide the nav bar
        onboardingViewModel.dispatch(OnboardingAction.HideNav)
    }

    override fun onStop() {
        super.onStop()
        // Dismissing on stop keeps the support dialog from staying up after the fragment stops.
        contactSupportDialogWrapper.getContactSupportDialog().dismiss()
    }

    override fun events(): Observable<AccountDeactivatedAction> {

        // Each dialog button is mapped to a fixed action; the Unit emitted by clicks() is
        // discarded.
        val reactivate = binding.layoutReactivationDialog.run {
            buttonReactivateAccount
                .clicks()
                .map { AccountDeactivatedAction.ClickReactivateAccount }
        }

        val viewYourTaxDocuments = binding.layoutReactivationDialog.run {
            buttonViewYourTaxDocuments
                .clicks()
                .map { AccountDeactivatedAction.ClickViewYourTaxDocuments }
        }

        val contactSupport = binding.layoutReactivationDialog.run {
            buttonContactSupport
                .clicks()
                .map { AccountDeactivatedAction.ClickContactSupport }
        }

        // The explicit type argument widens both branches to AccountDeactivatedAction so this
        // stream can be merged with the others. Cancel maps to Noop instead of being filtered out.
        val contactSupportEvents =
            contactSupportDialogWrapper.clicks.map<AccountDeactivatedAction> {
                when (it) {
                    ContactSupportDialogWrapper.ContactSupportClicks.CallContactSupportClicked -> AccountDeactivatedAction.ClickCallCostumerSupport
                    ContactSupportDialogWrapper.ContactSupportClicks.CancelClicked -> AccountDeactivatedAction.Noop
                }
            }

        // Events from all four sources reach the presenter in the order they happen.
        return Observable.merge(
            listOf(
                reactivate,
                viewYourTaxDocuments,
                contactSupport,
                contactSupportEvents
            )
        )
    }

    override fun navigate(state: AccountDeactivatedState) {

        when (state) {
            is AccountDeactivatedState.IdentityVerificationOpened -> {
                // Navigated is dispatched before the new fragment opens, in both branches.
                accountDeactivatedPresenter.dispatch(AccountDeactivatedAction.Navigated)
                findOnboardingNavigationController().openFragment(TAG, R.id.frameLayout_registration_container) {
                    IdentityVerificationFragment.newInstance()
                }
            }
            is AccountDeactivatedState.ViewYourTaxDocumentsOpened -> {
                accountDeactivatedPresenter.dispatch(AccountDeactivatedAction.Navigated)
                findOnboardingNavigationController().openFragment(TAG, R.id.frameLayout_registration_container) {
                    OnboardingTaxDocumentsFamilyListFragment.newInstance()
                }
            }
            else -> Unit
        }
    }

    override fun renderFromState(
        state: AccountDeactivatedState,
        model: AccountDeactivatedUiModel
    ) {
        when (state) {
            is AccountDeactivatedState.ContactSupportShowed -> {
                // As in navigate, Navigated goes to the model before the dialog is shown.
                accountDeactivatedPresenter.dispatch(AccountDeactivatedAction.Navigated)
                contactSupportDialogWrapper.getContactSupportDialog().show()
            }
            AccountDeactivatedState.Noop -> {
                // noop
            }
            else -> Unit
        }
    }
}

const val ARG_DEACTIVATION_TYPE = "arg deactivation type"
