/*
 * Shows the detail screen for one child chore, handed in as a Parcelable argument, as either a
 * one-time chore or a weekly chore with a Monday-to-Sunday checkbox row. onCreate builds a
 * ChildChoresPresenter from the fragment-scoped and activity-scoped view models and ties it to the
 * lifecycle, and onViewCreated draws the screen once from the argument. Button and checkbox taps
 * send ChildChoresAction values through presenter.dispatch. Results come back in renderFromState,
 * which logs analytics, asks for a refresh, and then redraws the one-time status or replaces the
 * shared ChildChoresFragment.allChores list. The weekly view reads that shared list when it is
 * first drawn.
 */
package me.greenlight.app.refresh.chores.child.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import com.drameza.ui.view.textAppearance
import io.reactivex.Observable
import java.math.BigDecimal
import java.util.ArrayList
import java.util.HashSet
import java.util.Locale
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.analytics.AnalyticProperties
import me.greenlight.analytics.GLAnalytics
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.chores.child.ChildChoresAction
import me.greenlight.app.refresh.chores.child.ChildChoresDataModel
import me.greenlight.app.refresh.chores.child.ChildChoresFragment
import me.greenlight.app.refresh.chores.child.ChildChoresPresenter
import me.greenlight.app.refresh.chores.child.ChildChoresState
import me.greenlight.app.refresh.chores.child.ChildChoresUiModel
import me.greenlight.app.refresh.chores.child.ChildChoresView
import me.greenlight.app.refresh.chores.child.ChildChoresViewModel
import me.greenlight.app.refresh.chores.parent.onetime.OneTimeChoreItem
import me.greenlight.app.refresh.chores.parent.weekly.ChoreActual
import me.greenlight.app.refresh.chores.parent.weekly.ChoresHelper
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.util.getUserFriendlyApiError
import me.greenlight.di.Injectable
import me.greenlight.util.DateUtils
import me.greenlight.widget.PrimaryMoneyTextView
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

/**
 * Of the ChildChoresView callbacks, only renderFromState does any work here; navigate, render and
 * renderFromDataModel are left empty.
 */
class ChildChoresDetailFragment : RefreshFragment(), Injectable, ChildChoresView {
    companion object {
        val TAG: String = ChildChoresDetailFragment::class.java.simpleName
        /**
         * The key is built from the class's simple name, so it is the same whether newInstance
         * writes the chore or the lazy chore property reads it back.
         */
        private val ARG_KEY_CHORE = "${TAG}.ARG_KEY_CHORE"
        /**
         * Use this instead of the constructor: the lazy chore property calls requireArguments(),
         * which throws if the fragment has no arguments Bundle.
         */
        fun newInstance(chore: Chore): ChildChoresDetailFragment {
            val fragment = ChildChoresDetailFragment()
            val args = Bundle()
            args.putParcelable(ARG_KEY_CHORE, chore)
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var activeChild: ActiveChild

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var featureToggle: FeatureToggle

    @Inject
    lateinit var analytics: GLAnalytics

    /**
     * Scoped to this fragment, so each detail screen gets its own ChildChoresViewModel. It is
     * first read in onCreate, so viewModelFactory must already be injected by then.
     */
    private val viewModel: ChildChoresViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ChildChoresViewModel::class.java)
    }

