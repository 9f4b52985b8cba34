/*
 * Shows one one-time chore to a parent and turns taps on pay, complete, cancel, edit and delete
 * into ParentChoresAction values for a ParentChoresPresenter. The chore arrives as a parcelable
 * argument, is copied into oneTimeChoreItem in onCreate and drives the one-off layout built in
 * initializeView, so onCreate must run before onCreateView. The presenter, built from the scoped
 * chores model, the activity model and this fragment as its view, pulls clicks from events() and
 * answers through renderFromState and navigate. The flags chorePaid, editClicked and removeChore
 * gate those handlers, so a result is acted on only after the matching click or dialog choice on
 * this screen.
 */
package me.greenlight.app.refresh.chores.parent.onetime

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider

import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable

import java.math.BigDecimal
import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import me.greenlight.R
import me.greenlight.analytics.AnalyticProperties
import me.greenlight.analytics.GLAnalytics
import me.greenlight.api.v1.response.error.APIErrorResponse
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.chores.parent.ParentChoresAction
import me.greenlight.app.refresh.chores.parent.ParentChoresPresenter
import me.greenlight.app.refresh.chores.parent.ParentChoresState
import me.greenlight.app.refresh.chores.parent.ParentChoresUiModel
import me.greenlight.app.refresh.chores.parent.ParentChoresView
import me.greenlight.app.refresh.chores.parent.ParentChoresViewModel
import me.greenlight.app.refresh.chores.parent.ParentChoresDataModel
import me.greenlight.app.refresh.chores.parent.options.OnetimeChoreOptionsFragment
import me.greenlight.app.refresh.chores.parent.weekly.ChoresHelper
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.movemoney.util.InsufficientFundsHelper
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.app.refresh.util.ActiveParent
import me.greenlight.app.refresh.util.ScopedViewModelFragment
import me.greenlight.app.ui.dialog.GreenlightDialogBuilder
import me.greenlight.app.ui.ext.buildAppRefreshStyleDialog
import me.greenlight.app.ui.ext.buildAppRefreshStyleDialogInsufficientFunds
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.util.getUserFriendlyApiError
import me.greenlight.di.Injectable
import me.greenlight.util.DateUtils
import me.greenlight.util.math.BigHelper

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

