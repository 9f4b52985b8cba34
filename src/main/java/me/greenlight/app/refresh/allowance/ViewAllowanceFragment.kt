/*
 * Shows a child's allowance on one screen and turns taps on it into pause or resume requests. The
 * fragment builds an AllowancePresenter from the scoped allowance view model, the activity-wide
 * refresh view model and itself, then registers that presenter on its own lifecycle. Every onStart
 * dispatches GetAllowance. The fragment reacts to results in render, which fills the amount,
 * schedule, allocation, auto-funding and paused labels, and in navigate, which opens the edit
 * screen, shows the pause/resume dialog or shows a toast. Dialog buttons send PauseAllowance,
 * ResumeAllowance or ResumeScheduledAllowance back through the same presenter.
 */
package me.greenlight.app.refresh.allowance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider

import com.drameza.ui.view.ListSelectionView
import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable

import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.api.next.data.api.v1.response.AllowanceAllocation
import me.greenlight.api.next.data.api.v1.response.AllowancesResponse
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.app.refresh.util.ScopedViewModelFragment
import me.greenlight.app.ui.dialog.GreenlightDialogBuilder
import me.greenlight.app.ui.ext.buildAppRefreshStyleDialog
import me.greenlight.app.util.BackPressedListener
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.util.getUserFriendlyApiError
import me.greenlight.di.Injectable
import me.greenlight.next.util.ext.clearBackStack
import me.greenlight.util.DateUtils
import me.greenlight.util.extensions.formatToUSCurrency
import me.greenlight.util.math.BigHelper

import org.threeten.bp.LocalDate

/**
 * Abstract base whose scope defaults to "ALLOWANCE_SCOPE". The value is passed to
 * ScopedViewModelFragment, which decides which owner holds the AllowanceViewModel.
 */
