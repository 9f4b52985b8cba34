/*
 * Shows a bottom sheet with the invest cash balance, the withdrawable and pending-settlement
 * amounts and any pending funding request, and turns its button clicks into presenter actions.
 * onCreate builds a CashToInvestPresenter from this screen's view model and the activity-scoped
 * RefreshViewModel and ties it to the fragment lifecycle. events() supplies click actions and
 * navigate() acts on the resulting states. Every displayed value comes from the arguments bundle
 * written by newInstance, and onViewCreated fills the views once from it. Depending on the family
 * plan, a move-money click opens MoveMoneyFragment or an upgrade dialog, while the info button
 * swaps the sheet for an info dialog whose close asks a listener to show the sheet again.
 */
package me.greenlight.app.refresh.invest.cash_to_invest

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.drameza.ui.view.gone
import com.drameza.ui.view.showDisabled
import com.drameza.ui.view.visible
import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable

import javax.inject.Inject

import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.analytics.reporter.SegmentReporter
import me.greenlight.api.next.data.api.v1.response.InvestPortfolioResponse
import me.greenlight.api.next.data.api.v1.response.PendingRequest
import me.greenlight.api.v1.model.enums.Role
import me.greenlight.app.dialog.info.BottomSheetInfoOkDialog
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.refresh.invest.dashboard.parent.ParentInvestDashboardFragment
import me.greenlight.app.refresh.main.RefreshActivity
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.movemoney.model.MoveMoneyMode
import me.greenlight.app.refresh.movemoney.ui.MoveMoneyFragment
import me.greenlight.app.refresh.parent.settings.plan.PlanOptionsFragment
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.app.refresh.util.ActiveParent
import me.greenlight.app.ui.dialog.GreenlightDialogBuilder
import me.greenlight.app.ui.ext.buildAppRefreshStyleDialog
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.settings.SettingsImpl
import me.greenlight.di.Injectable
import me.greenlight.next.util.ext.openFragment
import me.greenlight.util.DateUtils
import me.greenlight.util.StringUtils
import me.greenlight.util.StringUtils.calculateBalance
import me.greenlight.util.extensions.formatToUSCurrency

import timber.log.Timber

/**
 * Acts both as the presenter's view and as the close listener of the info dialog it opens, so the
 * info dialog can report back to this instance after the sheet itself has been dismissed.
 */
