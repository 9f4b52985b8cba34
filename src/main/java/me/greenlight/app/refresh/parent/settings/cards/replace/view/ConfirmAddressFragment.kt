/*
 * Shows the last step of replacing a card: the parent's address on file, an express shipping
 * toggle and a confirm button, with the card image and cost notice hidden when the reported state
 * is "damaged". events() turns clicks into ReplaceCardAction values for a ReplaceCardPresenter,
 * which is built in onCreate from a fragment-scoped and an activity-scoped view model. The
 * fragment is passed to that presenter as its view and receives data models in renderFromDataModel
 * and states in navigate. Finishing the order, a success toast and leaving through the back dialog
 * all call popBackTo with "ManageCardFragment".
 */
package me.greenlight.app.refresh.parent.settings.cards.replace.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider

import com.drameza.ui.view.thenEnable
import com.drameza.ui.view.thenVisible
import com.drameza.ui.view.showTextOrHide
import com.drameza.ui.view.visibleWhen
import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_confirm_address.*
import kotlinx.android.synthetic.main.fragment_confirm_address.view.*

import me.greenlight.Env
import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.analytics.Target
import me.greenlight.analytics.reporter.SegmentReporter
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.parent.settings.cards.replace.ReplaceCardAction
import me.greenlight.app.refresh.parent.settings.cards.replace.ReplaceCardDataModel
import me.greenlight.app.refresh.parent.settings.cards.replace.ReplaceCardPresenter
import me.greenlight.app.refresh.parent.settings.cards.replace.ReplaceCardState
import me.greenlight.app.refresh.parent.settings.cards.replace.ReplaceCardView
import me.greenlight.app.refresh.parent.settings.cards.replace.ReplaceCardViewModel
import me.greenlight.app.refresh.parent.settings.profile.edit.EditAddressFragment
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.app.refresh.util.ActiveParent
import me.greenlight.app.refresh.util.model.PermissionDataModel
import me.greenlight.app.ui.dialog.GreenlightDialogBuilder
import me.greenlight.app.ui.ext.buildAppRefreshStyleDialog
import me.greenlight.app.ui.ext.styleBody
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.di.Injectable
import me.greenlight.next.util.ext.popBackTo

class ConfirmAddressFragment : RefreshFragment(), Injectable, ReplaceCardView {

