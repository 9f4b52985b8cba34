/*
 * Screen that shows a billing address for a new debit card and lets the user keep it or edit it
 * before moving on. In onCreate the fragment builds a FundingAccountsPresenter from the
 * schedulers, both view models and itself as the view, ties it to the lifecycle and dispatches
 * Start for the active parent. As the view, the fragment supplies click actions through events(),
 * applies UI models in render() and reacts to states in navigate(), often by dispatching follow-up
 * actions. The Next state replaces this screen with DebitLoadAccountFragment, passing the same
 * nonce.
 */
package me.greenlight.settings.parent.funding.sources.add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.drameza.ui.view.visible
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.onboarding.registration.verify.AddressViewHolder
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.base.RefreshViewModel
import me.greenlight.platform.refresh.family.ActiveParent
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.popBackStack
import me.greenlight.settings.R
import me.greenlight.settings.databinding.SettingsFragmentAddDebitAccountRefreshBinding
import me.greenlight.settings.parent.funding.sources.FundingAccountsAction
import me.greenlight.settings.parent.funding.sources.FundingAccountsDataModel
import me.greenlight.settings.parent.funding.sources.FundingAccountsPresenter
import me.greenlight.settings.parent.funding.sources.FundingAccountsState
import me.greenlight.settings.parent.funding.sources.FundingAccountsUiModel
import me.greenlight.settings.parent.funding.sources.FundingAccountsView
import me.greenlight.settings.parent.funding.sources.FundingAccountsViewModel

@AndroidEntryPoint
class AddDebitAccountFragment : Hilt_AddDebitAccountFragment(), FundingAccountsView {

    /**
     * Read lazily from the arguments set by newInstance; falls back to an empty string when the
     * argument is missing.
     */
    private val nonce by lazy {
        arguments?.getString(ARG_NONCE_KEY).orEmpty()
    }

    private lateinit var activeParent: ActiveParent

    @Inject
    lateinit var familyManager: FamilyManager

    private val mainViewModel: RefreshViewModel by activityViewModels()

    private val viewModel: FundingAccountsViewModel by viewModels()

    private lateinit var fundingAccountsPresenter: FundingAccountsPresenter

    private lateinit var binding: SettingsFragmentAddDebitAccountRefreshBinding

    /**
     * Null until the billing dialog is first built; replaced each time showBillingAddressEdit
     * builds a new dialog, so it always wraps the latest dialog's form.
     */
    private var addressViewHolder: AddressViewHolder? = null

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var analytics: Analytics

