/*
 * A screen where a parent enters a debit card and billing address, built on a presenter and
 * view-model loop. onCreate creates a FundingAccountsPresenter from the fragment-scoped
 * FundingAccountsViewModel, the activity-scoped RefreshViewModel and this fragment as its view,
 * then dispatches Start. As a FundingAccountsView, the fragment supplies click-driven actions
 * through events(), updates widgets in render, and reacts to state changes in navigate. In
 * navigate it may dispatch follow-up actions, show toasts, open a billing-address dialog, or
 * replace itself with DebitLoadAccountFragment, passing on the nonce taken from its arguments.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources.add

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider

import com.afollestad.materialdialogs.MaterialDialog
import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_add_debit_account_refresh.view.*

import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.app.main.BraintreeCallback
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsAction
import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsDataModel
import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsPresenter
import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsState
import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsUiModel
import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsView
import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsViewModel
import me.greenlight.app.refresh.util.ActiveParent
import me.greenlight.app.registration.verify.AddressViewHolder
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.di.Injectable
import me.greenlight.next.util.ext.popBackStack
import me.greenlight.widget.debitcard.DebitCardView

class AddDebitAccountFragment : RefreshFragment(), Injectable, FundingAccountsView {

    companion object {
        /**
         * The nonce goes into the arguments bundle rather than a field, so it survives fragment
         * recreation; it is read back lazily through the nonce property.
         */
        fun newInstance(nonce: String): AddDebitAccountFragment {
            val fragment = AddDebitAccountFragment()
            val bundle = Bundle()
            bundle.putString(ARG_NONCE_KEY, nonce)
            fragment.arguments = bundle
            return fragment
        }

        private val TAG = AddDebitAccountFragment::class.java.simpleName
        private val ARG_NONCE_KEY = "ARG_NONCE_KEY"

        /**
         * Applied through TextView.setTextSize(float), which reads the value as scaled pixels
         * (sp).
         */
        const val ADD_DEBIT_CARD_TITLE_TEXT_SIZE = 24f
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var activeParent: ActiveParent
    @Inject
    lateinit var schedulers: SchedulersProvider
    @Inject
    lateinit var analytics: GLAnalytics

    /**
     * Lazy, so viewModelFactory is injected before the first access; scoped to this fragment.
     */
    private val viewModel: FundingAccountsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
                .get(FundingAccountsViewModel::class.java)
    }

    /**
     * Scoped to the activity, so fragments in the same activity share this instance.
     */
    private val mainViewModel: RefreshViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)
                .get(RefreshViewModel::class.java)
    }

    private lateinit var fundingAccountsPresenter: FundingAccountsPresenter
    private var addressViewHolder: AddressViewHolder? = null
    private var braintreeCallback: BraintreeCallback? = null
    /**
     * Falls back to an empty string when there are no arguments or the key is absent.
     */
    private val nonce: String by lazy {
        arguments?.getString(ARG_NONCE_KEY).orEmpty()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading viewModel and mainViewModel here forces their lazy creation, so injection must
        // already have happened.
        fundingAccountsPresenter = FundingAccountsPresenter(schedulers,
                viewModel.model,
                mainViewModel.model,
                this)
        // Ties the presenter to this fragment's lifecycle; it is removed again in onDestroy.
        lifecycle.addObserver(fundingAccountsPresenter)
        braintreeCallback?.fetchDebitProcessor()
        // The resulting Started state arrives in navigate, which may then request a default
        // billing address.
        fundingAccountsPresenter.dispatch(FundingAccountsAction.Start(activeParent))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val rootView = inflater.inflate(R.layout.fragment_add_debit_account_refresh, container, false)

        // Shows the parent header with a back icon.
        refreshActivity.parentHeaderView(true, false, HeaderIcon.BACK.resource)

        rootView.title.text = getString(R.string.add_debit_title)
        rootView.title.textSize = ADD_DEBIT_CARD_TITLE_TEXT_SIZE
        // Keeps the current typeface family and only adds bold.
        rootView.title.setTypeface(rootView.title.typeface, Typeface.BOLD)

        rootView.top_sub_title.text = getText(R.string.add_debit_subtitle)
        rootView.top_sub_title.visibility = View.VISIBLE

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics.logEvent(activity, "view-add-debit-account")
    }

    override fun onDestroy() {
        // Undoes the registration from onCreate before the superclass tears down the lifecycle.
        lifecycle.removeObserver(fundingAccountsPresenter)
        super.onDestroy()
    }

    override fun events(): Observable<FundingAccountsAction> {
        // requireView throws if this runs before onCreateView or after the view is destroyed.
        // throttleFirst lets the first click through and drops the rest for 500 ms, so taps at 0,
        // 200 and 600 ms give two actions.
        val highRiskAddressAction = (requireView().findViewById<View>(R.id.different_billing)).clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(schedulers.main())
                .map {
                    analytics.logEvent(activity, "view-edit-billing")
                    FundingAccountsAction.NavigateUpdateBillingAddress
                }
                .retry()

        val submitCardAction = (requireView().findViewById<View>(R.id.next)).clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(schedulers.main())
                .map {
                    val andValidateCard = requireView().findViewById<DebitCardView>(R.id.debit_card_view).andValidateCard
                    FundingAccountsAction.SubmitDebitCard(andValidateCard)
                }
                .retry()

        // Only the billing-address clicks and the next-button clicks mapped to Next are merged.
        // onErrorReturn turns an upstream error into one Noop, and then the stream completes.
        return Observable.merge(listOf(highRiskAddressAction,
                (requireView().findViewById<View>(R.id.next)).clicks()
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .map { FundingAccountsAction.Next }))
                .onErrorReturn { FundingAccountsAction.Noop }
    }

    /**
     * The billing text changes only when displayedAddress is non-null. The next button is disabled
     * while loading is true.
     */
    override fun render(uiModel: FundingAccountsUiModel, mainUiModel: RefreshUiModel) {
        uiModel.displayedAddress?.let { address ->
            requireView().findViewById<AppCompatTextView>(R.id.billing_address).text =
                    address.formattedAddress()
        }

        uiModel.loading.let { loading ->
            val isEnabled = !loading
            requireView().findViewById<AppCompatButton>(R.id.next).isEnabled = isEnabled
        }
    }

    override fun renderFromState(state: FundingAccountsState, uiModel: FundingAccountsUiModel) {

    }

    override fun renderFromDataModel(dataModel: FundingAccountsDataModel) {

    }

    override fun navigate(state: FundingAccountsState) {
        when (state) {
            is FundingAccountsState.Started -> if (state.address == null) {
                fundingAccountsPresenter.dispatch(FundingAccountsAction.GetDefaultBillingAddress)
            }

            // Opens the billing-address dialog built in showBillingAddressEdit.
            FundingAccountsState.NavigatedUpdateBillingAddress -> showBillingAddressEdit()

            is FundingAccountsState.SubmitDebitCardState.StartSubmit ->
                refreshActivity.showToast(ToastMessage.info(getString(R.string.verify_debit_loading_toast)))

            is FundingAccountsState.SubmitDebitCardState.Success ->
                fundingAccountsPresenter.dispatch(FundingAccountsAction.Navigated)

            is FundingAccountsState.SubmitDebitCardState.Failure ->
                refreshActivity.showToast(ToastMessage.error(state.throwable.toString()))

            is FundingAccountsState.GetDefaultBillingAddress.Success -> {
                // Only fill in the default address when none is shown yet
                val billingAddress = requireView().findViewById<AppCompatTextView>(R.id.billing_address)
                // Checks for empty text so an address already set by render or by the user is not
                // overwritten. A default with a null address leaves the text null.
                if (billingAddress.text.isNullOrEmpty()) {
                    requireView().findViewById<AppCompatTextView>(R.id.billing_address)
                            .text = state.defaultAddress.address?.formattedAddress()
                }
            }

            is FundingAccountsState.Next -> {
                // Navigated is dispatched before the fragment swap. The lambda pops the back stack
                // and then returns the next fragment, so this screen is replaced rather than
                // stacked, and the nonce is carried forward.
                fundingAccountsPresenter.dispatch(FundingAccountsAction.Navigated)
                refreshActivity.openFragment(TAG, com.plaid.link.R.id.container) {
                    activity?.popBackStack()
                    DebitLoadAccountFragment.newInstance(nonce)
                }
            }

            is FundingAccountsState.UpdateBillingAddressInfo ->
                refreshActivity.showToast(ToastMessage.info(state.message))

            is FundingAccountsState.TokenizeCardFailure ->
                refreshActivity.showToast(ToastMessage.error(state.error))
            else -> {}
        }
    }

    /**
     * autoDismiss(false) keeps the dialog open on the positive button until both the form check
     * and address.isValid() pass; only then is UpdateBillingAddress dispatched and the dialog
     * dismissed.
     */
    private fun showBillingAddressEdit() {
        val dialog = MaterialDialog.Builder(requireContext())
                .title(R.string.change_billing_title)
                .customView(R.layout.dialog_billing_address_new_refresh, true)
                .positiveText(R.string.edit_billing_positive_confirm)
                .negativeText(R.string.edit_billing_negative)
                .negativeColorRes(R.color.red)
                .onPositive { dialog, _ ->
                    addressViewHolder?.let {
                        if (it.validate()) {
                            val address = it.address
                            if (address.isValid()) {
                                fundingAccountsPresenter.dispatch(FundingAccountsAction.UpdateBillingAddress(address))
                                dialog.dismiss()
                            }
                        }
                    }
                }
                .onNegative { dialog, _ -> dialog.dismiss() }
                .autoDismiss(false)
                .build()
        // Each call builds a new dialog and replaces the holder, so the positive button always
        // validates the form of the current dialog.
        addressViewHolder = AddressViewHolder(dialog.customView)
        // Shows the dialog and logs the analytics event only if it is not already showing.
        if (!dialog.isShowing) {
            dialog.show()
            analytics.logEvent(activity, "view-edit-billing-address")
        }
    }
}
