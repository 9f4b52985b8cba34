/*
 * Edits an allowance's amount, its frequency and payout day, and the percentage split across spend
 * anywhere, general savings and giving. onCreate builds an AllowancePresenter over this fragment's
 * AllowanceViewModel model and the activity-wide RefreshViewModel model, and registers it as a
 * lifecycle observer. User input reaches the presenter as AllowanceAction values, either from the
 * merged click stream in events() or from direct dispatch calls, and results come back through
 * render, renderFromState and navigate. Edits to the four inputs are debounced and recompute the
 * per-bucket amount labels locally, and saving reads those labels back. A single bottom sheet is
 * reused for frequency, weekday and day-of-month pickers.
 */
package me.greenlight.app.refresh.allowance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.drameza.ui.view.ListSelectionView
import com.drameza.ui.view.input.AfterSelfChangeCallBack
import com.drameza.ui.view.input.CurrencyTextWatcher
import com.drameza.ui.view.input.InputEditView
import com.drameza.ui.view.input.PercentTextWatcher
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.afterTextChangeEvents
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import me.greenlight.R
import me.greenlight.analytics.AnalyticEvent
import me.greenlight.analytics.GLAnalytics
import me.greenlight.analytics.Target
import me.greenlight.analytics.reporter.SegmentReporter
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.allowance.dialog.bottomsheet.AllowanceBottomSheetGridAdapter
import me.greenlight.app.refresh.allowance.dialog.bottomsheet.AllowanceBottomSheetList
import me.greenlight.app.refresh.allowance.dialog.bottomsheet.AllowanceBottomSheetListAdapter
import me.greenlight.app.refresh.allowance.dialog.bottomsheet.AllowanceBottomSheetModel
import me.greenlight.app.refresh.chores.parent.ParentChoresFragment
import me.greenlight.app.refresh.chores.parent.options.AddWeeklyChoresFragment
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.util.ScopedViewModelFragment
import me.greenlight.app.ui.dialog.GreenlightDialogBuilder
import me.greenlight.app.ui.ext.buildAppRefreshStyleDialog
import me.greenlight.app.util.BackPressedListener
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.di.Injectable
import me.greenlight.next.util.ext.popBackStack
import me.greenlight.next.util.ext.popBackTo
import me.greenlight.util.extensions.formatToUSCurrency
import me.greenlight.util.math.BigHelper
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

/**
 * The scope value defaults to "ALLOWANCE_SCOPE" and is exposed through ScopedViewModelFragment;
 * newInstance always relies on that default.
 */