abstract class ViewAllowanceFragment(override val scope: String = "ALLOWANCE_SCOPE") :
    RefreshFragment(),
    Injectable,
    AllowanceView,
    ScopedViewModelFragment,
    BackPressedListener {

    companion object {
        const val TAG = "ViewAllowanceFragment"
        /**
         * Argument keys read with requireArguments(), so creating the fragment without an
         * arguments bundle throws the first time either lazy flag is read.
         */
        const val ARG_KEY_COMING_FROM_CHORES = "ARG_KEY_COMING_FROM_CHORES"
        const val ARG_OPEN_PAUSE_DIALOG = "ARG_OPEN_PAUSE_DIALOG"
    }

    @Inject
    lateinit var analytics: GLAnalytics

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var activeChild: ActiveChild

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily from the owner that getScopedViewModelOwner returns, so the first access in
     * onCreate is what builds or fetches it. The injected factory must already be set by then.
     */
    private val viewModel by lazy {
        ViewModelProvider(getScopedViewModelOwner(), viewModelFactory).get(AllowanceViewModel::class.java)
    }

    /**
     * Scoped to the hosting activity, so any fragment that asks the activity's provider for
     * RefreshViewModel gets this same instance.
     */
    private val mainViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(RefreshViewModel::class.java)
    }

    lateinit var allowancePresenter: AllowancePresenter

    /**
     * Reassigned on every events() call with a fresh stream built from the current view.
     */
    lateinit var clickHistory: Observable<AllowanceAction>

    private val comingFromChores by lazy {
        requireArguments().getBoolean(ARG_KEY_COMING_FROM_CHORES)
    }

    /**
     * Defaults to false when the key is absent. It is forwarded with the first GetAllowance
     * dispatch in onStart.
     */
    private val openPauseDialog by lazy {
        requireArguments().getBoolean(ARG_OPEN_PAUSE_DIALOG, false)
    }

    /**
     * Indexed by payPeriodDay for weekly and bi-weekly schedules. Reading resources requires the
     * fragment to be attached.
     */
    private val daysOfWeek by lazy {
        resources.getStringArray(R.array.days_of_week)
    }

    @Inject
    lateinit var featureToggle: FeatureToggle

    /**
     * Holds the last allowance passed to render and is only assigned there.
     */
    lateinit var allowanceData: AllowancesResponse

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter needs schedulers and viewModelFactory, so injection must finish before
        // this line. The presenter gets this fragment as its AllowanceView.
        allowancePresenter = AllowancePresenter(schedulers, viewModel.model, mainViewModel.model, this)
        // Registering the presenter as a lifecycle observer lets it follow this fragment's
        // lifecycle events. onDestroy removes it again.
        lifecycle.addObserver(allowancePresenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        analytics.logEvent(context, "view-allowance")
        val view = inflater.inflate(R.layout.fragment_view_allowance_refresh, container, false)
        // Configures the shared activity header to show the child's picture, the child's name and
        // a back icon.
        refreshActivity.childHeaderView(
            showHeader = true,
            showPic = true,
            showName = true,
            icon = HeaderIcon.BACK.resource
        )
        view.findViewById<TextView>(R.id.title).setText(R.string.allowance_module_title)
        view.findViewById<TextView>(R.id.amount).visibility = View.VISIBLE
        view.findViewById<AppCompatButton>(R.id.tv_history).visibility = View.VISIBLE
        return view
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including when returning from the edit screen, so the allowance is
        // fetched again each time. It passes the model's current ui model plus the pause-dialog
        // flag.
        allowancePresenter.dispatch(AllowanceAction.GetAllowance(viewModel.model.uiModel(), openPauseDialog))
    }

    override fun onDestroy() {
        lifecycle.removeObserver(allowancePresenter)
        super.onDestroy()
    }

    override fun events(): Observable<AllowanceAction> {
        // Calls requireView(), so it throws if called before onCreateView returns a view.
        // throttleFirst passes the first tap and drops further taps for 300 ms. For example, taps
        // at 0, 120 and 350 ms yield two ClickHistory actions.
        clickHistory = requireView().findViewById<AppCompatButton>(R.id.tv_history).clicks()
            .throttleFirst(300, TimeUnit.MILLISECONDS).map { AllowanceAction.ClickHistory }
        return Observable.merge(listOf(clickHistory))
    }

    override fun renderFromDataModel(dataModel: AllowanceDataModel) {
    }

    override fun render(uiModel: AllowanceUiModel, mainUiModel: RefreshUiModel) {
        // A null allowance leaves every label as it was.
        uiModel.allowance?.let { allowance ->
            allowanceData = allowance
            requireView().findViewById<TextView>(R.id.amount).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.amount).text = allowance.payPeriodAmount?.formatToUSCurrency()
            requireView().findViewById<TextView>(R.id.allowance_day_label).text = "${getFormattedDay(allowance)}"
            // Index 0 fills the spend-anywhere text and index 1 the general-savings text. Every
            // index from 2 upward writes the giving text, so with four allocations the fourth
            // overwrites the third.
            allowance.payPeriodAllocations?.forEachIndexed { index, allocation ->
                when (index) {
                    0 -> requireView().findViewById<TextView>(R.id.spend_anywhere_allocation).text =
                        generateAllocationString(allocation)
                    1 -> requireView().findViewById<TextView>(R.id.general_savings_allocation).text =
                        generateAllocationString(allocation)
                    else -> requireView().findViewById<TextView>(R.id.giving_allocation).text =
                        generateAllocationString(allocation)
                }
            }
            // Only an explicit true counts as on. False and null both show the off text.
            requireView().findViewById<ListSelectionView>(R.id.allowance_autofunding).title.text =
                if (allowance.autofundingEnabled == true) getString(R.string.auto_funding_on) else getString(R.string.auto_funding_off)
            requireView().findViewById<TextView>(R.id.allowance_text_label).text =
                getString(
                    R.string.allowance_is,
                    getString(
                        if (allowance.paused == true) R.string.allowance_toggle_paused else R.string.allowance_toggle_on
                    )
                )
            // The button text is the opposite of the current state: a paused allowance offers
            // unpause, and anything else offers pause.
            requireView().findViewById<TextView>(R.id.tv_state_allowance).text =
                getString(
                    if (allowance.paused == true) R.string.unpause_allowance_button else R.string.pause_allowance_button
                )

            with(requireView().findViewById<TextView>(R.id.allowance_next_payment_label)) {
                text = getString(
                    R.string.view_allowance_next_payment, DateUtils.getParsedDateFormat(
                        allowance.nextScheduledDate
                    ).format(DateUtils.getUSDateFormatter())
                )
                // Only an explicit true for paused hides the next-payment date.
                visibility = if (allowance.paused == true) View.GONE else View.VISIBLE
            }
        }
    }

    override fun navigate(state: AllowanceState) {
        when (state) {
            is AllowanceState.ClickEditAllowance -> {
                // Each handled branch dispatches Navigated before doing anything else.
                allowancePresenter.dispatch(AllowanceAction.Navigated)
                refreshActivity.openFragment(
                    TAG,
                    R.id.container
                ) {
                    EditAllowanceFragment.newInstance(false)
                }
            }
            is AllowanceState.AllowanceTextLabelClicked -> {
                allowancePresenter.dispatch(AllowanceAction.Navigated)
                val allowance = (state).allowancesResponse
                // Uses the allowance carried by the state rather than allowanceData. The card id
                // comes from the injected active child.
                showResumePauseAllowanceDialog(
                    allowance,
                    activeChild.cardId
                )
            }
            is AllowanceState.PauseResumeAllowance.Success -> {
                allowancePresenter.dispatch(AllowanceAction.Navigated)
                activeChild.cardId
                refreshActivity.showToast(
                    ToastMessage.success(
                        state.pauseResumeAllowanceResponse.message.toString()
                    )
                )
                // Re-fetches after a successful pause or resume so the paused labels, button text
                // and next-payment visibility match the new state. This call does not pass the
                // pause-dialog flag.
                allowancePresenter.dispatch(AllowanceAction.GetAllowance(uiModel = viewModel.model.uiModel()))
            }
            is AllowanceState.PauseResumeAllowance.Error -> {
                allowancePresenter.dispatch(AllowanceAction.Navigated)
                refreshActivity.showToast(ToastMessage.error(state.t.getUserFriendlyApiError()))
            }
            else -> {
            }
        }
    }

    override fun renderFromState(state: AllowanceState, uiModel: AllowanceUiModel) {
    }

    private fun showResumePauseAllowanceDialog(allowance: AllowancesResponse, childCardId: Int) {
        // Only an explicit false shows the pause dialog. A null paused value falls through to the
        // resume dialog.
        if (allowance.paused == false) {
            val triggerDate = DateUtils.getParsedDateFormat(allowance.nextScheduledDate)
            // Turns the DayOfWeek enum name into title case. For example, "WEDNESDAY" becomes
            // "Wednesday".
            val weekDay = triggerDate.dayOfWeek.name.let {
                it.substring(0, 1)
                    .uppercase(Locale.getDefault()) + it.substring(1).lowercase(
                    Locale.getDefault()
                )
            }
            // Month and day are plain unpadded numbers, so March 5 yields "3" and "5".
            val month = triggerDate.monthValue.toString()
            val day = triggerDate.dayOfMonth.toString()

            val sNextPayment = (getString(R.string.next_payment, weekDay, month, day) + "\n\n")
            val sPauseAllowanceText =
                getString(R.string.pause_allowance_text) + "\n\n" + getString(R.string.allowance_reminder_text)

            refreshActivity.showDialog(
                GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
                    title = getString(R.string.allowance_dialog_on_title),
                    body = sNextPayment + sPauseAllowanceText,
                    leftActionText = getString(R.string.cancel),
                    rightActionText = getString(R.string.pause_allowance),
                    onRightActionClicked = {
                        analytics.logEvent(
                            context,
                            "pause-allowance"
                        )
                        refreshActivity.showToast(
                            ToastMessage.loading(
                                resources.getString(R.string.pausing)
                            )
                        )
                        allowancePresenter.dispatch(
                            AllowanceAction.PauseAllowance(
                                childCardId
                            )
                        )
                    },
                )
            )
        } else {
            // nextPayDateText and onNegativeBtn stay null unless the next payment is more than one
            // day away.
            val resumeAllowanceText = getString(R.string.resume_allowance_text)
            var nextPayDateText: String? = null

            val nextPayment = DateUtils.getParsedDateFormat(allowance.nextScheduledDate)
            val today = LocalDate.now()
            val nextPaymentDay = nextPayment.minusDays(1)

            // The "next pay date" option is only offered when it isn't the same as resuming tomorrow
            var onNegativeBtn: (() -> Unit)? = null
            // For example, if today is the 9th and the next payment is the 10th, the day before is
            // the 9th, so no pay-date option is built. If the payment is on the 12th, the day
            // before is the 11th, so the option is offered.
            if (nextPaymentDay != today) {
                nextPayDateText = getString(
                    R.string.resume_pay_date,
                    nextPayment.dayOfWeek.name,
                    nextPayment.monthValue.toString(),
                    nextPayment.dayOfMonth.toString()
                )
                onNegativeBtn = {
                    analytics.logEvent(
                        context,
                        "resume-allowance-pay-next-cycle",
                        mapOf("resume_date" to "next cycle")
                    )
                    refreshActivity.showToast(ToastMessage.loading(resources.getString(R.string.resuming)))
                    allowancePresenter.dispatch(AllowanceAction.ResumeScheduledAllowance(childCardId))
                }
            }

            // The arguments are positional: title, body, the optional pay-date text and its
            // handler, the resume-tomorrow text and its handler, then -1.
            refreshActivity.showDialog(
                GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
                    getString(R.string.allowance_dialog_off_title),
                    resumeAllowanceText,
                    nextPayDateText,
                    getString(R.string.resume_pay_tomorrow),
                    onNegativeBtn,
                    {
                        analytics.logEvent(
                            context,
                            "resume-allowance-pay-tomorrow",
                            mapOf("resume_date" to "tomorrow")
                        )
                        refreshActivity.showToast(
                            ToastMessage.loading(
                                resources.getString(R.string.resuming)
                            )
                        )
                        // Resuming "tomorrow" sends ResumeAllowance. The pay-date option sends
                        // ResumeScheduledAllowance instead.
                        allowancePresenter.dispatch(AllowanceAction.ResumeAllowance(childCardId))
                    },
                    -1
                )
            )
        }
    }

    /**
     * Fills the allocation template with the percentage as a string, the rule title and the amount
     * formatted by BigHelper.
     */
    private fun generateAllocationString(allowanceAllocation: AllowanceAllocation): String {
        return getString(
            R.string.view_allowance_allocation,
            "${allowanceAllocation.spendingRulePercentage}",
            allowanceAllocation.spendingRuleTitle,
            BigHelper.formatCurrencyDefault(allowanceAllocation.spendingRuleAmount)
        )
    }

    private fun getFormattedDay(allowance: AllowancesResponse): String {
        val dayFrequency = allowance.payPeriodFrequency
        // A missing day becomes -1. For weekly schedules, getOrNull(-1) returns null, so the text
        // falls back to "No allowance set".
        val day = allowance.payPeriodDay ?: -1

        // Ordinal suffix for the day of the month
        val suffix = if (day in 10..13) "th" else when (day % 10) {
            1 -> "st"
            2 -> "nd"
            3 -> "rd"
            else -> "th"
        }

        // For a weekly or bi-weekly schedule, the day is a zero-based index into days_of_week, so
        // 2 picks the array's third entry. Any out-of-range index gives "No allowance set", and so
        // does any other frequency string, including null.
        return when (dayFrequency) {
            "monthly" -> "${dayFrequency.capitalize()} on $day$suffix"
            "weekly", "bi-weekly" -> daysOfWeek.getOrNull(day)?.let { "${dayFrequency?.capitalize()} on $it" } ?: "No allowance set"
            else -> "No allowance set"
        }
    }

    /**
     * Always returns true. When the screen was opened from chores, it clears the activity's back
     * stack first.
     */
    override fun allowBackPressed(): Boolean {
        if (comingFromChores) activity?.clearBackStack()
        return true
    }
}