class OnetimeChoreDetailFragment(
    override val scope: String = "PARENT_CHORES_SCOPE"
) : RefreshFragment(),
    ParentChoresView,
    ScopedViewModelFragment,
        Injectable {

    companion object {
            private val TAG = OnetimeChoreDetailFragment::class.java.simpleName
            /**
             * Keys are prefixed with the class simple name, so this one reads
             * "OnetimeChoreDetailFragment.ARG_KEY_ONETIME_CHORE".
             */
            private val ARG_KEY_ONETIME_CHORE = "$TAG.ARG_KEY_ONETIME_CHORE"
            private val ARG_KEY_ONETIME_CHORE_POSIIION = "$TAG.ARG_KEY_ONETIME_CHORE_POSIIION"
            const val SPEND_ANYWHERE = "Spend Anywhere"
            const val SAVE = "General Savings"
            const val GIVE = "Giving"
            const val ADD = "add"
        /**
         * Mutable shared ids of the three spending categories, read by getCategoryRuleFromId;
         * nothing in this class assigns them, so unless set from outside they stay 0.
         */
        var spendAnywhereId: Int? = 0
        var savingsId: Int? = 0
        var givingsId: Int? = 0
        var refresh = false

        /**
         * Stores the chore and its list position in the arguments bundle; onCreate and the lazy
         * position property read them back under the same keys.
         */
        fun newInstance(
            oneTimeChore: OneTimeChoreItem,
            oneTimeChorePosition: Int
        ) = OnetimeChoreDetailFragment().apply {
            arguments = Bundle().also { bundle ->
                bundle.putParcelable(ARG_KEY_ONETIME_CHORE, oneTimeChore)
                bundle.putInt(ARG_KEY_ONETIME_CHORE_POSIIION, oneTimeChorePosition)
            }
        }

        /**
         * Compares the id, in order, with the three shared ids and returns the label of the first
         * one that is equal. With all three at their default 0, an id of 0 gives "Spend Anywhere"
         * and an id of 5 falls to the empty string, as does null unless one of the ids is null.
         */
        fun getCategoryRuleFromId(spendingRuleId: Int?): String {
            return when (spendingRuleId) {
                spendAnywhereId -> SPEND_ANYWHERE
                savingsId -> SAVE
                givingsId -> GIVE
                else -> ""
            }
        }
    }

    @Inject
    lateinit var activeChild: ActiveChild

    @Inject
    lateinit var activeParent: ActiveParent

    @Inject
    lateinit var analytics: GLAnalytics

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var schedulers: SchedulersProvider

    /**
     * Resolved lazily, so the injected viewModelFactory is first used when onCreate builds the
     * presenter.
     */
    private val viewModel: ParentChoresViewModel by lazy {
        ViewModelProvider(getScopedViewModelOwner(), viewModelFactory).get(ParentChoresViewModel::class.java)
    }

    // activity-scoped viewmodel shared with the hosting activity
    private val mainViewModel: RefreshViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(RefreshViewModel::class.java)
    }

    private lateinit var oneTimeChoresDetailPresenter: ParentChoresPresenter

    /**
     * Null when the arguments hold no chore under the key; requireArguments throws if the fragment
     * has no arguments at all.
     */
    private val oneTimeChore: OneTimeChoreItem? by lazy {
        this.requireArguments().getParcelable<OneTimeChoreItem>(ARG_KEY_ONETIME_CHORE)
    }

    /**
     * Set in onCreate from oneTimeChore; if that was null it stays uninitialized and any later
     * read throws UninitializedPropertyAccessException.
     */
    private lateinit var oneTimeChoreItem: OneTimeChoreItem


    private val oneTimeChorePosition: Int by lazy {
        this.requireArguments().getInt(ARG_KEY_ONETIME_CHORE_POSIIION)
    }

    /**
     * True from a pay click, or from a funded wallet, until the payment succeeds or fails; the
     * completion, payment and funding handlers in renderFromState check or reset it.
     */
    private var chorePaid: Boolean = false

    /**
     * Set by the edit click so navigate opens the editor only for an edit started here.
     */
    private var editClicked: Boolean = false
    /**
     * Set when the delete dialog is confirmed; DeleteOneTimeChore.Success acts only while it is
     * true.
     */
    private var removeChore: Boolean = false


        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            ParentChoresPresenter

            oneTimeChoresDetailPresenter = ParentChoresPresenter(
                    schedulers,
                    viewModel.model,
                    mainViewModel.model,
                    this
            )

            // Registered as a lifecycle observer so the presenter receives this fragment's
            // lifecycle callbacks.
            lifecycle.addObserver(oneTimeChoresDetailPresenter)
            oneTimeChore?.let { oneTimeChoreItem = it }
        }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_onetime_chore_details, container, false)

        // initializeView reads oneTimeChoreItem, so it depends on onCreate having set it.
        initializeView(view)

        refreshActivity.childHeaderView(true)

        return view
    }

    /**
     * UI model updates are ignored; the screen is drawn once from the argument chore in
     * initializeView.
     */
    override fun render(uiModel: ParentChoresUiModel, mainUiModel: RefreshUiModel) {
        //NOOP
    }

    override fun renderFromDataModel(dataModel: ParentChoresDataModel) {
        //NOOP
    }

    /**
     * Merges five click streams into one action stream for the presenter. It calls requireView,
     * which throws if there is no view yet, so it must only be called while the view exists. Each
     * stream passes the first click and drops any further ones within 300 ms.
     */
    override fun events(): Observable<ParentChoresAction> {
        val actions: List<Observable<ParentChoresAction>> = listOf(

                requireView()
                        .findViewById<AppCompatButton>(R.id.pay_button)
                        .clicks()
                        .doOnNext {
                            // doOnNext sits before throttleFirst, so every tap disables the pay
                            // button at once, even a tap the throttle then drops; the failure
                            // handlers in renderFromState enable it again.
                            requireView().findViewById<AppCompatButton>(R.id.pay_button).isEnabled = false
                        }
                        .throttleFirst(300L, TimeUnit.MILLISECONDS)
                        .map {
                            chorePaid = true

                        // A chore with no completion date is first marked complete with both flags
                        // true; when that completion succeeds with markCompleteForPayment set and
                        // chorePaid still true, renderFromState dispatches ClickPay. An already
                        // completed chore is paid directly with today's formatted date.
                        if (oneTimeChoreItem.dateComplete == null){
                            ParentChoresAction.CompleteOneTimeChoreDetail(oneTimeChoreItem.name,
                                    oneTimeChoreItem.amount,
                                    oneTimeChoreItem.description,
                                    DateUtils.getFormattedDate(LocalDate.now()),
                                    oneTimeChoreItem.id,
                                    oneTimeChoreItem.datePaymentComplete,
                                    true,
                                    true
                            )
                        }else {
                            ParentChoresAction.ClickPay(
                                    DateUtils.getFormattedDate(LocalDate.now()),
                                    oneTimeChoreItem.amount,
                                    oneTimeChoreItem.spendingRule,
                                    oneTimeChoreItem.id.toString()
                            )
                        }
                        },

                // Complete Chore
                requireView()
                        .findViewById<AppCompatButton>(R.id.complete_button)
                        .clicks()
                        .throttleFirst(300L, TimeUnit.MILLISECONDS)
                        .map {
                            // Same arguments as the pay path except a false first flag; chorePaid
                            // is not set here, so this completion can never chain into a ClickPay.
                            ParentChoresAction.CompleteOneTimeChoreDetail(oneTimeChoreItem.name,
                            oneTimeChoreItem.amount,
                            oneTimeChoreItem.description,
                            DateUtils.getFormattedDate(LocalDate.now()),
                            oneTimeChoreItem.id,
                                    oneTimeChoreItem.datePaymentComplete,
                            false,
                            true
                            ) },

                // Cancel Chore
                requireView()
                        .findViewById<AppCompatButton>(R.id.cancel_button)
                        .clicks()
                        .throttleFirst(300L, TimeUnit.MILLISECONDS)
                        .map {
                            // Sends the same completion action as the complete button, but with an
                            // empty string in the date argument instead of today's formatted date.
                            ParentChoresAction.CompleteOneTimeChoreDetail(
                                oneTimeChoreItem.name,
                                oneTimeChoreItem.amount,
                                oneTimeChoreItem.description,
                                "",
                                oneTimeChoreItem.id,
                                oneTimeChoreItem.datePaymentComplete,
                                false,
                                true
                        ) },

                requireView().findViewById<TextView>(R.id.edit_chore).clicks()
                        .throttleFirst(300L, TimeUnit.MILLISECONDS).map {
                            // Set before the action is emitted, so it is already true when the
                            // EditOnetimeChoreClicked state reaches navigate.
                            editClicked = true
                            ParentChoresAction.ClickEditOnetimeChore(oneTimeChoreItem)
                        },

                requireView().findViewById<TextView>(R.id.delete_chore).clicks()
                        .throttleFirst(300L, TimeUnit.MILLISECONDS)
                        .map {
                            // The dialog is opened as a side effect of the mapping; the stream
                            // itself emits Noop, and the delete request is dispatched only from
                            // the dialog's confirm callback.
                            showDeleteDialog()
                            ParentChoresAction.Noop
                        }

                )

        return Observable.merge(actions)
    }

    override fun navigate(state: ParentChoresState) {
        when (state) {
            is ParentChoresState.EditOnetimeChoreClicked -> {
                    // Both checks are needed: the flag limits this to an edit clicked here, and
                    // the id match skips a state carrying a different chore.
                    if(editClicked && state.oneTimeChoreItem.id == oneTimeChoreItem.id){
                    oneTimeChoresDetailPresenter.dispatch(ParentChoresAction.Navigated)
                    refreshActivity.openFragment(TAG, R.id.container){
                        // Opens the options screen in "edit" mode with the chore from the state,
                        // not the local copy.
                        OnetimeChoreOptionsFragment.newInstance("edit", state.oneTimeChoreItem)
                    }
                        // Cleared after opening, so a second delivery of the same state finds the
                        // flag false and opens nothing.
                        editClicked = false
                }
            }
            else -> { /*NOOP*/
            }
        }
    }

    override fun renderFromState(state: ParentChoresState, uiModel: ParentChoresUiModel) {
        when (state) {
            is ParentChoresState.CompleteOneTimeChoreDetail.Success ->{
                analytics.logEvent(this.context,  "parent_completed_chore_detail_view")
                // Records the completed chore's id in the manager fragment's shared field,
                // converting the state's id with toInt.
                OnetimeChoresDetailManagerFragment.editedChoreId = state.id.toInt()
                // A completion started by pay chains into ClickPay with the local amount and
                // spending rule and the id from the state; otherwise a refresh of the active
                // child's chores is requested for that id.
                if(state.markCompleteForPayment){
                    if (chorePaid) oneTimeChoresDetailPresenter.dispatch(ParentChoresAction.ClickPay(
                            DateUtils.getFormattedDate(LocalDate.now()),
                            oneTimeChoreItem.amount,
                            oneTimeChoreItem.spendingRule,
                            state.id.toString()
                    ))
                } else {
                    oneTimeChoresDetailPresenter.dispatch(ParentChoresAction.Refresh(activeChild.id.toString(), true, state.id.toString()))
                }
            }

            is ParentChoresState.PayOneTimeChore.Success ->{
                // Guarded by chorePaid so a payment success this screen did not start shows no
                // toast; the flag is reset only after the refresh is requested.
                if(chorePaid){
                    refreshActivity.showToast(ToastMessage.success(resources.getString(R.string.paid_success)))
                    oneTimeChoresDetailPresenter.dispatch(ParentChoresAction.Refresh(activeChild.id.toString(), true, oneTimeChoreItem.id.toString()))
                    chorePaid = false
                }
            }

            is ParentChoresState.PayOneTimeChore.OpenInsufficientFunds -> {
                // The pay flow stops here, so the button is enabled and chorePaid cleared before
                // the funding dialog opens; state.action is handed on to be replayed once the
                // wallet is funded.
                requireView().findViewById<AppCompatButton>(R.id.pay_button).isEnabled = true
                chorePaid = false
                checkForInstantFunding(state.apiErrorResponse, state.pendingFundingAmount,
                    getCategoryRuleFromId(state.spendingRule), state.action)
            }

            is ParentChoresState.PayOneTimeChore.Error -> {
                // Payment failure re-enables the button and clears the flag so the parent can tap
                // pay again.
                requireView().findViewById<AppCompatButton>(R.id.pay_button).isEnabled = true
                chorePaid = false
                refreshActivity.showToast(ToastMessage.error(state.t.getUserFriendlyApiError()))
            }

            is ParentChoresState.CompleteOneTimeChoreDetail.Error -> {
                // The button is enabled again only when the completion was started by pay, since
                // only that path disabled it.
                if (chorePaid) {
                    requireView().findViewById<AppCompatButton>(R.id.pay_button).isEnabled = true
                    chorePaid = false
                }
                refreshActivity.showToast(ToastMessage.error(state.t.getUserFriendlyApiError()))
            }

            is ParentChoresState.DeleteOneTimeChore.Success -> {
                if(removeChore) {
                    analytics.logEvent(context, "delete_onetime_chore_delete_option",
                            mapOf(AnalyticProperties.CHORE_TYPE.value() to "one time")
                    )
                    refreshActivity.showToast(ToastMessage.success(getString(R.string.chore_deleted)))
                    // Sets the manager fragment's shared choreDeleted flag before the refresh is
                    // requested.
                    OnetimeChoresDetailManagerFragment.choreDeleted = true
                    oneTimeChoresDetailPresenter.dispatch(ParentChoresAction.Refresh(activeChild.id.toString(), true, oneTimeChoreItem.id.toString()))
                    removeChore = false
                }
            }

            is ParentChoresState.DeleteOneTimeChore.Error -> {
                // Cleared on failure, so a later delete success is ignored unless the dialog is
                // confirmed again.
                removeChore = false
                refreshActivity.showToast(ToastMessage.error(state.t.getUserFriendlyApiError()))
            }

            is ParentChoresState.InsufficientParentWalletFunded.Success -> {
                // chorePaid is set again because the OpenInsufficientFunds handler cleared it, and
                // PayOneTimeChore.Success shows its toast and refreshes only while it is true.
                chorePaid = true
                oneTimeChoresDetailPresenter.dispatch(state.successAction)
            }

            is ParentChoresState.InsufficientParentWalletFunded.Error -> {
                refreshActivity.showToast(
                    ToastMessage.error(state.t.message ?: getString(R.string.generic_error)))
            }

            else -> { /*NOOP*/
            }
        }
    }

    /**
     * Shows the insufficient-funds dialog for a failed payment. Its content comes from
     * InsufficientFundsHelper, built from the API error, the child's first name, the missing
     * amount and the category label. Cancel clears chorePaid and dismisses any toast; confirm asks
     * to fund the parent's wallet with pendingFundingAmount and passes successAction along, which
     * InsufficientParentWalletFunded.Success later dispatches to retry the payment.
     */
    private fun checkForInstantFunding(
        errorResponse: APIErrorResponse,
        pendingFundingAmount: BigDecimal,
        spendingRule: String,
        successAction: ParentChoresAction
    ) {
        //reset
        oneTimeChoresDetailPresenter.dispatch(ParentChoresAction.Navigated)

        val helper = InsufficientFundsHelper(errorResponse)

        refreshActivity.showDialog(
            GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialogInsufficientFunds(
                helper.createInsufficientFundsDataModel(
                    activeChild.firstName,
                    pendingFundingAmount,
                    spendingRule,
                    requireContext()
                ),
                {
                    // negativeCallback
                    chorePaid = false
                    refreshActivity.dismissToast()
                },
                {
                    // positiveCallback
                    oneTimeChoresDetailPresenter.dispatch(
                        ParentChoresAction.FundInsufficientParentWallet(
                            activeParent.walletId,
                            pendingFundingAmount,
                            successAction
                        )
                    )
                }
            )
        )
    }

    /**
     * Sets up the layout once from oneTimeChoreItem. A zero amount shows complete or cancel
     * depending on whether a completion date exists. A non-zero amount shows the amount and then
     * one of three cases: paid, where a faded, disabled paid button replaces pay and edit is
     * hidden; completed but unpaid; or open, where the last two label the pay button with the
     * amount in dollars and differ only in showing the completion or the due date.
     */
    private fun initializeView(view: View) {

        view.findViewById<TextView>(R.id.title).text = oneTimeChoreItem.name

        // The sign is checked regardless of scale, so any zero amount takes the no-pay branch.
        // Zero-amount chores have no pay button, just complete/cancel.
        if (oneTimeChoreItem.amount.signum() == 0){
            view.findViewById<AppCompatButton>(R.id.pay_button).visibility = View.INVISIBLE
            if(oneTimeChoreItem.dateComplete != null){
                view.findViewById<AppCompatButton>(R.id.complete_button).visibility = View.INVISIBLE
                view.findViewById<AppCompatButton>(R.id.cancel_button).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.due_day).text = getString(R.string.one_time_chore_completed, formatDateDue(oneTimeChoreItem, true))
            } else {
                view.findViewById<AppCompatButton>(R.id.cancel_button).visibility = View.INVISIBLE
                view.findViewById<AppCompatButton>(R.id.complete_button).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.due_day).text = getString(R.string.one_time_chore_due_day, formatDateDue(oneTimeChoreItem, false))
            }
        } else  {

            // The amount text uses BigDecimal.toString, so a scale-2 value 5.50 shows as "5.50";
            // only the pay button goes through BigHelper.formatCurrency.
            view.findViewById<TextView>(R.id.amount).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.amount).text =
                getString(R.string.onetime_chore_amount, oneTimeChoreItem.amount.toString())


            // The payment date is checked first, so a chore with both dates set counts as paid;
            // only then does the completion date pick which date line is shown.
            if (!oneTimeChoreItem.datePaymentComplete.isNullOrEmpty()) {
                // already paid: show the disabled paid button
                if (oneTimeChoreItem.dateComplete != null) {
                    view.findViewById<TextView>(R.id.due_day).text =
                        getString(R.string.one_time_chore_completed, formatDateDue(oneTimeChoreItem, true))
                } else {
                    view.findViewById<TextView>(R.id.due_day).text =
                        getString(R.string.one_time_chore_due_day, formatDateDue(oneTimeChoreItem, false))
                }
                view.findViewById<AppCompatButton>(R.id.pay_button).visibility = View.INVISIBLE
                view.findViewById<AppCompatButton>(R.id.paid_button).visibility = View.VISIBLE
                view.findViewById<AppCompatButton>(R.id.paid_button).alpha = 0.4F
                view.findViewById<AppCompatButton>(R.id.paid_button).isEnabled = false
                view.findViewById<TextView>(R.id.edit_chore).visibility = View.GONE
                view.findViewById<TextView>(R.id.delete_chore).visibility = View.VISIBLE
            } else if (!oneTimeChoreItem.dateComplete.isNullOrEmpty()) {
                view.findViewById<TextView>(R.id.due_day).text =
                    getString(R.string.one_time_chore_completed, formatDateDue(oneTimeChoreItem, true))
                view.findViewById<AppCompatButton>(R.id.pay_button).text =
                    getString(R.string.one_time_chore_pay_button,  BigHelper.formatCurrency("$", oneTimeChoreItem.amount))
            } else {
                view.findViewById<TextView>(R.id.due_day).text =
                    getString(R.string.one_time_chore_due_day, formatDateDue(oneTimeChoreItem, false))
                view.findViewById<AppCompatButton>(R.id.pay_button).text =
                    getString(R.string.one_time_chore_pay_button, BigHelper.formatCurrency("$", oneTimeChoreItem.amount))
            }
        }

        // A null or empty description hides the view instead of leaving a blank line.
        if(oneTimeChoreItem.description != null && oneTimeChoreItem.description != "") {
            view.findViewById<TextView>(R.id.chore_desc).text = oneTimeChoreItem.description
        } else {
            view.findViewById<TextView>(R.id.chore_desc).visibility = View.GONE
        }

    }

    /**
     * Turns a chore date into display text. The date is parsed, taken at midnight in the device
     * zone and compared with now at day resolution through Android's getRelativeTimeSpanString,
     * giving text such as "Today" or "In 2 days". For the due date the relative text is kept
     * unless ChoresHelper.getRelativeTimeString yields an empty string for it; for the completion
     * date only a result equal to "Today" is kept. Otherwise R.string.date is filled with
     * three-letter day and month names and the day of month.
     */
    private fun formatDateDue(oneTimeChoreItem: OneTimeChoreItem, returnDateCompleted: Boolean) : CharSequence {

        val parsedDate = DateUtils.getParsedDateFormat(oneTimeChoreItem.thedate)
        val epocDateDue = parsedDate.atStartOfDay().atZone(ZoneId.systemDefault())
                .toInstant().toEpochMilli()

        var dateDue: CharSequence = android.text.format.DateUtils.getRelativeTimeSpanString(
            epocDateDue,
            LocalDateTime.now().atZone(ZoneId.systemDefault()).toInstant()
                    .toEpochMilli(), android.text.format.DateUtils.DAY_IN_MILLIS)

        if (!returnDateCompleted) {
            if (ChoresHelper.getRelativeTimeString(dateDue) == "") {
                dateDue = resources.getString(
                        R.string.date,
                        parsedDate.dayOfWeek.name.substring(0, 1).uppercase(Locale.getDefault()) + parsedDate.dayOfWeek.name.substring(1, 3).lowercase(
                                Locale.ROOT),
                        parsedDate.month.name.substring(0, 1).uppercase(Locale.getDefault()) + parsedDate.month.name.substring(1, 3).lowercase(
                                Locale.ROOT),
                        parsedDate.dayOfMonth.toString()
                )
            }
        } else {
            // The completion path parses dateComplete instead of thedate; the due-date values
            // computed above are not used in this branch.
            val parsedDateComplete = DateUtils.getParsedDateFormat(oneTimeChoreItem.dateComplete)
            val epocDateComplete = parsedDateComplete.atStartOfDay().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
            val day = parsedDateComplete.dayOfWeek.name.substring(0, 1).uppercase(Locale.getDefault()) + parsedDateComplete.dayOfWeek.name.substring(1, 3).lowercase(
                    Locale.ROOT)
            val month = parsedDateComplete.month.name.substring(0, 1).uppercase(Locale.getDefault()) + parsedDateComplete.month.name.substring(1, 3).lowercase(
                    Locale.ROOT)
            dateDue = android.text.format.DateUtils.getRelativeTimeSpanString(epocDateComplete, LocalDateTime.now().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(), android.text.format.DateUtils.DAY_IN_MILLIS)

            // Any other relative text, such as "Yesterday", is replaced by the absolute date built
            // from day, month and day of month.
            if (dateDue != "Today") {
                dateDue = resources.getString(
                        R.string.date,
                        day, month,
                        parsedDateComplete.dayOfMonth.toString()
                )
            }
        }
        return dateDue
    }

    /**
     * Nothing is deleted until the parent confirms; cancel has no callback and just closes the
     * dialog.
     */
    private fun showDeleteDialog() {
        refreshActivity.showDialog(
            GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
                resources.getString(R.string.chore_delete_dialog_title),
                resources.getString(R.string.chore_delete_dialog_message),
                resources.getString(android.R.string.cancel),
                resources.getString(android.R.string.ok),
                null,
                {
                    // Set before dispatching so the DeleteOneTimeChore.Success handler sees it
                    // when the result arrives.
                    removeChore = true
                    oneTimeChoresDetailPresenter.dispatch(ParentChoresAction.DeleteOneTimeChore(oneTimeChoreItem.id.toString()))
                }
            )
        )
    }


}