    /**
     * The injected fields must be set before onCreate, because onCreate reads both lazy view
     * models and these providers.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var activeChild: ActiveChild
    @Inject lateinit var activeParent: ActiveParent
    @Inject lateinit var analytics: GLAnalytics
    @Inject lateinit var featureToggle: FeatureToggle
    @Inject lateinit var schedulers: SchedulersProvider

    /**
     * Scoped to this fragment, so its model lasts only as long as this screen does.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ReplaceCardViewModel::class.java]
    }

    /**
     * Scoped to the host activity, so its model is shared with other fragments of that activity.
     */
    private val mainViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[RefreshViewModel::class.java]
    }

    /**
     * Set in onCreate, which precedes every lifecycle callback that uses it, and observed only
     * until onDestroy.
     */
    private lateinit var presenter: ReplaceCardPresenter

    /**
     * If the argument is absent this is the empty string, which counts as "not damaged" in the
     * checks below.
     */
    private val reportedState: String by lazy { requireArguments().getString(ARG_REPORTED_STATE, "") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Passing this fragment as the view lets the presenter reach events(), renderFromDataModel
        // and navigate.
        presenter = ReplaceCardPresenter(schedulers, viewModel.model, mainViewModel.model, this)
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_confirm_address, container, false)

        // Ask for confirmation before leaving the replacement flow
        refreshActivity.handleBackPressActionFromFragment = {
            refreshActivity.showDialog(
                GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
                    body = getString(R.string.confirm_replace_flow_exit),
                    rightActionText = getString(R.string.leave),
                    leftActionText = getString(R.string.no),
                    onRightActionClicked = { activity?.popBackTo("ManageCardFragment") }
                ).styleBody(4, 10)
            )
            true
        }

        (!Env.isProduction()).thenVisible(
            view.delivery_option_section_header,
            view.shipping_options
        )

        // If the parent has no address the safe call yields null, and the text view is given null.
        view.address_line.text = activeParent.address?.formattedAddress()

        // Any value other than "damaged", including the empty default, shows the card image and
        // the cost notice.
        view.card_image.visibleWhen(reportedState != "damaged")
        // The notice string is parsed as HTML in compact mode, so markup in the resource is
        // rendered rather than shown as text.
        view.replacement_cost_notice.showTextOrHide(
            reportedState != "damaged",
            HtmlCompat.fromHtml(getString(R.string.replacement_cost_notice), HtmlCompat.FROM_HTML_MODE_COMPACT)
        )

        return view
    }

    override fun onDestroy() {
        // Removing the observer before super.onDestroy keeps the presenter from getting callbacks
        // from a fragment that is being torn down.
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    /**
     * Each subscription gets fresh click streams on change_address and confirm, so these views
     * must already be inflated when it is called.
     */
    override fun events(): Observable<ReplaceCardAction> =
        Observable.merge(
            listOf(
                change_address.clicks().map { ReplaceCardAction.ClickChangeAddress },
                confirm.clicks()
                    .map {
                        // The express shipping checkbox is read when confirm is clicked, so the
                        // action carries the choice made at that moment.
                        ReplaceCardAction.ClickConfirm(
                            reportedState = reportedState,
                            isExpedited = express_shipping.isChecked
                        )
                    }
            )
        )

    /**
     * The loading flag decides enabled state and spinner visibility for every data model, before
     * the when picks any extra output.
     */
    override fun renderFromDataModel(dataModel: ReplaceCardDataModel) {
        // Only LoadingDataModel counts as loading; each other model re-enables the three controls
        // and hides the spinner.
        val isLoading = dataModel is ReplaceCardDataModel.LoadingDataModel

        (!isLoading).thenEnable(
            change_address,
            shipping_options,
            confirm
        )

        loading_spinner.visibleWhen(isLoading)

        when (dataModel) {
            is ReplaceCardDataModel.CallCustomerServiceDataModel -> {
                // The right action only closes the dialog. The left action asks for CALL_PHONE,
                // then on grant starts a direct call to the customer service number and logs
                // SUPPORT_CALLED to Segment. On denial it shows an error toast.
                refreshActivity.showDialog(
                    GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
                        body = getString(R.string.call_cs_change_address),
                        rightActionText = getString(R.string.ok),
                        leftActionText = getString(R.string.call_us),
                        cancelable = true,
                        onLeftActionClicked = {
                            refreshActivity.checkAndRequestPermission(
                                PermissionDataModel(
                                    requestCode = 5000,
                                    permission = android.Manifest.permission.CALL_PHONE,
                                    grantedAction = {
                                        val intent = Intent(Intent.ACTION_CALL)
                                        intent.data = Uri.parse(
                                            getString(R.string.customer_service_tel, "+15555550100")
                                        )
                                        startActivity(intent)
                                        analytics.logEvent(
                                            context = requireContext(),
                                            name = SegmentReporter.SegmentEvent.SUPPORT_CALLED.event,
                                            targets = listOf(Target.SEGMENT)
                                        )
                                    },
                                    deniedAction = {
                                        refreshActivity.showToast(
                                            ToastMessage.shortError(getString(R.string.permission_needed_dialer))
                                        )
                                    }
                                )
                            )
                        }
                    ).styleBody(4, 10)
                )
            }

            is ReplaceCardDataModel.ToastDataModel -> {
                // Each toast is shown, but only a SUCCESS level toast also leaves the flow, while
                // other levels keep the user on this screen.
                refreshActivity.showToast(dataModel.message)
                if (dataModel.message.level == ToastMessage.Level.SUCCESS) {
                    activity?.popBackTo("ManageCardFragment")
                }
            }
            else -> {}
        }
    }

    override fun navigate(state: ReplaceCardState) {
        when (state) {
            is ReplaceCardState.ChangeAddressClicked -> {
                // If the user is not eligible, this branch does nothing here.
                if (state.isEligibleToChangeAddress) {
                    // The presenter is told about the navigation before EditAddressFragment is
                    // opened under this fragment's tag.
                    presenter.dispatch(ReplaceCardAction.Navigated)

                    refreshActivity.openFragment(TAG, R.id.container) {
                        EditAddressFragment.newInstance()
                    }
                }
            }

            is ReplaceCardState.ConfirmClicked.Success -> {
                // The shipping type in the payload comes from the checkbox as it is when this
                // state arrives, mapped to the expedited or standard value string. The action key
                // is always true.
                analytics.logEvent(
                    context = requireContext(),
                    name = SegmentReporter.SegmentEvent.CARD_REPLACEMENT_ORDER_SUBMITTED.event,
                    payload =
                        mapOf(
                            getString(R.string.analytics_property_key_card_id) to activeChild.cardId,
                            getString(R.string.analytics_property_key_action) to true,
                            getString(R.string.analytics_property_key_replacement_type) to reportedState,
                            getString(R.string.analytics_property_key_shipping_type) to
                                getString(
                                    if (express_shipping.isChecked)
                                        R.string.analytics_property_value_shipping_type_expedited
                                    else
                                        R.string.analytics_property_value_shipping_type_standard
                                )
                        ),
                    targets = listOf(Target.SEGMENT)
                )

                // After logging, the fragment returns to the card management screen through
                // popBackTo.
                activity?.popBackTo("ManageCardFragment")
            }
            else -> {}
        }
    }

    companion object {
        /**
         * Passed to openFragment when EditAddressFragment is opened from here.
         */
        const val TAG = "ConfirmAddressFragment"
        private const val ARG_REPORTED_STATE = "ARG_REPORTED_STATE"

        /**
         * The only way shown to supply reportedState. Creating the fragment without this leaves
         * the argument unset and gives the empty default.
         */
        fun newInstance(
            reportedState: String
        ): ConfirmAddressFragment = ConfirmAddressFragment().apply {
                arguments = Bundle().apply { putString(ARG_REPORTED_STATE, reportedState) }
            }
    }
}