    /**
     * Scoped to the activity, so this RefreshViewModel is the same instance other fragments in
     * that activity get from the same factory.
     */
    private val mainViewModel: RefreshViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(RefreshViewModel::class.java)
    }

    /**
     * Built in onCreate and used by every click listener and by renderFromState; reading it before
     * onCreate throws because it is lateinit.
     */
    private lateinit var presenter: ChildChoresPresenter

    /**
     * Null only if the Bundle has no Chore under ARG_KEY_CHORE. loadInitialView treats a null
     * chore, or one without oneTimeChoreItem, as a weekly chore.
     */
    private val chore: Chore? by lazy {
        requireArguments().getParcelable<Chore>(ARG_KEY_CHORE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Gets both view-model models and this fragment as the view, so state changes reach
        // renderFromState.
        presenter =
            ChildChoresPresenter(
                schedulers,
                viewModel.model,
                mainViewModel.model,
                this as ChildChoresView
            )
        // Registering the presenter as a lifecycle observer lets it follow the fragment's
        // lifecycle; onDestroy removes it again before calling super.
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Sets the activity header with a back icon before the layout is inflated.
        refreshActivity.childHeaderView(true, false, false, HeaderIcon.BACK.resource)

        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_child_chores_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the view exists because loadInitialView uses requireView(), which throws
        // while there is no view.
        loadInitialView()
    }

    override fun onDestroy() {
        // Removed before super.onDestroy so the presenter gets no further lifecycle callbacks from
        // this fragment.
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    override fun navigate(state: ChildChoresState) {
    }

    /**
     * Merging an empty list gives an Observable with no actions; this screen sends all its actions
     * through presenter.dispatch instead.
     */
    override fun events(): Observable<ChildChoresAction> {
        return Observable.merge(
            listOf<Observable<ChildChoresAction>>()
        )
    }

    override fun renderFromState(
        state: ChildChoresState,
        uiModel: ChildChoresUiModel
    ) {

        // Each successful check leads to a refresh request, and the refresh result is handled by a
        // later branch. States not listed fall into the empty else and change nothing.
        when (state) {
            is ChildChoresState.OneTimeChoreChecked.Success -> {
                // Logged only after the server confirms the check; the payload marks the chore
                // type as one time.
                analytics.logEvent(
                    context = context,
                    name = "child_completed_chore_detail_view",
                    payload = mapOf(
                        AnalyticProperties.CHORE_TYPE.value() to "one time"
                    )
                )
                // Asks again for this chore by id; the answer comes back as RefreshOneTimeChore
                // and redraws the status and buttons below.
                presenter.dispatch(ChildChoresAction.RefreshOneTimeChoreDetail(state.id))

            }

            is ChildChoresState.OneTimeChoreChecked.Error -> {
                // The error is turned into a user-facing message and shown as a toast; the screen
                // itself is left unchanged.
                refreshActivity.showToast(ToastMessage.error(getUserFriendlyApiError(state.t)))
            }

            is ChildChoresState.WeeklyChoreChecked.Success -> {
                analytics.logEvent(
                    context = context,
                    name = "child_completed_chore_detail_view",
                    payload = mapOf(
                        AnalyticProperties.CHORE_TYPE.value() to "weekly"
                    )
                )
                // Reloads the weekly chores for the active child; the result lands in
                // WeeklyChoresRefreshed.Success. The checkbox row is not redrawn, because the tap
                // already updated it locally.
                presenter.dispatch(ChildChoresAction.RefreshWeeklyChores(activeChild.id.toString()))
            }

            is ChildChoresState.WeeklyChoreChecked.Error -> {
                refreshActivity.showToast(ToastMessage.error(getUserFriendlyApiError(state.t)))
            }

            is ChildChoresState.WeeklyChoresRefreshed.Success -> {
                // Clearing and then filling keeps the same shared list object, so other readers of
                // ChildChoresFragment.allChores see the new chores. This screen reads the list
                // only in loadInitialView.
                ChildChoresFragment.allChores.clear()
                ChildChoresFragment.allChores.addAll(state.weeklyChores)
            }

            is ChildChoresState.RefreshOneTimeChore.Success -> {
                // Repeats the status logic of loadInitialView for the refreshed chore. Title,
                // amount, description and click listeners are not touched, since those were set
                // once when the view was created.
                val oneTimeChore = OneTimeChoreItem.detailOneTimeChore(state.choreChildOneTime, true)

                // Handle one time chores that you complete and get paid for
                if (oneTimeChore.datePaymentComplete != null && oneTimeChore.datePaymentComplete != "") {
                    // Paid chore
                    if (oneTimeChore.dateComplete != null) {
                        // A non-empty datePaymentComplete takes priority over dateComplete. Within
                        // the paid case, a non-null dateComplete shows the completed text and a
                        // null one shows the due text.
                        requireView().findViewById<TextView>(R.id.due_day).text =
                            resources.getString(
                                R.string.one_time_chore_completed,
                                formatDateDue(oneTimeChore, true)
                            )
                    }
                    // Due chore
                    else {
                        requireView().findViewById<TextView>(R.id.due_day).text =
                            resources.getString(
                                R.string.one_time_chore_due_day,
                                formatDateDue(oneTimeChore, false)
                            )
                    }
                    // A paid chore shows a disabled paid button in place of the complete button;
                    // this branch leaves cancel_button as it was.
                    requireView().findViewById<AppCompatButton>(R.id.complete_button).visibility =
                        View.INVISIBLE
                    requireView().findViewById<AppCompatButton>(R.id.paid_button).visibility =
                        View.VISIBLE
                    requireView().findViewById<AppCompatButton>(R.id.paid_button).isEnabled = false

                    // Handle completed, unpaid chores
                } else if (oneTimeChore.dateComplete != null && oneTimeChore.dateComplete != "") {
                    // Completed unpaid chore

                    requireView().findViewById<TextView>(R.id.due_day).text =
                        resources.getString(
                            R.string.one_time_chore_completed,
                            formatDateDue(oneTimeChore, true)
                        )

                    // Completed but unpaid: the complete button is hidden and cancel is shown,
                    // which lets the child undo the completion.
                    requireView().findViewById<AppCompatButton>(R.id.complete_button).visibility =
                        View.INVISIBLE
                    requireView().findViewById<AppCompatButton>(R.id.cancel_button).visibility =
                        View.VISIBLE
                } else {
                    // Due, unpaid chore

                    requireView().findViewById<TextView>(R.id.due_day).text =
                        resources.getString(
                            R.string.one_time_chore_due_day,
                            formatDateDue(oneTimeChore, false)
                        )

                    // Neither paid nor completed: cancel is hidden and complete is shown. Both
                    // visibilities are set, because an earlier state may have shown either one.
                    requireView().findViewById<AppCompatButton>(R.id.cancel_button).visibility =
                        View.INVISIBLE
                    requireView().findViewById<AppCompatButton>(R.id.complete_button).visibility =
                        View.VISIBLE

                }
            }

            is ChildChoresState.RefreshOneTimeChore.Error -> {
                refreshActivity.showToast(ToastMessage.error(getUserFriendlyApiError(state.t)))
            }
            else -> {}
        }

    }

    override fun render(
        uiModel: ChildChoresUiModel,
        mainUiModel: RefreshUiModel
    ) {
    }

    override fun renderFromDataModel(dataModel: ChildChoresDataModel) {
    }

    /**
     * Draws one of two containers from the chore argument. The one-time path fills text, status
     * and buttons and wires the complete and cancel buttons. The weekly path greys out all seven
     * days, then enables only the days assigned to this chore in the matching week.
     */
    private fun loadInitialView() {
        // We are working with one time chores
        if (chore?.oneTimeChoreItem != null) {
            // Render the view for one time chores
            val oneTimeChore = chore?.oneTimeChoreItem!!
            // Only this container is made visible; the weekly container keeps whatever visibility
            // the layout gives it.
            requireView().findViewById<ConstraintLayout>(R.id.onetime_view_container).visibility = View.VISIBLE

            // Render our UI for the chore
            requireView().findViewById<TextView>(R.id.onetime_chore_title).text = oneTimeChore.name
            requireView().findViewById<PrimaryMoneyTextView>(R.id.amount)
                .setFontColor(R.color.black)
            // compareTo ignores scale, so 0.00 also counts as zero and hides the amount. A null
            // amount fails the == 0 test and goes to the else branch, which sets the view's amount
            // to null.
            if (oneTimeChore.amount?.compareTo(BigDecimal.ZERO) == 0)
                requireView().findViewById<PrimaryMoneyTextView>(R.id.amount).visibility =
                    View.INVISIBLE
            else
                requireView().findViewById<PrimaryMoneyTextView>(R.id.amount)
                    .amount = oneTimeChore.amount

            // Handle one time chores that you complete and get paid for
            if (oneTimeChore.datePaymentComplete != null && oneTimeChore.datePaymentComplete != "") {
                // Paid chore
                if (oneTimeChore.dateComplete != null)
                    requireView().findViewById<TextView>(R.id.due_day).text =
                        resources.getString(
                            R.string.one_time_chore_completed,
                            formatDateDue(oneTimeChore, true)
                        )
                // Due chore
                else
                    requireView().findViewById<TextView>(R.id.due_day).text =
                        resources.getString(
                            R.string.one_time_chore_due_day,
                            formatDateDue(oneTimeChore, false)
                        )
                // Same three-way status rule as the RefreshOneTimeChore.Success branch: paid
                // first, then completed, then due.
                requireView().findViewById<AppCompatButton>(R.id.complete_button).visibility =
                    View.INVISIBLE
                requireView().findViewById<AppCompatButton>(R.id.paid_button).visibility =
                    View.VISIBLE
                requireView().findViewById<AppCompatButton>(R.id.paid_button).isEnabled = false
                // Handle completed, unpaid chores
            } else if (oneTimeChore.dateComplete != null && oneTimeChore.dateComplete != "") {
                // Completed unpaid chore
                requireView().findViewById<TextView>(R.id.due_day).text =
                    resources.getString(
                        R.string.one_time_chore_completed,
                        formatDateDue(oneTimeChore, true)
                    )
                // Completed and unpaid: complete is hidden and cancel is shown.
                requireView().findViewById<AppCompatButton>(R.id.complete_button).visibility =
                    View.INVISIBLE
                requireView().findViewById<AppCompatButton>(R.id.cancel_button).visibility =
                    View.VISIBLE
            } else {
                // Due, unpaid chore
                requireView().findViewById<TextView>(R.id.due_day).text =
                    resources.getString(
                        R.string.one_time_chore_due_day,
                        formatDateDue(oneTimeChore, false)
                    )

                // Due: cancel is hidden and complete is shown.
                requireView().findViewById<AppCompatButton>(R.id.cancel_button).visibility =
                    View.INVISIBLE
                requireView().findViewById<AppCompatButton>(R.id.complete_button).visibility =
                    View.VISIBLE
            }

            // Render our chore description if it has one
            if (oneTimeChore.description != null && oneTimeChore.description != "")
                // A null or empty description removes the view with GONE, so it takes no space in
                // the layout.
                requireView().findViewById<TextView>(R.id.onetime_chore_desc).text =
                    oneTimeChore.description
            else {
                requireView().findViewById<TextView>(R.id.onetime_chore_desc).visibility = View.GONE
            }

            // Our one time chore buttons, for the click events. Dispatching our chore.
            requireView().findViewById<AppCompatButton>(R.id.complete_button).setOnClickListener {
                // Today's date is read when the button is tapped and sent as the completion date,
                // with true as the last argument.
                val currentDateTime = DateUtils.getFormattedDate(LocalDate.now())
                presenter.dispatch(
                    ChildChoresAction.CheckOneTimeChore(
                        oneTimeChore.name,
                        oneTimeChore.amount,
                        oneTimeChore.description,
                        currentDateTime,
                        oneTimeChore.id,
                        oneTimeChore.datePaymentComplete,
                        true
                    )
                )
            }

            // The reverse of complete: sends an empty date string and false, with the chore's
            // other fields unchanged.
            requireView().findViewById<AppCompatButton>(R.id.cancel_button).setOnClickListener {
                presenter.dispatch(
                    ChildChoresAction.CheckOneTimeChore(
                        oneTimeChore.name,
                        oneTimeChore.amount,
                        oneTimeChore.description,
                        "",
                        oneTimeChore.id,
                        oneTimeChore.datePaymentComplete,
                        false
                    )
                )
            }

        } else {
            // We are working with a weekly chore
            val weeklyChore = chore?.choreActual

            // Weekly path. weeklyChore may be null here, which is why every field below is read
            // with ?.
            requireView().findViewById<NestedScrollView>(R.id.weekly_view_container).visibility = View.VISIBLE

            requireView().findViewById<TextView>(R.id.weekly_chore_title).text =
                weeklyChore?._name
            // Smart-casting weeklyChore after the first ?. check lets the second condition and the
            // assignment read _description without ?.
            if (weeklyChore?._description != null && weeklyChore._description != "")
                requireView().findViewById<TextView>(R.id.weekly_chore_desc).text =
                    weeklyChore._description
            else {
                requireView().findViewById<TextView>(R.id.weekly_chore_desc).visibility = View.GONE
            }
            // The key returned for the chore's date picks the label and the week of actuals to
            // build from the shared list. Any key other than this week or last week falls through
            // to next week.
            val choreListType = ChoresHelper.choreDateType(weeklyChore?.thedate)

            // Each branch sets the schedule label and builds the grouped actuals for that week
            // from ChildChoresFragment.allChores, so the checkbox row reflects the list as it was
            // when the view was created.
            val weeklyChores = when (choreListType) {
                "CHORE_ACTUALS_THIS_WEEK" -> {
                    requireView().findViewById<TextView>(R.id.occurs_label).text =
                        resources.getString(R.string.this_weeks_schedule_label)
                    ChoresHelper.buildChoreActuals(
                        ChildChoresFragment.allChores,
                        "CHORE_ACTUALS_THIS_WEEK"
                    )
                }
                "CHORE_ACTUALS_LAST_WEEK" -> {
                    requireView().findViewById<TextView>(R.id.occurs_label).text =
                        resources.getString(R.string.last_weeks_schedule_label)
                    ChoresHelper.buildChoreActuals(
                        ChildChoresFragment.allChores,
                        "CHORE_ACTUALS_LAST_WEEK"
                    )
                }
                else -> {
                    requireView().findViewById<TextView>(R.id.occurs_label).text =
                        resources.getString(R.string.next_weeks_schedule_label)
                    ChoresHelper.buildChoreActuals(
                        ChildChoresFragment.allChores,
                        "CHORE_ACTUALS_NEXT_WEEK"
                    )
                }
            }

            // All seven days start greyed with hidden checkboxes. The loop below then enables only
            // assigned days, so a day this chore has no actual for stays disabled.
            setTextAppearanceDisabled(
                requireView().findViewById(R.id.monday),
                requireView().findViewById(R.id.chore_checkbox_monday)
            )
            setTextAppearanceDisabled(
                requireView().findViewById(R.id.tuesday),
                requireView().findViewById(R.id.chore_checkbox_tuesday)
            )
            setTextAppearanceDisabled(
                requireView().findViewById(R.id.wednesday),
                requireView().findViewById(R.id.chore_checkbox_wednesday)
            )
            setTextAppearanceDisabled(
                requireView().findViewById(R.id.thursday),
                requireView().findViewById(R.id.chore_checkbox_thursday)
            )
            setTextAppearanceDisabled(
                requireView().findViewById(R.id.friday),
                requireView().findViewById(R.id.chore_checkbox_friday)
            )
            setTextAppearanceDisabled(
                requireView().findViewById(R.id.saturday),
                requireView().findViewById(R.id.chore_checkbox_saturday)
            )
            setTextAppearanceDisabled(
                requireView().findViewById(R.id.sunday),
                requireView().findViewById(R.id.chore_checkbox_sunday)
            )

            // Groups are matched to this chore by comparing names with the first actual in each
            // group. Every group is expected to have at least one actual, because choreActuals[0]
            // throws on an empty one.
            for (i in weeklyChores.indices) {
                // More than one group can share the name, and each match is processed, so a later
                // group can enable or mark further days.
                if (weeklyChore?._name == weeklyChores[i].choreActuals[0]._name) {

                    // Get the Chore Actuals for this chore
                    val thisWeeksChores = weeklyChores[i].choreActuals

                    // Remove any duplicate chore actuals
                    val set = HashSet<Pair<Int?, Int?>>()
                    // Both halves of the Pair are the same dowId, so set.add keeps only the first
                    // actual for each day. For example, two Monday actuals (dowId 1) leave only
                    // the first in innerList. Actuals with no template share the key (null, null),
                    // and only the first of them is kept.
                    val innerList = ArrayList<ChoreActual>()
                    for (y in thisWeeksChores) {
                        if (set.add(Pair(y.choreChildTemplate?.dowId, y.choreChildTemplate?.dowId))) {
                            innerList.add(y)
                        }
                    }

                    // Enable the assigned days and mark the completed ones
                    for (x in innerList) {
                        // Unassigned days stay disabled from the step above.
                        if (x.choreChildTemplate?.isAssigned == true) {
                            // The order matters: enableChoreDay shows the checkbox and clears the
                            // strike-through, and markChoreCompleted then adds the strike-through
                            // and checks the box. In the reverse order the completed look would be
                            // wiped.
                            enableChoreDay(x.choreChildTemplate!!.dowId, x)
                            if (x.dateComplete != null)
                                markChoreCompleted(x.choreChildTemplate!!.dowId)
                        }
                    }
                }
            }
        }
    }

    // Renders the UI for checking off chores, and fires off the state of the chore
    private fun enableChoreDay(dow: Int?, choreActual: ChoreActual) {
        // Read once here and captured by the lambda below.
        val currentDateTime = DateUtils.getFormattedDate(LocalDate.now())

        // The branch starts from dateComplete as it was when the day was enabled and then follows
        // each tap. The date sent is the one taken when enableChoreDay ran, not when the box is
        // clicked.
        var isComplete = choreActual.dateComplete != null
        // Each call makes its own lambda and isComplete, so every enabled day toggles
        // independently. The day for the UI update comes from the actual's template dowId, not
        // from the dow argument.
        val onCheckboxClick = { choreActual: ChoreActual ->
            if (!isComplete) {
                isComplete = true
                markChoreCompleted(choreActual.choreChildTemplate?.dowId)
                presenter.dispatch(ChildChoresAction.CheckWeeklyChore(currentDateTime, choreActual.id))
            } else {
                isComplete = false
                markChoreIncomplete(choreActual.choreChildTemplate?.dowId)
                presenter.dispatch(ChildChoresAction.CheckWeeklyChore("", choreActual.id))
            }
        }

        // dow 1 to 7 maps Monday to Sunday. Any other value, including null, matches no branch, so
        // that day gets no click listener and stays disabled.
        when (dow) {
            1 -> {
                val mondayCheckbox = requireView().findViewById<AppCompatCheckBox>(R.id.chore_checkbox_monday)
                setTextAppearanceIncomplete(requireView().findViewById(R.id.monday), mondayCheckbox)

                // setOnClickListener replaces any earlier listener on this checkbox, so if a
                // second actual enables the same day, the last one wins.
                mondayCheckbox.setOnClickListener {
                    onCheckboxClick(choreActual)
                }
            }
            2 -> {
                val tuesdayCheckbox = requireView().findViewById<AppCompatCheckBox>(R.id.chore_checkbox_tuesday)
                setTextAppearanceIncomplete(requireView().findViewById(R.id.tuesday), tuesdayCheckbox)

                tuesdayCheckbox.setOnClickListener {
                    onCheckboxClick(choreActual)
                }
            }
            3 -> {
                val wednesdayCheckbox = requireView().findViewById<AppCompatCheckBox>(R.id.chore_checkbox_wednesday)
                setTextAppearanceIncomplete(requireView().findViewById(R.id.wednesday), wednesdayCheckbox)

                wednesdayCheckbox.setOnClickListener {
                    onCheckboxClick(choreActual)
                }
            }
            4 -> {
                val thursdayCheckbox = requireView().findViewById<AppCompatCheckBox>(R.id.chore_checkbox_thursday)
                setTextAppearanceIncomplete(requireView().findViewById(R.id.thursday), thursdayCheckbox)

                thursdayCheckbox.setOnClickListener {
                    onCheckboxClick(choreActual)
                }
            }
            5 -> {
                val fridayCheckbox = requireView().findViewById<AppCompatCheckBox>(R.id.chore_checkbox_friday)
                setTextAppearanceIncomplete(requireView().findViewById(R.id.friday), fridayCheckbox)

                fridayCheckbox.setOnClickListener {
                    onCheckboxClick(choreActual)
                }
            }
            6 -> {
                val saturdayCheckbox = requireView().findViewById<AppCompatCheckBox>(R.id.chore_checkbox_saturday)
                setTextAppearanceIncomplete(requireView().findViewById(R.id.saturday), saturdayCheckbox)

                saturdayCheckbox.setOnClickListener {
                    onCheckboxClick(choreActual)
                }
            }
            7 -> {
                val sundayCheckbox = requireView().findViewById<AppCompatCheckBox>(R.id.chore_checkbox_sunday)
                setTextAppearanceIncomplete(requireView().findViewById(R.id.sunday), sundayCheckbox)

                sundayCheckbox.setOnClickListener {
                    onCheckboxClick(choreActual)
                }
            }
        }
    }

    // Formats the date for the chores
    private fun formatDateDue(oneTimeChore: OneTimeChoreItem, returnDateCompleted: Boolean): CharSequence {
        // thedate is parsed to a LocalDate, then taken at local midnight in the device time zone,
        // to compare it with the current time.
        val formattedDate = DateUtils.getParsedDateFormat(oneTimeChore.thedate)
        // Both timestamps use ZoneId.systemDefault(), so the span between them is measured in the
        // device's local time.
        val compareDatesInMilliSeconds =
            formattedDate
                .atStartOfDay()
                .atZone(ZoneId.systemDefault())
                .toInstant()
                .toEpochMilli()
        val currentTime =
            LocalDateTime.now()
                .atZone(ZoneId.systemDefault())
                .toInstant()
                .toEpochMilli()
        // With DAY_IN_MILLIS as the minimum resolution, Android's getRelativeTimeSpanString
        // reports whole days, for example Today, Yesterday or a count of days, rather than hours
        // or minutes.
        val relativeTime =
            android.text.format.DateUtils.getRelativeTimeSpanString(
                compareDatesInMilliSeconds,
                currentTime,
                android.text.format.DateUtils.DAY_IN_MILLIS
            )
        // false is for the due text, built from thedate; true is for the completed text, built
        // from dateComplete. Only the due branch uses relativeTime.
        if (!returnDateCompleted) {
            val formattedRelativeTime = ChoresHelper.getRelativeTimeString(relativeTime)

            // Unless the helper's result is Today, the due date is written out in full. Enum names
            // are turned into title case, for example TUESDAY becomes Tuesday, and are passed with
            // the day-of-month number to R.string.date.
            return if(formattedRelativeTime != "Today") {
                resources.getString(
                    R.string.date,
                    formattedDate.dayOfWeek.name.substring(0, 1).uppercase(Locale.getDefault()) +
                            formattedDate.dayOfWeek.name.substring(1).lowercase(Locale.ROOT),
                    formattedDate.month.name.substring(0, 1).uppercase(Locale.getDefault()) +
                            formattedDate.month.name.substring(1).lowercase(Locale.ROOT),
                    formattedDate.dayOfMonth.toString()
                )
            }
            else{
                // Due today: returns Android's own relative string, not the helper's result.
                relativeTime
            }
        }
        else{
            // The completed branch works from dateComplete. Callers reach it only when
            // dateComplete is not null.
            val formattedDateComplete = DateUtils.getParsedDateFormat(oneTimeChore.dateComplete)
            val completedDateInMilliseconds =
                formattedDateComplete
                    .atStartOfDay()
                    .atZone(ZoneId.systemDefault())
                    .toInstant()
                    .toEpochMilli()
            // Title case comes from the first letter upper-cased in the default locale plus the
            // rest lower-cased in Locale.ROOT, for example FRIDAY becomes Friday.
            val dayOfTheWeek = formattedDateComplete.dayOfWeek.name.substring(0, 1).uppercase(Locale.getDefault()) +
                    formattedDateComplete.dayOfWeek.name.substring(1).lowercase(Locale.ROOT)
            val monthOfTheYear = formattedDateComplete.month.name.substring(0, 1).uppercase(Locale.getDefault()) +
                    formattedDateComplete.month.name.substring(1).lowercase(Locale.ROOT)
            val currentTimeNow =
                LocalDateTime.now()
                    .atZone(ZoneId.systemDefault())
                    .toInstant()
                    .toEpochMilli()
            val relativeTimeDateCompleted =
                android.text.format.DateUtils.getRelativeTimeSpanString(
                    completedDateInMilliseconds,
                    currentTimeNow,
                    android.text.format.DateUtils.DAY_IN_MILLIS)
            // Completed today shows the relative string. Any other day shows the day, month and
            // day-of-month number as a plain string, without a string resource.
            return if(relativeTimeDateCompleted == "Today") {
                relativeTimeDateCompleted
            }
            else{
                "$dayOfTheWeek, $monthOfTheYear ${formattedDateComplete.dayOfMonth}"
            }
        }
    }

    // Updates the UI for chore completion
    private fun markChoreCompleted(dow: Int?) {

        // Same 1 to 7 Monday-to-Sunday mapping as enableChoreDay; other values do nothing.
        when (dow) {
            1 -> {
                setTextAppearanceComplete(
                    requireView().findViewById(R.id.monday),
                    requireView().findViewById(R.id.chore_checkbox_monday)
                )
            }
            2 -> {
                setTextAppearanceComplete(
                    requireView().findViewById(R.id.tuesday),
                    requireView().findViewById(R.id.chore_checkbox_tuesday)
                )
            }
            3 -> {
                setTextAppearanceComplete(
                    requireView().findViewById(R.id.wednesday),
                    requireView().findViewById(R.id.chore_checkbox_wednesday)
                )
            }
            4 -> {
                setTextAppearanceComplete(
                    requireView().findViewById(R.id.thursday),
                    requireView().findViewById(R.id.chore_checkbox_thursday)
                )
            }
            5 -> {
                setTextAppearanceComplete(
                    requireView().findViewById(R.id.friday),
                    requireView().findViewById(R.id.chore_checkbox_friday)
                )
            }
            6 -> {
                setTextAppearanceComplete(
                    requireView().findViewById(R.id.saturday),
                    requireView().findViewById(R.id.chore_checkbox_saturday)
                )
            }
            7 -> {
                setTextAppearanceComplete(
                    requireView().findViewById(R.id.sunday),
                    requireView().findViewById(R.id.chore_checkbox_sunday)
                )
            }
        }
    }

    // Updates the UI for chore incomplete
    private fun markChoreIncomplete(dow: Int?) {

        // Called from the checkbox tap when it moves to incomplete. It does not uncheck the box:
        // Android's CompoundButton flips its own checked state before the click listener runs.
        when (dow) {
            1 -> {
                setTextAppearanceIncomplete(
                    requireView().findViewById(R.id.monday),
                    requireView().findViewById(R.id.chore_checkbox_monday)
                )
            }
            2 -> {
                setTextAppearanceIncomplete(
                    requireView().findViewById(R.id.tuesday),
                    requireView().findViewById(R.id.chore_checkbox_tuesday)
                )
            }
            3 -> {
                setTextAppearanceIncomplete(
                    requireView().findViewById(R.id.wednesday),
                    requireView().findViewById(R.id.chore_checkbox_wednesday)
                )
            }
            4 -> {
                setTextAppearanceIncomplete(
                    requireView().findViewById(R.id.thursday),
                    requireView().findViewById(R.id.chore_checkbox_thursday)
                )
            }
            5 -> {
                setTextAppearanceIncomplete(
                    requireView().findViewById(R.id.friday),
                    requireView().findViewById(R.id.chore_checkbox_friday)
                )
            }
            6 -> {
                setTextAppearanceIncomplete(
                    requireView().findViewById(R.id.saturday),
                    requireView().findViewById(R.id.chore_checkbox_saturday)
                )
            }
            7 -> {
                setTextAppearanceIncomplete(
                    requireView().findViewById(R.id.sunday),
                    requireView().findViewById(R.id.chore_checkbox_sunday)
                )
            }
        }
    }

    // Renders the UI for checked box
    private fun setTextAppearanceComplete(choreTitle: TextView, choreCheckbox: AppCompatCheckBox) {
        // Adding the flag with a bitwise or keeps the other paint flags on the title.
        if (choreTitle != null) {
            choreTitle.paintFlags =
                choreTitle.paintFlags or android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
        }
        // The style is applied before the size so the fixed 16sp size overrides any size the style
        // sets. Checking the box here is what shows a completed day at first draw.
        choreTitle.textAppearance(R.style.Body_Two_Black)
        choreTitle.textSize = 16f // value in sp
        choreCheckbox.isChecked = true
    }

    // Renders the UI for unchecked box
    private fun setTextAppearanceIncomplete(
        choreTitle: TextView,
        choreCheckbox: AppCompatCheckBox
    ) {
        if (choreTitle != null) {
            // Clears the strike-through set on completion and keeps the other paint flags.
            choreTitle.paintFlags = choreTitle.paintFlags and android.graphics.Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
        if (choreTitle != null) {
            choreTitle.textAppearance(R.style.Body_Two_Black)
        }
        if (choreTitle != null) {
            choreTitle.textSize = 16f // value in sp
        }
        // Makes the checkbox tappable and visible again after setTextAppearanceDisabled hid it.
        choreCheckbox.visibility = View.VISIBLE
    }

    // Renders the UI for disabled box
    private fun setTextAppearanceDisabled(choreTitle: TextView, choreCheckbox: AppCompatCheckBox) {
        // The light grey style marks a day this chore is not assigned to.
        if (choreTitle != null) {
            choreTitle.textAppearance(R.style.Body_Two_LitGray)
        }
        if (choreTitle != null) {
            choreTitle.textSize = 16f // value in sp
        }
        // INVISIBLE hides the checkbox but keeps its space in the layout.
        choreCheckbox.visibility = View.INVISIBLE
    }
}