class EditAllowanceFragment(override val scope: String = "ALLOWANCE_SCOPE") : RefreshFragment(), Injectable,
    AllowanceView, ScopedViewModelFragment, BackPressedListener {

    @Inject
    lateinit var analytics: GLAnalytics

    @Inject
    lateinit var featureToggle: FeatureToggle

    /**
     * Assigned in onCreate, so any dispatch or render path used before onCreate would hit an
     * uninitialized lateinit.
     */
    private lateinit var presenter: AllowancePresenter

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment, so its model lives as long as this screen's ViewModelStore.
     */
    private val viewModel: AllowanceViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[AllowanceViewModel::class.java]
    }

    /**
     * Scoped to the activity, so its model is shared with other fragments hosted by the same
     * activity.
     */
    private val mainViewModel: RefreshViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[RefreshViewModel::class.java]
    }

    /**
     * requireArguments throws if no arguments bundle was set, so the fragment must be built
     * through newInstance before any path reads this flag.
     */
    private val comingFromChores: Boolean by lazy {
        requireArguments().getBoolean(ARG_KEY_COMING_FROM_CHORES)
    }

    /**
     * Holds the text-change subscriptions made in onViewCreated; onDestroyView clears it.
     */
    val compositeDisposable = CompositeDisposable()

    /**
     * Lazy because constructing the sheet needs a Context, which only exists once the fragment is
     * attached.
     */
    private val bottomSheet: AllowanceBottomSheetList by lazy {
        AllowanceBottomSheetList(requireContext())
    }

    /**
     * Both adapters are created eagerly, so their publishSubject streams exist before events()
     * subscribes to them.
     */
    private val allowanceBottomSheetListAdapter = AllowanceBottomSheetListAdapter()
    private val allowanceBottomSheetGridAdapter = AllowanceBottomSheetGridAdapter()

    /**
     * Indexed by the allowance's day when logging a non-monthly frequency in
     * emitSaveEarnAllowanceAction, so that day must be a valid index into this array.
     */
    private val daysOfWeek: Array<String> by lazy {
        resources.getStringArray(R.array.days_of_week)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter gets this fragment as its view, which is how it reaches events(), render,
        // renderFromState and navigate.
        presenter = AllowancePresenter(
            schedulers = schedulers,
            model = viewModel.model,
            mainModel = mainViewModel.model,
            view = this
        )
        // Registering with the fragment lifecycle lets the presenter react to lifecycle events;
        // onDestroy removes it again.
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The super result is discarded; this screen always inflates its own layout.
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.fragment_edit_allowance_refresh, container, false)
        view.apply {
            val frequencyView = findViewById<ListSelectionView>(R.id.allowance_frequency)
            val dayView = findViewById<ListSelectionView>(R.id.allowance_day)
            val allowanceAmount = findViewById<InputEditView>(R.id.allowance_input_amount)
            val spendAnywhereView = findViewById<InputEditView>(R.id.spend_anywhere_allocation_input)
            val generalSavingsView = findViewById<InputEditView>(R.id.general_savings_allocation_input)
            val giveView = findViewById<InputEditView>(R.id.give_allocation_input)
            val deleteEarnAllowanceButton = findViewById<TextView>(R.id.allowance_delete_button)
            // Accessibility descriptions are hard-coded English strings, not string resources.
            frequencyView.contentDescription = "allowance frequency"
            dayView.contentDescription = "allowance day"
            findViewById<TextView>(R.id.title).setText(R.string.allowance)
            allowanceAmount.input.contentDescription = "amount"
            spendAnywhereView.input.contentDescription = "spend anywhere allocation"
            generalSavingsView.input.contentDescription = "general savings allocation"
            giveView.input.contentDescription = "give allocation"
            // Confirming the dialog dispatches DeleteAllowance; the outcome comes back as
            // AllowanceState.DeleteAllowance.Success in renderFromState, which toasts and pops the
            // back stack.
            deleteEarnAllowanceButton.setOnClickListener {
                val dialog = GreenlightDialogBuilder(requireContext())
                    .buildAppRefreshStyleDialog(
                        "${getString(R.string.delete_allowance)}?",
                        getString(R.string.delete_allowance_dialog_message),
                        getString(R.string.delete),
                        getString(R.string.keep),
                        { presenter.dispatch(AllowanceAction.DeleteAllowance) }
                    )
                refreshActivity.showDialog(dialog)
            }
            allowanceAmount.input.setTextAppearance(R.style.Refresh_N1)
            // Each of the three percentage fields gets its own PercentTextWatcher. After the
            // watcher changes the text itself, its callback moves the cursor to just before the
            // last character.
            listOf(spendAnywhereView, generalSavingsView, giveView).forEach {
                it.setTextWatcher(
                    PercentTextWatcher(100, 0, object : AfterSelfChangeCallBack {
                        override fun onChange(text: String) {
                            it.input.setSelection(text.length - 1)
                        }
                    })
                )
                it.setTextAppearance(R.style.P1)
            }
            allowanceAmount.setTextAppearance(R.style.N1)
            // The amount field uses a currency watcher, so its text can contain formatting
            // characters that stripChars later removes.
            allowanceAmount.setTextWatcher(CurrencyTextWatcher())
        }
        refreshActivity.childHeaderView(true)
        // Logged on every view creation, so returning to a recreated view logs it again.
        analytics.logEvent(context, "view-edit-allowance")
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Subscribes to the three percentage inputs and the amount input; a change in any of them
        // recomputes all three allocation labels.
        listOf(
            requireView().findViewById<InputEditView>(R.id.spend_anywhere_allocation_input),
            requireView().findViewById<InputEditView>(R.id.general_savings_allocation_input),
            requireView().findViewById<InputEditView>(R.id.give_allocation_input),
            requireView().findViewById<InputEditView>(R.id.allowance_input_amount)
        ).forEach {
            // skip(1) drops the event emitted at subscription for the field's current text, so
            // only real edits recompute. debounce waits until a field has been still for 100 ms,
            // so fast typing yields one recompute. debounce emits on a background scheduler, which
            // is why observeOn moves back to the main thread before views are touched. An error
            // ends that field's subscription.
            val afterTextChangeEvent = it.input.afterTextChangeEvents()
                .toFlowable(BackpressureStrategy.LATEST)
                .skip(1L)
                .debounce(100L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        calculateAllocations()
                    }, {
                        Timber.e("Error calculating allocations - $it")
                    }
                )
            // Kept in the composite so onDestroyView can dispose it together with the others.
            compositeDisposable.add(afterTextChangeEvent)
        }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only the first, so coming back from the background reloads the
        // allowance, passing the model's current ui state.
        presenter.dispatch(AllowanceAction.GetAllowance(viewModel.model.uiModel()))
    }

    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    override fun onDestroyView() {
        // clear rather than dispose keeps the composite usable, so a recreated view can add new
        // subscriptions in onViewCreated.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    /**
     * Splits the allowance amount by the three parsed fractions and rounds each share down to
     * cents. Worked example: amount 10.00 and fractions 0.3333, 0.3333, 0.3334 give raw shares
     * 3.333, 3.333 and 3.334, floored to 3.33 each, with remainders 0.003, 0.003 and 0.004, so
     * totalRemainder is 0.010.
     */
    private fun calculateAllocations() {
        val allowanceAmount = bigDecimalStripChars(
            requireView().findViewById<InputEditView>(R.id.allowance_input_amount).value()
        )
        val spendAnywhere = BigHelper.fromPercent(
            stripChars(
                requireView().findViewById<InputEditView>(R.id.spend_anywhere_allocation_input)
                    .value()
            )
        )
        val generalSavings = BigHelper.fromPercent(
            stripChars(
                requireView().findViewById<InputEditView>(R.id.general_savings_allocation_input)
                    .value()
            )
        )
        val giving = BigHelper.fromPercent(
            stripChars(
                requireView().findViewById<InputEditView>(R.id.give_allocation_input)
                    .value()
            )
        )

        val spendAnywhereAmount = allowanceAmount.multiply(spendAnywhere)
        val generalSavingsAmount = allowanceAmount.multiply(generalSavings)
        val givingAmount = allowanceAmount.multiply(giving)

        val spendAnywhereAmountFloor = spendAnywhereAmount.setScale(2, RoundingMode.FLOOR)
        val generalSavingsAmountFloor = generalSavingsAmount.setScale(2, RoundingMode.FLOOR)
        val givingAmountFloor = givingAmount.setScale(2, RoundingMode.FLOOR)

        // Cents lost by rounding down are added to the spend anywhere amount
        val spendAnywhereRemainder = spendAnywhereAmount.subtract(spendAnywhereAmountFloor)
        val generalSavingsRemainder = generalSavingsAmount.subtract(generalSavingsAmountFloor)
        val remainder = spendAnywhereRemainder.add(generalSavingsRemainder)
        val givingRemainder = givingAmount.subtract(givingAmountFloor)
        val totalRemainder = remainder.add(givingRemainder)

        // Shows the summed fractions as a floored whole percent; the example fractions sum to
        // 1.0000, which is shown as "=100%".
        requireView().findViewById<TextView>(R.id.total_allocation_label).text =
            "=${spendAnywhere.add(generalSavings).add(giving).multiply(BigDecimal(100))
                .setScale(0, RoundingMode.FLOOR)}%"

        // Spend anywhere shows its raw share plus every remainder, floored again. In the example,
        // 3.333 + 0.010 = 3.343, floored to 3.34, so the labels read 3.34, 3.33 and 3.33 and add
        // up to 10.00.
        requireView().findViewById<TextView>(R.id.spend_anywhere_allocation_amount).text =
            allocationAmountString(spendAnywhereAmount.add(totalRemainder).setScale(2, RoundingMode.FLOOR))
        requireView().findViewById<TextView>(R.id.general_savings_allocation_amount).text =
            allocationAmountString(generalSavingsAmountFloor)
        requireView().findViewById<TextView>(R.id.give_allocation_amount).text =
            allocationAmountString(
                givingAmountFloor
            )
    }
    /**
     * Keeps only digits and dots, so "$1,234.50" becomes "1234.50" and "25%" becomes "25". A minus
     * sign is removed too.
     */
    private fun stripChars(str: String): String {
        return str.replace("[^\\d.]".toRegex(), "")
    }
    /**
     * An empty string, or text BigHelper.parse returns null for, becomes zero instead of failing
     * the calculation.
     */
    private fun bigDecimalStripChars(str: String): BigDecimal {
        return if (str.isEmpty()) BigDecimal.ZERO else BigHelper.parse(stripChars(str)) ?: BigDecimal.ZERO
    }

    /**
     * Merges six click sources into one AllowanceAction stream. Each source uses throttleFirst(300
     * ms), which keeps the first click in a window and drops the rest, so a double tap 100 ms
     * apart yields a single action.
     */
    override fun events(): Observable<AllowanceAction> {
        val allowanceFrequencyEvent =
            requireView().findViewById<ListSelectionView>(R.id.allowance_frequency)
                .clicks()
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .map {
                    AllowanceAction.ClickEditFrequency
                }
        val allowanceDayEvent = requireView().findViewById<ListSelectionView>(R.id.allowance_day)
            .clicks()
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .map {
                AllowanceAction.ClickEditDay
            }
        // The list and grid adapters both map to BottomSheetClickEvent; which one fires depends on
        // the adapter attached to the sheet in renderFromState.
        val allowanceBottomSheetListEvent = allowanceBottomSheetListAdapter.publishSubject
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .map {
                AllowanceAction.BottomSheetClickEvent(it)
            }
        val allowanceBottomSheetGridEvent = allowanceBottomSheetGridAdapter.publishSubject
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .map {
                AllowanceAction.BottomSheetClickEvent(it)
            }
        val allowanceSaveEvent =
            requireView().findViewById<AppCompatButton>(R.id.allowance_save_button)
                .clicks()
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .map {
                    // The save action is built inside map, so field values are read at click time.
                    emitSaveEarnAllowanceAction(false)
                }
        val allowanceSaveAllowanceAndAddWeeklyChoresEvent =
            requireView().findViewById<TextView>(R.id.save_allowance_and_add_weekly_chores_button)
                .clicks()
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .map {
                    // The extra analytics event is logged before the action is built, so it is
                    // recorded for every save click that passes the throttle.
                    analytics.logEvent(context, AnalyticEvent.CLICK_SAVE_ALLOWANCE_AND_ADD_WEEKLY_CHORES.value())
                    emitSaveEarnAllowanceAction(true)
                }
        return Observable.merge(
            listOf(
                allowanceFrequencyEvent,
                allowanceDayEvent,
                allowanceBottomSheetListEvent,
                allowanceBottomSheetGridEvent,
                allowanceSaveEvent,
                allowanceSaveAllowanceAndAddWeeklyChoresEvent
            )
        )
    }

    /**
     * A missing last payout date falls back to Date(0L), the epoch, as the start point for
     * AllowanceHelper.findNextDate.
     */
    override fun render(uiModel: AllowanceUiModel, mainUiModel: RefreshUiModel) {
        val nextDateString = AllowanceHelper.findNextDate(
            uiModel.frequency,
            uiModel.day,
            uiModel.lastPayoutDate ?: Date(0L)
        )
        requireView().findViewById<TextView>(R.id.allowance_payment_date_label).text =
            getString(R.string.view_allowance_next_payment, nextDateString)
        requireView().findViewById<TextView>(R.id.allowance_payment_date_label)
            .setTextAppearance(R.style.Refresh_P2)
    }

    // When opened from chores, going back returns to ParentChoresFragment
    override fun allowBackPressed(): Boolean {
        return if (comingFromChores) {
            requireActivity().popBackTo(ParentChoresFragment.TAG, true)
            false
        } else {
            true
        }
    }
    /**
     * Wraps the formatted amount in parentheses. emitSaveEarnAllowanceAction later reads these
     * label texts back through stripChars, which removes the parentheses.
     */
    private fun allocationAmountString(amount: BigDecimal?): String {
        return "(${BigHelper.formatCurrencyDefault(amount)})"
    }

    override fun renderFromDataModel(dataModel: AllowanceDataModel) {
    }

    /**
     * Dispatches on the concrete AllowanceState subtype; any state not matched here leaves the
     * screen unchanged.
     */
    override fun renderFromState(state: AllowanceState, uiModel: AllowanceUiModel) {
        if (state is AllowanceState.GetAllowance) {
            // A null frequency shows the label for "weekly".
            requireView().findViewById<ListSelectionView>(R.id.allowance_frequency).title.text =
                (uiModel.frequency?.let { AllowanceHelper.frequencyString(it) }
                    ?: AllowanceHelper.frequencyString("weekly"))
            // For monthly allowances, day is a day of the month defaulting to 1. Otherwise it is
            // an index passed to dayOfWeekForIdx, defaulting to 0. The returned name is lowercased
            // and then capitalized, so a name such as FRIDAY is shown as Friday.
            if (uiModel.frequency == "monthly") {
                requireView().findViewById<ListSelectionView>(R.id.allowance_day).title.text =
                    getString(
                        R.string.allowance_on_the,
                        AllowanceHelper.daySuffix(uiModel.day ?: 1)
                    )
            } else {
                requireView().findViewById<ListSelectionView>(R.id.allowance_day).title.text =
                    getString(
                        R.string.allowance_on,
                        AllowanceHelper.dayOfWeekForIdx(uiModel.day ?: 0).name.lowercase(
                            Locale.getDefault()
                        ).capitalize()
                    )
            }
            uiModel.allowance?.let { allowance ->
                requireView().findViewById<InputEditView>(R.id.allowance_input_amount).input
                    .setText(allowance.payPeriodAmount?.formatToUSCurrency())
                // Allocations are matched by exact title text; a title that differs in any
                // character is ignored and its fields keep their current values.
                allowance.payPeriodAllocations?.forEach { allocation ->
                    when (allocation.spendingRuleTitle) {
                        "Spend Anywhere" -> {
                            requireView().findViewById<TextView>(R.id.spend_anywhere_allocation_amount).text =
                                allocationAmountString(allocation.spendingRuleAmount)
                            // Only spend anywhere has a fallback. With no percentage it shows
                            // "100%", while the other two buckets set null text.
                            allocation.spendingRulePercentage?.let {
                                requireView().findViewById<InputEditView>(R.id.spend_anywhere_allocation_input).input
                                    .setText(allocation.spendingRulePercentage.toString())
                            } ?: run {
                                requireView().findViewById<InputEditView>(R.id.spend_anywhere_allocation_input).input
                                    .setText(MAX_PERCENTAGE_TEXT)
                            }
                        }
                        "General Savings" -> {
                            requireView().findViewById<TextView>(R.id.general_savings_allocation_amount).text =
                                allocationAmountString(allocation.spendingRuleAmount)
                            requireView().findViewById<InputEditView>(R.id.general_savings_allocation_input).input
                                .setText(allocation.spendingRulePercentage?.toString())
                        }
                        "Giving" -> {
                            requireView().findViewById<TextView>(R.id.give_allocation_amount).text =
                                allocationAmountString(allocation.spendingRuleAmount)
                            requireView().findViewById<InputEditView>(R.id.give_allocation_input).input
                                .setText(allocation.spendingRulePercentage?.toString())
                        }
                    }
                }
                // The check compares text, so only an amount whose string form is exactly "0"
                // leaves the delete button as laid out. This branch only ever makes the button
                // visible and never hides it.
                if (allowance.payPeriodAmount.toString() != "0") {
                    requireView().findViewById<TextView>(R.id.allowance_delete_button).visibility =
                        View.VISIBLE
                }
            }
        } else if (state is AllowanceState.ClickEditFrequency) {
            // The single sheet is reconfigured each time: layout manager, items and adapter are
            // replaced before it is shown.
            bottomSheet.bottomSheetRecyclerView.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            // The current frequency is passed in, and notifyDataSetChanged is needed because the
            // items list is replaced wholesale.
            allowanceBottomSheetListAdapter.items = AllowanceBottomSheetModel.frequencyList(
                    requireContext(),
                    uiModel.frequency
                )
            bottomSheet.bottomSheetRecyclerView.adapter = allowanceBottomSheetListAdapter
            allowanceBottomSheetListAdapter.notifyDataSetChanged()
            bottomSheet.updateTitle(getString(R.string.frequency___))
            bottomSheet.bottomSheetDialog.show()
        } else if (state is AllowanceState.ClickEditDay) {
            // Monthly days are shown as a 7-column grid; weekly and any other frequency get a
            // vertical weekday list.
            if (uiModel.frequency == "monthly") {
                bottomSheet.bottomSheetRecyclerView.layoutManager =
                    GridLayoutManager(context, 7)
                allowanceBottomSheetGridAdapter.items = AllowanceBottomSheetModel.monthlyList(
                        requireContext(),
                        uiModel.day
                    )
                bottomSheet.bottomSheetRecyclerView.adapter = allowanceBottomSheetGridAdapter
                allowanceBottomSheetGridAdapter.notifyDataSetChanged()
                bottomSheet.updateTitle(getString(R.string.monthly_on_label))
            } else {
                bottomSheet.bottomSheetRecyclerView.layoutManager =
                    LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                allowanceBottomSheetListAdapter.items = AllowanceBottomSheetModel.weeklyList(
                        requireContext(),
                        uiModel.day
                    )
                bottomSheet.bottomSheetRecyclerView.adapter = allowanceBottomSheetListAdapter
                allowanceBottomSheetListAdapter.notifyDataSetChanged()
                // Any non-monthly frequency other than "weekly" gets the bi-weekly title.
                bottomSheet.updateTitle(
                    if (uiModel.frequency == "weekly") getString(R.string.weekly_on_label)
                    else getString(R.string.bi_weekly_on_label)
                )
            }
            bottomSheet.bottomSheetDialog.show()
        } else if (state is AllowanceState.BottomSheetClickEvent) {
            // The sheet is dismissed before the picked value is applied, whichever picker was
            // open.
            bottomSheet.bottomSheetDialog.dismiss()
            when (state.model.type) {
                AllowanceBottomSheetModel.BottomSheetType.FREQUENCY -> {
                    requireView().findViewById<ListSelectionView>(R.id.allowance_frequency).title.text =
                        state.model.title
                    // Crossing between monthly and any other frequency resets the day, because the
                    // two use different day numbering: 1 for the first day of the month, or 0 for
                    // the first weekday index. The day label is updated here directly instead of
                    // waiting for a render.
                    if (state.model.frequency == "monthly" && uiModel.frequency != "monthly") {
                        presenter.dispatch(AllowanceAction.ResetDay(1))
                        requireView().findViewById<ListSelectionView>(R.id.allowance_day).title.text =
                            getString(
                                R.string.allowance_on_the,
                                AllowanceHelper.daySuffix(1)
                            )
                    }
                    if (state.model.frequency != "monthly" && uiModel.frequency == "monthly") {
                        presenter.dispatch(AllowanceAction.ResetDay(0))
                        requireView().findViewById<ListSelectionView>(R.id.allowance_day).title.text =
                            getString(
                                R.string.allowance_on,
                                AllowanceHelper.dayOfWeekForIdx(0).name.lowercase(
                                    Locale.getDefault()
                                ).capitalize()
                            )
                    }
                }
                // For weekday picks, the picked item's title text is shown as the day.
                AllowanceBottomSheetModel.BottomSheetType.WEEKLY -> {
                    requireView().findViewById<ListSelectionView>(R.id.allowance_day).title.text =
                        getString(
                            R.string.allowance_on,
                            state.model.title
                        )
                }
                // A monthly pick with no day shows the suffix for day 1.
                AllowanceBottomSheetModel.BottomSheetType.MONTHLY -> {
                    requireView().findViewById<ListSelectionView>(R.id.allowance_day).title.text =
                        getString(
                            R.string.allowance_on_the,
                            AllowanceHelper.daySuffix(state.model.day ?: 1)
                        )
                }
                else -> {}
            }
        } else if (state is AllowanceState.Error) {
            // Falls back to the generic error string when the throwable has no message.
            refreshActivity.showToast(ToastMessage.error(state.throwable.message ?: getString(R.string.generic_error)))
        } else if (state is AllowanceState.ValidationError) {
            refreshActivity.showToast(ToastMessage.error(getString(state.stringResource)))
        } else if (state is AllowanceState.DeleteAllowance.Success) {
            // After a successful delete, the screen pops inclusively back to the chores screen, or
            // otherwise to the entry tagged "FamilyMemberFragment".
            analytics.logEvent(context, SegmentReporter.SegmentEvent.ALLOWANCE_CANCELLED.event)
            refreshActivity.showToast(
                ToastMessage.success(getString(R.string.delete_allowance_success))
            )
            if (comingFromChores) {
                requireActivity().popBackTo(ParentChoresFragment.TAG, true)
            } else {
                requireActivity().popBackTo("FamilyMemberFragment", true)
            }
        }
    }

    /**
     * Each branch it handles dispatches Noop. For Success, Noop is sent before the toast and
     * navigation.
     */
    override fun navigate(state: AllowanceState) {
        if (state is AllowanceState.ClickEditFrequency) {
            presenter.dispatch(AllowanceAction.Noop)
        } else if (state is AllowanceState.Success) {
            presenter.dispatch(AllowanceAction.Noop)
            refreshActivity.showToast(ToastMessage.success(getString(R.string.successfully_saved, getString(R.string.allowance_label))))
            if (state.goToAddWeeklyChores)
                // Opens AddWeeklyChoresFragment in R.id.container under this fragment's TAG
                // instead of leaving the screen.
                refreshActivity.openFragment(TAG, R.id.container) { AddWeeklyChoresFragment.newInstance() }
            else {
                if (comingFromChores) {
                    requireActivity().popBackTo(ParentChoresFragment.TAG, true)
                } else {
                    requireActivity().popBackStack()
                }
            }
        } else if (state is AllowanceState.Error) {
            refreshActivity.showToast(ToastMessage.error(state.throwable.message ?: getString(R.string.generic_error)))
            presenter.dispatch(AllowanceAction.Noop)
        }
    }
    /**
     * Amounts are read back from the displayed allocation labels, not recomputed. A label reading
     * "($3.34)" becomes 3.34 through bigDecimalStripChars, and an empty label becomes zero.
     * Percentages are the typed numbers with symbols removed, so "33%" is sent as 33.
     */
    private fun emitSaveEarnAllowanceAction(goToAddWeeklyChores: Boolean): AllowanceAction {
        val allowanceAmount = bigDecimalStripChars(
            requireView().findViewById<InputEditView>(
                R.id.allowance_input_amount
            ).value()
        )
        val stripSpendAnywhere = bigDecimalStripChars(
            requireView().findViewById<TextView>(R.id.spend_anywhere_allocation_amount).text.toString()
        )
        val stripGeneralSavings = bigDecimalStripChars(
            requireView().findViewById<TextView>(R.id.general_savings_allocation_amount).text.toString()
        )
        val stripGup = bigDecimalStripChars(
            requireView().findViewById<TextView>(R.id.give_allocation_amount).text.toString()
        )
        val spendAnywherePercent = bigDecimalStripChars(
            requireView().findViewById<InputEditView>(R.id.spend_anywhere_allocation_input).value()

        )
        val generalSavingsPercent = bigDecimalStripChars(
            requireView().findViewById<InputEditView>(R.id.general_savings_allocation_input).value()

        )
        val givePercent = bigDecimalStripChars(
            requireView().findViewById<InputEditView>(R.id.give_allocation_input).value()
        )
        // The same three amounts are logged twice: once as a plain event and once with the Segment
        // target.
        val map = mutableMapOf<String, Any>()
        map["spend_anywhere"] = stripSpendAnywhere
        map["general_savings"] = stripGeneralSavings
        map["giving"] = stripGup
        analytics.logEvent(context, "set-allowance", map)
        analytics.logEvent(activity, SegmentReporter.SegmentEvent.ALLOWANCE_SET.event, map, listOf(Target.SEGMENT))

        val modelDataAllowance = viewModel.model.uiModel()
        val map2 = mutableMapOf<String, Any?>()
        map2["frequency"] = modelDataAllowance.frequency
        // Monthly frequencies log the raw day number. Others log the weekday name at
        // daysOfWeek[day], with day 0 used when day is null.
        if (modelDataAllowance.frequency == "monthly") map2["day_of_month"] =
            modelDataAllowance.day
        else
            map2["day_of_week"] = daysOfWeek[modelDataAllowance.day ?: 0]

        analytics.logEvent(context, "set-allowance-frequency", map2)
        analytics.logEvent(activity, SegmentReporter.SegmentEvent.ALLOWANCE_FREQUENCY_SET.event, map2, listOf(Target.SEGMENT))

        // The returned action also carries the uiModel snapshot taken above, so frequency and day
        // come from the model rather than from the view labels.
        return AllowanceAction.SaveAllowance(
            totalAmount = allowanceAmount,
            spendAnywhereAmount = stripSpendAnywhere,
            generalSavingsAmount = stripGeneralSavings,
            giveAmount = stripGup,
            spendAnywhereAllocation = spendAnywherePercent,
            generalSavingsAllocation = generalSavingsPercent,
            giveAllocation = givePercent,
            allowanceUiModel = modelDataAllowance,
            goToAddWeeklyChores = goToAddWeeklyChores
        )
    }

    companion object {
        private const val MAX_PERCENTAGE_TEXT = "100%"
        /**
         * Used as the back-stack tag when opening AddWeeklyChoresFragment and as the prefix of the
         * argument key.
         */
        val TAG: String = EditAllowanceFragment::class.java.simpleName
        private val ARG_KEY_COMING_FROM_CHORES: String = "$TAG.ARG_KEY_COMING_FROM_CHORES"

        /**
         * The only builder shown that sets the arguments bundle, which comingFromChores requires.
         */
        fun newInstance(comingFromChores: Boolean): EditAllowanceFragment {
            val editAllowanceFragment = EditAllowanceFragment()
            val args = Bundle()
            args.putBoolean(ARG_KEY_COMING_FROM_CHORES, comingFromChores)
            editAllowanceFragment.arguments = args
            return editAllowanceFragment
        }
    }
}