class CashToInvestFragment : BottomSheetDialogFragment(),
        Injectable,
        CashToInvestView,
        BottomSheetInfoOkDialog.OnCloseClickListener {

    @Inject
    lateinit var settings: SettingsImpl

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var child: ActiveChild

    @Inject
    lateinit var parent: ActiveParent

    @Inject
    lateinit var featureToggle: FeatureToggle

    @Inject
    lateinit var analytics: GLAnalytics

    /**
     * Read lazily from the arguments, so requireArguments throws if the fragment was created
     * without a bundle. It is paired with investNanoBalance only when the header amount is built
     * through calculateBalance.
     */
    private val investUnitsBalance: Int by lazy {
        requireArguments().getInt(ARG_UNITS_BALANCE)
    }
    private val investNanoBalance: Int by lazy {
        requireArguments().getInt(ARG_NANOS_BALANCE)
    }

    /**
     * Only an exact match with Role.CHILD.name selects the child branch, so the default empty
     * string from newInstance is handled as a parent.
     */
    private val role: String? by lazy {
        requireArguments().getString(ARG_ROLE)
    }

    private val requestType: Boolean by lazy {
        requireArguments().getBoolean(REQUEST_TYPE)
    }

    /**
     * Only the value "standard" routes move-money clicks to the upgrade dialogs. Any other value,
     * including the empty default, opens MoveMoneyFragment.
     */
    private val familyPlanType: String? by lazy {
        requireArguments().getString(FAMILY_PLAN_TYPE)
    }

    /**
     * The safe cast yields null when the key is absent or holds another type, and in that case the
     * whole pending-funding block in onViewCreated is skipped.
     */
    private val pendingFundingRequest: InvestPortfolioResponse? by lazy {
        requireArguments().getSerializable(ARG_PENDING_FUNDING_REQUEST) as? InvestPortfolioResponse
    }

    private val viewModel: CashToInvestViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(CashToInvestViewModel::class.java)
    }

    /**
     * Scoped to the activity rather than this fragment, so its model is the same instance other
     * fragments of the activity obtain through the same factory.
     */
    private val mainViewModel: RefreshViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(RefreshViewModel::class.java)
    }

    private val pendingRequest: PendingRequest? by lazy {
        requireArguments().getSerializable(PENDING_REQUEST) as? PendingRequest
    }

    private lateinit var presenter: CashToInvestPresenter

    /**
     * Assigned by newInstance, or taken from the parent fragment on the first info click. Reads
     * are guarded with isInitialized because neither source is certain to run.
     */
    private lateinit var infoDialogClosedListener: onInfoDialogClosedListener
    private lateinit var bottomSheetInfoOkDialog: BottomSheetInfoOkDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resolving both lazy view models here requires viewModelFactory to be injected before
        // onCreate runs.
        presenter = CashToInvestPresenter(
                schedulers = schedulers,
                model = viewModel.model,
                mainModel = mainViewModel.model,
                view = this
        )
        // Registering the presenter as a lifecycle observer lets it follow this fragment's
        // lifecycle events; onDestroy removes it again.
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Logs the literal role "child" with the active child's id, whatever role argument was
        // passed.
        logEvent("child", child.id)

        return inflater.inflate(R.layout.fragment_cash_to_invest, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pendingFundingRequest?.let {
            // Each amount is built from the units and nanos fields of the portfolio response;
            // withDrawAmount is also compared later to decide whether move-out stays enabled.
            val withDrawAmount = calculateBalance(
                    it.investmentPortfolio.cashToWithdraw.units,
                    it.investmentPortfolio.cashToWithdraw.nanos
            )
            val pendingSettlement = calculateBalance(
                    it.investmentPortfolio.cashSettlement.units,
                    it.investmentPortfolio.cashSettlement.nanos

            )
            val cashBalanceAmount = calculateBalance(
                    it.investmentPortfolio.cashBalance.units,
                    it.investmentPortfolio.cashBalance.nanos
            )

            requireView().findViewById<TextView>(R.id.tv_available_withdraw_amount).text = getString(R.string.available_to_withdraw, withDrawAmount)
            requireView().findViewById<TextView>(R.id.tv_pending_settlement).text = getString(R.string.pending_settlement, pendingSettlement)
            requireView().findViewById<TextView>(R.id.tv_cash_balance).text = getString(R.string.cash_to_invest_cash_balance, cashBalanceAmount)
            // Only the first pending funding request is shown, and any pending request disables
            // both move buttons.
            it.pendingFundingRequests.firstOrNull()?.let {pendingResponse->
                requireView().findViewById<TextView>(R.id.btn_moveout).showDisabled()
                requireView().findViewById<TextView>(R.id.btn_movein).showDisabled()
                // A "wallet" destination is shown as a withdrawal with date details and a
                // cancel-withdrawal label. Every other type is shown as a deposit and leaves the
                // details and cancel text at their layout values.
                when (pendingResponse.destination.type) {
                    "wallet" -> {
                        requireView().findViewById<TextView>(R.id.tv_pending_order_price).text = getString(R.string.pending_withdrawal, pendingResponse.amount.formatToUSCurrency())
                        requireView().findViewById<TextView>(R.id.tv_pending_order_details).text = getString(R.string.pending_withdrawal_info, DateUtils.getPendingOrderTime(pendingResponse.requestDate), DateUtils.getPendingOrderDate(pendingResponse.requestDate))
                        requireView().findViewById<TextView>(R.id.tv_cancel).text=getString(R.string.cancel_withdrawal)
                    }
                    else -> {
                        requireView().findViewById<TextView>(R.id.tv_pending_order_price).text = getString(R.string.pending_deposit, pendingResponse.amount.formatToUSCurrency())
                    }
                }
            }

            // The formatted string is compared with StringUtils.DEFAULT_BALANCE, so move-out is
            // disabled whenever the withdrawable amount formats to that default.
            if (withDrawAmount == StringUtils.DEFAULT_BALANCE) {
                requireView().findViewById<TextView>(R.id.btn_moveout).showDisabled()
            }

            // isNullOrEmpty covers both a null list and an empty one, hiding the pending-order
            // rows and whitening the move area.
            if (it.pendingFundingRequests.isNullOrEmpty()) {
                requireView().findViewById<TextView>(R.id.tv_pending_order_price).gone()
                requireView().findViewById<TextView>(R.id.tv_pending_order_details).gone()
                requireView().findViewById<ConstraintLayout>(R.id.cl_move).setBackgroundColor(Color.WHITE)
            }
        }
        // Runs each time the dialog is shown. Setting the peek height to the sheet's measured
        // height makes it open at its full content height, and requestLayout on the grandparent
        // applies the new height.
        dialog?.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.bottom_sheet_dialog)
            if (bottomSheet != null) {
                val behavior = bottomSheetDialog.behavior
                behavior.peekHeight = bottomSheet.height
                bottomSheet.parent.parent.requestLayout()
            }
        }

        // Applies the same hidden rows and white background as the empty-list case when no
        // portfolio response was passed at all.
        if (pendingFundingRequest == null) {
            requireView().findViewById<TextView>(R.id.tv_pending_order_price).gone()
            requireView().findViewById<TextView>(R.id.tv_pending_order_details).gone()
            requireView().findViewById<ConstraintLayout>(R.id.cl_move).setBackgroundColor(Color.WHITE)
        }
        requireView().findViewById<View>(R.id.title_view).setBackgroundColor(Color.TRANSPARENT)
        // The shared title view shows the cash-to-invest header with the amount made visible and
        // the history button hidden.
        requireView().findViewById<View>(R.id.title_view).run {
            findViewById<TextView>(R.id.amount).text = calculateBalance(investUnitsBalance, investNanoBalance)
            findViewById<TextView>(R.id.title).text = resources.getString(R.string.cash_to_invest)
            findViewById<AppCompatButton>(R.id.tv_history).gone()
            findViewById<TextView>(R.id.amount).visibility = View.VISIBLE
        }
        // Applied after the portfolio block, so a PendingRequest argument overrides whatever that
        // block set: both buttons are disabled, details and cancel are hidden, and the amount is
        // used exactly as stored, without currency formatting.
        pendingRequest?.let {
            requireView().findViewById<TextView>(R.id.btn_moveout).showDisabled()
            requireView().findViewById<TextView>(R.id.btn_movein).showDisabled()
            requireView().findViewById<TextView>(R.id.tv_pending_order_details).gone()
            requireView().findViewById<TextView>(R.id.tv_cancel).gone()
            requireView().findViewById<TextView>(R.id.tv_pending_order_price).visible()
            if (it.destinationType == "wallet") {
                requireView().findViewById<TextView>(R.id.tv_pending_order_price).text = getString(R.string.pending_withdrawal, it.amount)
            } else {
                requireView().findViewById<TextView>(R.id.tv_pending_order_price).text = getString(R.string.pending_deposit, it.amount)
            }
            // Clears the pending request held by ParentInvestDashboardFragment once it has been
            // displayed here.
            ParentInvestDashboardFragment.setPendingRequest(null)
        }
    }

    override fun onDestroy() {
        // The presenter is detached before super.onDestroy so it receives no further lifecycle
        // events from this fragment.
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    /**
     * Uses requireView, so it must be called only while the view exists. Each clicks() stream
     * attaches its listener when subscribed, and the merged stream emits actions in click order.
     */
    override fun events(): Observable<CashToInvestAction> {
        val moveIn = requireView().findViewById<TextView>(R.id.btn_movein)
                .clicks().map { CashToInvestAction.MoveMoneyIn }

        val moveOut = requireView().findViewById<TextView>(R.id.btn_moveout)
                .clicks().map { CashToInvestAction.MoveMoneyOut }

        val infoClicked = requireView().findViewById<ImageView>(R.id.iv_info)
                .clicks().map { CashToInvestAction.InfoClick }

        val cancelClicked = requireView().findViewById<TextView>(R.id.tv_cancel).clicks().map { CashToInvestAction.CancelClick }

        return Observable.merge(
                listOf(
                        moveIn,
                        moveOut,
                        infoClicked,
                        cancelClicked
                )
        )

    }

    override fun render(uiModel: CashToInvestUiModel, mainUiModel: RefreshUiModel) {
    }

    override fun renderFromDataModel(dataModel: CashToInvestDataModel) {
    }

    override fun navigate(state: CashToInvestState) {
        when (state) {
            is CashToInvestState.MoveMoneyIn -> {
                // Standard-plan families get an upgrade or support dialog instead of the
                // move-money screen; the role picks which message and dialog are shown.
                if (familyPlanType == "standard") {
                    if (role == Role.CHILD.name){
                        val message = getString(R.string.account_support_child_movein_message)
                        showChildReadyToUpgrade(message)
                    }else {
                        val message = getString(R.string.account_support_parent_movein_message)
                        showParentReadyToUpgrade(message)
                    }
                } else {
                    // The sheet is dismissed before the new fragment opens, and Navigated is
                    // dispatched so the presenter learns the state has been handled.
                    dismiss()
                    presenter.dispatch(CashToInvestAction.Navigated)
                    activity?.openFragment(TAG, R.id.container) {
                        // A child role picks the child funding mode and every other role picks the
                        // parent one; the move-out branch makes the same choice between the defund
                        // modes.
                        MoveMoneyFragment.newInstance(if (role == Role.CHILD.name) MoveMoneyMode.CHILD_FUND_CASH_INVEST_MODE else MoveMoneyMode.PARENT_FUND_CASH_INVEST_MODE)
                    }
                }
            }
            is CashToInvestState.MoveMoneyOut -> {
                if (familyPlanType == "standard") {
                    if (role == Role.CHILD.name) {
                        val message = getString(R.string.account_support_child_moveout_message)
                        showChildReadyToUpgrade(message)
                    } else {
                        val message = getString(R.string.account_support_parent_moveout_message)
                        showParentReadyToUpgrade(message)
                    }
                } else {
                    dismiss()
                    presenter.dispatch(CashToInvestAction.Navigated)
                    activity?.openFragment(TAG, R.id.container) {
                        MoveMoneyFragment.newInstance(if (role == Role.CHILD.name) MoveMoneyMode.CHILD_DEFUND_CASH_INVEST_MODE else MoveMoneyMode.PARENT_DEFUND_CASH_INVEST_MODE)
                    }
                }
            }
            is CashToInvestState.InfoClicked -> {
                // The sheet is dismissed and replaced by the info dialog. This fragment is its
                // close listener, and infoDialogClosed asks the listener passed to newInstance to
                // show the sheet again. An instance not built by newInstance takes the parent
                // fragment that showed it as that listener, while it is still attached.
                presenter.dispatch(CashToInvestAction.Navigated)
                if (!::infoDialogClosedListener.isInitialized) {
                    (parentFragment as? onInfoDialogClosedListener)?.let { infoDialogClosedListener = it }
                }
                dismiss()
                requireActivity().apply {
                    // Built with the activity as context because this sheet has already been
                    // dismissed; the fragment is passed as the listener so infoDialogClosed can
                    // relay the close.
                    bottomSheetInfoOkDialog = BottomSheetInfoOkDialog(
                        R.layout.dialog_info_ok,
                       this,
                        getString(R.string.cash_to_invest_view_info_header),
                        "",
                        message = getString(R.string.cash_to_invest_view_info),
                        buttonText = getString(R.string.invest_question_info_ok),
                        listener = this@CashToInvestFragment
                    )
                    bottomSheetInfoOkDialog.showInfoDialog()
                }

            }
            is CashToInvestState.CancelClicked -> {
                // Navigated is dispatched first, and the click only shows a short toast without
                // leaving the screen.
                presenter.dispatch(CashToInvestAction.Navigated)
                Toast.makeText(activity, "This feature is not available yet ", Toast.LENGTH_SHORT).show()
            }
            else -> {}
        }
    }

    /**
     * Sends the screen-viewed event with the given role and user id, using the fragment's context.
     */
    fun logEvent(role:String, userId:Int) {
        analytics.logEvent(
                context,
                "view-cash-to-invest-viewed",
                mapOf(
                        "role" to role,
                        "user_id" to userId
                )
        )
    }

    /**
     * Does nothing when no listener was ever set, so in that case the sheet is not shown again
     * after the info dialog closes.
     */
    override fun infoDialogClosed() {
        if (::infoDialogClosedListener.isInitialized) {
            infoDialogClosedListener.showBottomSheetDialog()
        }
    }

    /**
     * Supplies the bottom-sheet style used when the dialog is created.
     */
    override fun getTheme(): Int {
        return R.style.BottomSheetDialog
    }

    private fun hideDialog(){
        // Dismisses the underlying dialog directly rather than calling the fragment's dismiss.
        dialog?.dismiss()
    }

    /**
     * Logs a paywall-viewed event for the Invest product with a move_money referrer before showing
     * the dialog. The cast to RefreshActivity throws if the fragment is hosted by any other
     * activity.
     */
    private fun showParentReadyToUpgrade(message: String) {
        analytics.logEvent(context, SegmentReporter.SegmentEvent.PAYWALL_VIEWED.event,
                mapOf(
                        "gl_product" to "Invest",
                        "referrer" to "move_money"
                )
        )
        hideDialog()
        val host = (activity as RefreshActivity)
        // The right action dispatches Navigated and opens PlanOptionsFragment for "invest"; the
        // "not now" action has no handler here.
        host.showDialog(
                GreenlightDialogBuilder(
                        requireContext()
                ).buildAppRefreshStyleDialog(
                        resources.getString(R.string.ready_to_upgrade), message,
                        resources.getString(R.string.not_now),
                        resources.getString(R.string.see_options),
                        onRightActionClicked = {
                            presenter.dispatch(CashToInvestAction.Navigated)
                            host.openFragment(TAG, R.id.container) {
                                PlanOptionsFragment.newInstance("invest")
                            }
                        })
        )
    }

    /**
     * Children get a support message with a single OK button and no navigation, and it requires
     * the same RefreshActivity host as the parent dialog.
     */
    private fun showChildReadyToUpgrade (message: String) {
        hideDialog()
        (activity as RefreshActivity).showDialog(
                GreenlightDialogBuilder(
                        requireContext()
                ).buildAppRefreshStyleDialog(
                        getString(R.string.account_support), message,
                        rightActionText = getString(android.R.string.ok)))
    }

    /**
     * Implemented by whoever showed the sheet, so it can be shown again after the info dialog
     * closes.
     */
    interface onInfoDialogClosedListener {
        fun showBottomSheetDialog()
    }

    companion object {
        /**
         * Used both as the Timber log tag and as the tag under which replacement fragments are
         * opened.
         */
        val TAG = CashToInvestFragment::class.java.simpleName

        private const val ARG_UNITS_BALANCE = "ARG_UNITS_BALANCE"
        private const val ARG_NANOS_BALANCE = "ARG_NANOS_BALANCE"
        private const val ARG_ROLE = "ARG_ROLE"
        private const val FAMILY_PLAN_TYPE = "familyPlanType"
        private const val REQUEST_TYPE = "request_type"
        private const val PENDING_REQUEST = "pending_request"
        private const val ARG_PENDING_FUNDING_REQUEST = "ARG_PENDING_FUNDING_REQUEST"

        /**
         * Every value except the listener goes into the arguments bundle, so lazy properties can
         * read it back. Defaults are an empty role and plan type, which mean parent and
         * non-standard routing, and no pending data.
         */
        fun newInstance(
                unitsBalance: Int,
                investNanosBalance: Int,
                pendingFunding: InvestPortfolioResponse? = null,
                listener: onInfoDialogClosedListener,
                role: String = "",
                familyPlanType: String = "",
                request: PendingRequest? = null,
                requestParentType: Boolean = false
        ) = CashToInvestFragment().apply {
            Timber.tag(TAG).i("newInstance")
            arguments = Bundle().apply {
                putInt(ARG_UNITS_BALANCE, unitsBalance)
                putInt(ARG_NANOS_BALANCE, investNanosBalance)
                putSerializable(ARG_PENDING_FUNDING_REQUEST, pendingFunding)
                putString(ARG_ROLE, role)
                putString(FAMILY_PLAN_TYPE, familyPlanType)
                putSerializable(PENDING_REQUEST, request)
                // Inside Bundle.apply this assignment still reaches the fragment's field, because
                // Bundle has no such property. The listener is therefore held only in memory and
                // not in the arguments.
                infoDialogClosedListener = listener
                putBoolean(REQUEST_TYPE, requestParentType)
            }
        }
    }

}
