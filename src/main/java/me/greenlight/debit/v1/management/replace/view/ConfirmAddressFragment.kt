/*
 * Shows the parent's address on file and lets the user confirm a debit card replacement order,
 * optionally with express shipping. The fragment acts as the view of a ReplaceCardPresenter: click
 * streams from events() become ReplaceCardAction values, while loading, toast, dialog and shipping
 * data models come back through renderFromDataModel and navigation states through navigate. The
 * presenter is built in onCreate, observes the lifecycle until onDestroy, and events() reads the
 * binding, so it only works after onCreateView has inflated the layout. The reported state passed
 * at creation decides whether the card image and cost notice show, and it is sent with the confirm
 * action and the analytics event.
 */
package me.greenlight.debit.v1.management.replace.view

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import com.drameza.ui.dialog.styleBody
import com.drameza.ui.view.showTextOrHide
import com.drameza.ui.view.thenEnable
import com.drameza.ui.view.thenVisible
import com.drameza.ui.view.visibleWhen
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import javax.inject.Inject
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.debit.v1.R
import me.greenlight.debit.v1.common.DebitToolbar
import me.greenlight.debit.v1.databinding.DebitFragmentConfirmAddressBinding
import me.greenlight.debit.v1.management.replace.ReplaceCardAction
import me.greenlight.debit.v1.management.replace.ReplaceCardDataModel
import me.greenlight.debit.v1.management.replace.ReplaceCardPresenter
import me.greenlight.debit.v1.management.replace.ReplaceCardState
import me.greenlight.debit.v1.management.replace.ReplaceCardView
import me.greenlight.debit.v1.management.replace.ReplaceCardViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.platform.refresh.PermissionsDataModel
import me.greenlight.platform.refresh.PermissionsResultActions
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.platform.refresh.family.ActiveParent
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.popBackTo
import me.greenlight.platform.refresh.segment.SegmentEvent