    companion object {
        private const val ARG_NONCE_KEY = "ARG_NONCE_KEY"

        private val TAG: String = AddDebitAccountFragment::class.java.simpleName

        /**
         * The nonce goes into the arguments Bundle rather than a field, so it is restored when the
         * fragment is recreated.
         */
        fun newInstance(nonce: String) = AddDebitAccountFragment().apply {
            this.arguments = Bundle().apply {
                this.putString(ARG_NONCE_KEY, nonce)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must be assigned before the Start dispatch below, which carries it to the presenter.
        activeParent = familyManager.activeParent
        fundingAccountsPresenter =
            FundingAccountsPresenter(schedulers, viewModel, mainViewModel, this)
        // Paired with removeObserver in onDestroy so the presenter stops receiving lifecycle
        // callbacks once the fragment is gone.
        lifecycle.addObserver(fundingAccountsPresenter)
        fundingAccountsPresenter.dispatch(FundingAccountsAction.Start(activeParent))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = SettingsFragmentAddDebitAccountRefreshBinding.inflate(
            inflater,
            container,
            false
        )

        refreshInterface.configureToolBar()

        binding.layoutTitleView.apply {
            textViewTitle.text = getString(R.string.settings_add_debit_title)
            textParentTitleViewTopSubtitle.text = getText(R.string.settings_add_debit_subtitle)
            // getText keeps any styling in the subtitle resource, which getString would strip.
            textParentTitleViewTopSubtitle.visible()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics.logEvent("view-add-debit-account")
    }

    override fun onDestroy() {
        lifecycle.removeObserver(fundingAccountsPresenter)
        super.onDestroy()
    }

    /**
     * Reads binding, so the stream is only valid after onCreateView has inflated the layout.
     */
    override fun events(): Observable<FundingAccountsAction> {
        // throttleFirst passes the first tap and drops others inside 500 ms; taps at 0, 200 and
        // 600 ms yield actions at 0 and 600. retry() resubscribes after an error so this source
        // keeps working.
        val onDifferentClick = binding.textViewDifferentBilling.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .observeOn(schedulers.main())
            .map<FundingAccountsAction> {
                analytics.logEvent("view-edit-billing")
                FundingAccountsAction.NavigateUpdateBillingAddress
            }.retry()

        // Has no retry, so an error here reaches onErrorReturn below, which emits a single Noop
        // and then ends the merged stream.
        val onNextClick = binding.buttonNext.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .map<FundingAccountsAction> { FundingAccountsAction.Next }

        return Observable.merge(
            listOf(
                onDifferentClick,
                onNextClick
            )
        )
            .onErrorReturn { FundingAccountsAction.Noop }
    }

    override fun render(uiModel: FundingAccountsUiModel) {
        // The address text changes only when the model carries one, so a null leaves the previous
        // text in place.
        uiModel.displayedAddress?.let {
            binding.textViewBillingAddress.text = it.formattedAddress
        }
        // Disabling Next while loading keeps it from being pressed mid-request.
        binding.buttonNext.isEnabled = uiModel.loading.not()
    }

    override fun navigate(state: FundingAccountsState) {
        when (state) {
            is FundingAccountsState.Started -> {
                // A Started state without an address asks the presenter for the default billing
                // address.
                state.address ?: run {
                    fundingAccountsPresenter.dispatch(
                        FundingAccountsAction.GetDefaultBillingAddress
                    )
                }
            }
            is FundingAccountsState.GetDefaultBillingAddress.Success -> {
                // The default only fills an empty field, so an address already rendered from the
                // UI model is not overwritten.
                if (binding.textViewBillingAddress.text.isNullOrEmpty()) {
                    binding.textViewBillingAddress.text =
                        state.defaultAddress.address?.formattedAddress
                }
            }
            FundingAccountsState.NavigatedUpdateBillingAddress -> showBillingAddressEdit()
            is FundingAccountsState.Next -> {
                // Navigated is dispatched before the next screen opens; inside the lambda this
                // screen's back stack entry is popped before the load fragment is created with the
                // same nonce.
                fundingAccountsPresenter.dispatch(FundingAccountsAction.Navigated)
                findLegacyNavigationController().openFragment(TAG) {
                    activity?.popBackStack()
                    DebitLoadAccountFragment.newInstance(nonce)
                }
            }
            is FundingAccountsState.TokenizeCardFailure -> refreshInterface.showToast(
                ToastMessage.error(state.error)
            )
            is FundingAccountsState.SubmitDebitCardState.StartSubmit -> refreshInterface.showToast(
                ToastMessage.info(
                    getString(
                        R.string.settings_verify_debit_loading_toast
                    )
                )
            )
            is FundingAccountsState.SubmitDebitCardState.Success -> {
                // A successful submit only dispatches Navigated here and shows nothing.
                fundingAccountsPresenter.dispatch(FundingAccountsAction.Navigated)
            }
            is FundingAccountsState.SubmitDebitCardState.Failure ->
                refreshInterface.showToast(ToastMessage.error(state.throwable.toString()))
            is FundingAccountsState.UpdateBillingAddressInfo -> refreshInterface.showToast(
                ToastMessage.info(state.message)
            )
            else -> {}
        }
    }

    /**
     * Not used by this screen; all drawing goes through render and navigate.
     */
    override fun renderFromDataModel(dataModel: FundingAccountsDataModel) = Unit

    override fun renderFromState(state: FundingAccountsState, uiModel: FundingAccountsUiModel) = Unit

    /**
     * Builds the edit dialog with autoDismiss off, so the positive button closes it only when the
     * address passes validation; the negative button always closes it.
     */
    private fun showBillingAddressEdit() {
        val dialog: MaterialDialog = MaterialDialog.Builder(requireContext())
            .title(R.string.settings_change_billing_title)
            .customView(R.layout.settings_dialog_billing_address_new_refresh, true)
            .positiveText(R.string.settings_edit_billing_positive_confirm)
            .negativeText(R.string.settings_edit_billing_negative)
            .negativeColorRes(R.color.text_destructive_interaction)
            .onPositive { dialog, _ ->
                addressViewHolder?.takeIf { it.validate() }?.address?.takeIf { it.isValid() }?.also { address ->
                    fundingAccountsPresenter.dispatch(FundingAccountsAction.UpdateBillingAddress(address))
                    // Reached only when both the holder's validate() and the address's isValid()
                    // pass; otherwise the dialog stays open so the user can correct the form.
                    dialog.dismiss()
                }
            }
            .onNegative { dialog, _ ->
                dialog.dismiss()
            }
            .autoDismiss(false)
            .build()
            .also { dialog ->
                addressViewHolder = AddressViewHolder(dialog.customView)
            }

        // The analytics event is logged only when the dialog is actually shown.
        dialog.takeIf { it.isShowing.not() }?.run {
            show()
            analytics.logEvent("view-edit-billing-address")
        }
    }
}