@AndroidEntryPoint
class ConfirmAddressFragment :
    Hilt_ConfirmAddressFragment(),
    ReplaceCardView,
    OnBackPressListener {
    companion object {
        private const val ARG_REPORTED_STATE = "ARG_REPORTED_STATE"
        const val TAG = "ConfirmAddressFragment"

        /**
         * The reported state goes into the fragment arguments rather than a field, so it is still
         * there when the system recreates the fragment from its saved arguments.
         */
        fun newInstance(reportedState: String): ConfirmAddressFragment =
            ConfirmAddressFragment().apply {
                arguments =
                    Bundle().apply {
                        putString(ARG_REPORTED_STATE, reportedState)
                    }
            }
    }

    @Inject
    lateinit var toolbar: DebitToolbar

    @Inject
    lateinit var familyManager: FamilyManager

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var analytics: Analytics

    private lateinit var binding: DebitFragmentConfirmAddressBinding
    private val viewModel: ReplaceCardViewModel by viewModels()
    private lateinit var presenter: ReplaceCardPresenter
    private lateinit var activeParent: ActiveParent
    private lateinit var activeChild: ActiveChild

    /**
     * Read lazily on first use, after the arguments exist. A missing argument falls back to the
     * given default, which the "damaged" checks below treat like any other non-damaged value.
     */
    private val reportedState: String by lazy { requireArguments().getString(ARG_REPORTED_STATE, "") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The active parent and child are captured once here, so a later change in the family
        // manager is not seen by this screen until it is created again.
        activeParent = familyManager.activeParent
        activeChild = familyManager.activeChild
        // The presenter needs both the shared view model and this view, so it can only be made
        // here, after injection and viewModels() are available.
        presenter = ReplaceCardPresenter(schedulers, viewModel, this)
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        toolbar.show(requireActivity())

        binding = DebitFragmentConfirmAddressBinding.inflate(inflater, container, false)

        // A missing address makes the safe call yield null, which leaves the address line empty
        // rather than failing.
        binding.textViewAddressLine.text = activeParent.address?.formattedAddress

        // Only the exact value "damaged" hides the card image and the cost notice; for example,
        // "lost" shows both.
        binding.imageViewCardImage.visibleWhen(reportedState != "damaged")

        // The notice resource holds HTML markup, parsed in compact mode before it is shown.
        binding.textViewReplacementCostNotice.showTextOrHide(
            reportedState != "damaged",
            HtmlCompat.fromHtml(getString(R.string.debit_replacement_cost_notice), HtmlCompat.FROM_HTML_MODE_COMPACT),
        )

        return binding.root
    }

    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    override fun launch(): ReplaceCardAction = ReplaceCardAction.StartConfirmAddress()

    /**
     * Both click streams are merged into one, so the presenter sees change-address and confirm
     * clicks in the order they happen.
     */
    override fun events(): Observable<ReplaceCardAction> =
        Observable.merge(
            listOf(
                binding.textViewChangeAddress.clicks()
                    .map { ReplaceCardAction.ClickChangeAddress },
                binding.buttonConfirm.clicks()
                    .map {
                        // The express radio button is read at click time, so the action carries
                        // whatever shipping choice is checked at that moment.
                        ReplaceCardAction.ClickConfirm(
                            reportedState,
                            binding.radioButtonExpressShipping.isChecked,
                        )
                    },
            ),
        )

    override fun renderFromDataModel(dataModel: ReplaceCardDataModel) {
        // While loading, the inputs are disabled and the spinner shows; any other data model
        // enables them again and hides the spinner.
        val isLoading = dataModel is ReplaceCardDataModel.LoadingDataModel

        (!isLoading).thenEnable(
            binding.textViewChangeAddress,
            binding.radioGroupShippingOptions,
            binding.buttonConfirm,
        )

        binding.progressBarLoadingSpinner.visibleWhen(isLoading)

        when (dataModel) {
            is ReplaceCardDataModel.ToastDataModel -> {
                // Held in a local so the dialog and permission callbacks below use the same
                // instance.
                val refreshInterface = refreshInterface
                refreshInterface.showToast(dataModel.message)
                // Only a success toast leaves the flow by popping back to card management; error
                // toasts keep the user on this screen.
                if (dataModel.message.level == ToastMessage.Level.SUCCESS) {
                    activity?.popBackTo("CARD_MANAGEMENT_FRAGMENT_TAG")
                }
            }
            is ReplaceCardDataModel.CallCustomerServiceDataModel -> {
                val refreshInterface = refreshInterface
                refreshInterface.showDialog(
                    GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
                        null,
                        getString(R.string.debit_call_cs_change_address),
                        getString(R.string.ok),
                        getString(R.string.call_us),
                        null,
                        {
                            // Placing the call needs CALL_PHONE, so the permission is requested
                            // first. The first callback runs when it is granted and dials; the
                            // second shows an error toast explaining that the permission is
                            // needed.
                            refreshInterface.checkAndRequestPermissions(
                                PermissionsDataModel(
                                    5000,
                                    arrayOf(Manifest.permission.CALL_PHONE),
                                    PermissionsResultActions(
                                        {
                                            val intent =
                                                Intent(Intent.ACTION_CALL)
                                                    .apply {
                                                        // The tel URI is built by inserting the support
                                                        // number into the customer service format string.
                                                        data =
                                                            Uri.parse(
                                                                getString(
                                                                    R.string.customer_service_tel,
                                                                    getString(R.string.support_phone_number),
                                                                ),
                                                            )
                                                    }
                                            startActivity(intent)
                                            // Logged right after the dialer activity is started,
                                            // only on the granted path.
                                            analytics.logEvent(SegmentEvent.SUPPORT_CALLED.event)
                                        },
                                        {
                                            refreshInterface.showToast(
                                                ToastMessage.shortError(getString(R.string.permission_needed_dialer)),
                                            )
                                        },
                                    ),
                                ),
                            )
                        },
                        0,
                        true,
                    ).styleBody(4, R.style.P1),
                )
            }
            is ReplaceCardDataModel.ShippingOptionsDataModel ->
                dataModel.shouldShowShippingOptions.thenVisible(
                    binding.textViewDeliveryOptionSectionHeader,
                    binding.radioGroupShippingOptions,
                )
            else -> {}
        }
    }

    /**
     * Any state other than these two, and an ineligible change-address click, leaves the screen as
     * it is.
     */
    override fun navigate(state: ReplaceCardState) {
        when (state) {
            is ReplaceCardState.ChangeAddressClicked ->
                if (state.isEligibleToChangeAddress) {
                    // Navigated is dispatched to the presenter before leaving for the edit-address
                    // screen. The fragment's tag is passed along as an argument.
                    presenter.dispatch(ReplaceCardAction.Navigated)
                    findExternalModuleNavigationController().navigate(
                        "debit:open-edit-address",
                        bundleOf("debit:ARG_TAG" to TAG),
                    )
                }
            is ReplaceCardState.ConfirmClicked.Success -> {
                // The shipping type is read from the radio button when success arrives: expedited
                // if express is checked, standard otherwise. The replacement type is the reported
                // state this fragment was created with.
                analytics.logEvent(
                    SegmentEvent.CARD_REPLACEMENT_ORDER_SUBMITTED.event,
                    mapOf(
                        getString(R.string.debit_analytics_property_key_card_id) to activeChild.cardId,
                        getString(R.string.debit_analytics_property_key_action) to true,
                        getString(R.string.debit_analytics_property_key_replacement_type) to reportedState,
                        getString(R.string.debit_analytics_property_key_shipping_type) to
                            getString(
                                if (binding.radioButtonExpressShipping.isChecked) {
                                    R.string.debit_analytics_property_value_shipping_type_expedited
                                } else {
                                    R.string.debit_analytics_property_value_shipping_type_standard
                                },
                            ),
                    ),
                )
                // After the order is logged, the back stack is popped to card management, closing
                // this flow.
                activity?.popBackTo("CARD_MANAGEMENT_FRAGMENT_TAG")
            }
            else -> {}
        }
    }

    /**
     * Toolbar and system back presses are handled the same way; the parameter is not used.
     */
    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
        // A confirm-exit dialog is shown instead, and its supplied callback pops back to card
        // management.
        refreshInterface.showDialog(
            GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
                null,
                getString(R.string.debit_confirm_replace_flow_exit),
                getString(R.string.debit_leave),
                getString(R.string.debit_no_button),
                {
                    activity?.popBackTo("CARD_MANAGEMENT_FRAGMENT_TAG")
                },
            ).styleBody(4, R.style.P1),
        )
        // Always false, so the default back handling never runs and leaving the flow only happens
        // through the dialog.
        return false
    }
}
