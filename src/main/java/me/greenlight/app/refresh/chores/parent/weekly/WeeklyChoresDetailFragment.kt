/*
 * Shows one weekly chore to a parent: its name, its description and a Monday-to-Sunday row of day
 * labels with checkboxes, where the parent can tick a day as done or undo it. The chore arrives as
 * a ChoreActuals parcel in the arguments. onViewCreated first greys out all seven days, then
 * enables each day that has an actual and strikes through those whose dateComplete is set. A
 * checkbox click updates the row at once and dispatches CheckWeeklyChore to a
 * ParentChoresPresenter built in onCreate, which reports back through navigate. On a matching
 * success, navigate sets the manager fragment's refresh flag, asks for the child's weekly chores
 * again and rebinds that day to the returned actual.
 */
package me.greenlight.app.refresh.chores.parent.weekly

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.lifecycle.ViewModelProvider

import com.drameza.ui.view.textAppearance
import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import me.greenlight.R
import me.greenlight.app.refresh.chores.parent.ParentChoresAction
import me.greenlight.app.refresh.chores.parent.ParentChoresDataModel
import me.greenlight.app.refresh.chores.parent.ParentChoresPresenter
import me.greenlight.app.refresh.chores.parent.ParentChoresState
import me.greenlight.app.refresh.chores.parent.ParentChoresUiModel
import me.greenlight.app.refresh.chores.parent.ParentChoresView
import me.greenlight.app.refresh.chores.parent.ParentChoresViewModel
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.app.refresh.util.ScopedViewModelFragment
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.di.Injectable
import me.greenlight.util.DateUtils

import org.threeten.bp.LocalDate

/**
 * The scope string goes to ScopedViewModelFragment and defaults to the value newInstance relies
 * on, since newInstance calls the no-argument constructor.
 */
class WeeklyChoresDetailFragment constructor(
    override val scope: String = "PARENT_CHORES_SCOPE"
) : RefreshFragment(),   Injectable,
    ParentChoresView, ScopedViewModelFragment  {

    companion object {
        private val TAG: String = WeeklyChoresDetailFragment::class.java.simpleName
        /**
         * Argument keys are prefixed with the class's simple name so they don't clash with other
         * keys in the same Bundle.
         */
        private val ARG_KEY_WEEKLY_CHORE = "$TAG.ARG_KEY_WEEKLY_CHORE"
        private val ARG_KEY_DATE_TYPE = "$TAG.ARG_KEY_DATE_TYPE"

        /**
         * Puts the inputs in the arguments Bundle, which the framework keeps when it recreates the
         * fragment, instead of in constructor fields. A null dateType is stored as is and is later
         * shown with the next-week label.
         */
        fun newInstance(dateType: String?, weeklyChore: ChoreActuals): WeeklyChoresDetailFragment {
            return WeeklyChoresDetailFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_KEY_DATE_TYPE, dateType)
                    putParcelable(ARG_KEY_WEEKLY_CHORE, weeklyChore)
                }
            }
        }
    }

    /**
     * Field-injected; its id is sent as a string with the WeeklyChores request after a successful
     * check.
     */
    @Inject
    lateinit var activeChild: ActiveChild

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created in onCreate and registered as a lifecycle observer, so it must not be read before
     * onCreate. The click listeners and navigate both dispatch actions through it.
     */
    private lateinit var weeklyChoresDetailPresenter: ParentChoresPresenter

    /**
     * Lazy, so the injected factory is only needed on first read, which happens in onCreate. The
     * model comes from the owner that getScopedViewModelOwner returns, not from this fragment.
     */
    private val viewModel: ParentChoresViewModel by lazy {
        ViewModelProvider(getScopedViewModelOwner(), viewModelFactory).get(ParentChoresViewModel::class.java)
    }

    /**
     * Taken from the activity, so the same RefreshViewModel instance is shared with other
     * fragments of that activity.
     */
    private val mainViewModel: RefreshViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(RefreshViewModel::class.java)
    }

    /**
     * Read once from the arguments. Several places read choreActuals[0], so the list is expected
     * to hold at least one actual; an empty list would throw there.
     */
    private val weeklyChore: ChoreActuals? by lazy {
        requireArguments().getParcelable<ChoreActuals>(ARG_KEY_WEEKLY_CHORE)
    }
    private val dateType: String? by lazy {
        requireArguments().getString(ARG_KEY_DATE_TYPE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The presenter gets the model objects of both ViewModels and this fragment as its view.
        // Adding it to the lifecycle lets it follow this fragment's lifecycle events.
        weeklyChoresDetailPresenter = ParentChoresPresenter(schedulers, viewModel.model, mainViewModel.model, this)
        lifecycle.addObserver(weeklyChoresDetailPresenter)
    }

    /**
     * Inflated without attaching, because the framework adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return inflater.inflate(R.layout.fragment_weekly_chores_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Picks the schedule heading. The two known constants give the last-week and this-week
        // labels, and both null and any other value fall back to the next-week label.
        when(dateType){
            "CHORE_ACTUALS_LAST_WEEK" -> requireView().findViewById<TextView>(R.id.occurs_label).text = resources.getString(R.string.last_weeks_schedule_label)
            "CHORE_ACTUALS_THIS_WEEK" -> requireView().findViewById<TextView>(R.id.occurs_label).text = resources.getString(R.string.this_weeks_schedule_label)
            null -> requireView().findViewById<TextView>(R.id.occurs_label).text = resources.getString(R.string.next_weeks_schedule_label)
            else -> requireView().findViewById<TextView>(R.id.occurs_label).text = resources.getString(R.string.next_weeks_schedule_label)
        }

        // The name and description come from the first actual only, so the whole list is treated
        // as one chore. If weeklyChore or its list is null, the title text is set to null, which
        // shows empty.
        view.findViewById<TextView>(R.id.title).text =
            weeklyChore?.choreActuals?.get(0)?._name

        val choreDesc = weeklyChore?.choreActuals?.get(0)?._description
        // A missing description hides the field with GONE, so it takes no space instead of leaving
        // a blank line.
        if (choreDesc != null) {
            view.findViewById<TextView>(R.id.chore_desc).text = choreDesc
        } else {
            view.findViewById<TextView>(R.id.chore_desc).visibility = View.GONE
        }

        // Every day starts greyed out with an invisible checkbox. The loop below enables only the
        // days that have an actual, so any day without one stays in this state.
        setTextAppearanceDisabled(requireView().findViewById(R.id.monday), requireView().findViewById(R.id.chore_checkbox_monday))
        setTextAppearanceDisabled(requireView().findViewById(R.id.tuesday), requireView().findViewById(R.id.chore_checkbox_tuesday))
        setTextAppearanceDisabled(requireView().findViewById(R.id.wednesday), requireView().findViewById(R.id.chore_checkbox_wednesday))
        setTextAppearanceDisabled(requireView().findViewById(R.id.thursday), requireView().findViewById(R.id.chore_checkbox_thursday))
        setTextAppearanceDisabled(requireView().findViewById(R.id.friday), requireView().findViewById(R.id.chore_checkbox_friday))
        setTextAppearanceDisabled(requireView().findViewById(R.id.saturday), requireView().findViewById(R.id.chore_checkbox_saturday))
        setTextAppearanceDisabled(requireView().findViewById(R.id.sunday), requireView().findViewById(R.id.chore_checkbox_sunday))

        // distinctBy keys on the pair (dowId, dowId), so it keeps the first actual for each day
        // and drops later ones for the same day. For example, actuals for days 1, 3, 1 enable
        // Monday and Wednesday, with Monday bound to the first Monday actual. A null or
        // out-of-range dowId matches no branch and changes nothing.
        weeklyChore?.choreActuals?.let{ chore ->
            chore.distinctBy{ it.choreChildTemplate?.dowId to it.choreChildTemplate?.dowId}.forEach { choreActual ->
                this.enableChoreDay(choreActual.choreChildTemplate?.dowId, choreActual)
                // enableChoreDay has just applied the incomplete look, so the completed look must
                // come after it for the strike-through and tick to stay.
                if (choreActual.dateComplete != null) {
                    markChoreCompleted(choreActual.choreChildTemplate?.dowId)
                }
            }
        }



    }

    // dow: 1 = Monday ... 7 = Sunday
    private fun enableChoreDay(dow: Int?, choreActual: ChoreActual){
        // The completion date is formatted here, when the day is enabled, and that same string is
        // sent on every later click. A screen left open past midnight therefore still sends the
        // earlier date.
        val currentDateTime = DateUtils.getFormattedDate(LocalDate.now())
        // The seven branches differ only in their view ids. Each resets the day to the incomplete
        // look and replaces any earlier click listener on that checkbox; navigate relies on this
        // to rebind a day to a newer actual.
        when(dow){
            1 -> {
                val choreTitle = requireView().findViewById<TextView>(R.id.monday)
                val choreCheckbox = requireView().findViewById<AppCompatCheckBox>(R.id.chore_checkbox_monday)
                setTextAppearanceIncomplete(choreTitle, choreCheckbox)
                choreCheckbox.setOnClickListener {
                    // The branch depends on the dateComplete of the actual captured when the
                    // listener was set, not on the checkbox state. The click has already toggled
                    // the checkbox by the time this runs. Until navigate rebinds the day, repeated
                    // clicks keep taking the same branch.
                    if (choreActual.dateComplete == null) {
                        markChoreCompleted(choreActual.choreChildTemplate?.dowId)
                        // Shows the row as done before the presenter answers, then sends the
                        // formatted date with the actual's id.
                        weeklyChoresDetailPresenter.dispatch(ParentChoresAction.CheckWeeklyChore(currentDateTime, choreActual.id))
                    } else {
                        markChoreIncomplete(choreActual.choreChildTemplate?.dowId)
                        // An empty date string is what this screen sends to clear a completion.
                        weeklyChoresDetailPresenter.dispatch(ParentChoresAction.CheckWeeklyChore("", choreActual.id))

                    }
                }
            }
            2 -> {
                val choreTitle = requireView().findViewById<TextView>(R.id.tuesday)
                val choreCheckbox = requireView().findViewById<AppCompatCheckBox>(R.id.chore_checkbox_tuesday)
                setTextAppearanceIncomplete(choreTitle, choreCheckbox)
                choreCheckbox.setOnClickListener {
                    if (choreActual.dateComplete == null) {
                        markChoreCompleted(choreActual.choreChildTemplate?.dowId)
                        weeklyChoresDetailPresenter.dispatch(ParentChoresAction.CheckWeeklyChore(currentDateTime, choreActual.id))
                    } else {
                        markChoreIncomplete(choreActual.choreChildTemplate?.dowId)
                        weeklyChoresDetailPresenter.dispatch(ParentChoresAction.CheckWeeklyChore("", choreActual.id))

                    }
                }
            }
            3 -> {
                val choreTitle = requireView().findViewById<TextView>(R.id.wednesday)
                val choreCheckbox = requireView().findViewById<AppCompatCheckBox>(R.id.chore_checkbox_wednesday)
                setTextAppearanceIncomplete(choreTitle, choreCheckbox)
                choreCheckbox.setOnClickListener {
                    if (choreActual.dateComplete == null) {
                        markChoreCompleted(choreActual.choreChildTemplate?.dowId)
                        weeklyChoresDetailPresenter.dispatch(ParentChoresAction.CheckWeeklyChore(currentDateTime, choreActual.id))
                    } else {
                        markChoreIncomplete(choreActual.choreChildTemplate?.dowId)
                        weeklyChoresDetailPresenter.dispatch(ParentChoresAction.CheckWeeklyChore("", choreActual.id))
                    }
                }
            }
            4 -> {
                val choreTitle = requireView().findViewById<TextView>(R.id.thursday)
                val choreCheckbox = requireView().findViewById<AppCompatCheckBox>(R.id.chore_checkbox_thursday)
                setTextAppearanceIncomplete(choreTitle, choreCheckbox)
                choreCheckbox.setOnClickListener {
                    if (choreActual.dateComplete == null) {
                        markChoreCompleted(choreActual.choreChildTemplate?.dowId)
                        weeklyChoresDetailPresenter.dispatch(ParentChoresAction.CheckWeeklyChore(currentDateTime, choreActual.id))
                    } else {
                        markChoreIncomplete(choreActual.choreChildTemplate?.dowId)
                        weeklyChoresDetailPresenter.dispatch(ParentChoresAction.CheckWeeklyChore("", choreActual.id))
                    }
                }
            }
            5 -> {
                val choreTitle = requireView().findViewById<TextView>(R.id.friday)
                val choreCheckbox = requireView().findViewById<AppCompatCheckBox>(R.id.chore_checkbox_friday)
                setTextAppearanceIncomplete(choreTitle, choreCheckbox)
                choreCheckbox.setOnClickListener {
                    if (choreActual.dateComplete == null) {
                        markChoreCompleted(choreActual.choreChildTemplate?.dowId)
                        weeklyChoresDetailPresenter.dispatch(ParentChoresAction.CheckWeeklyChore(currentDateTime, choreActual.id))
                    } else {
                        markChoreIncomplete(choreActual.choreChildTemplate?.dowId)
                        weeklyChoresDetailPresenter.dispatch(ParentChoresAction.CheckWeeklyChore("", choreActual.id))

                    }
                }
            }
            6 -> {
                val choreTitle = requireView().findViewById<TextView>(R.id.saturday)
                val choreCheckbox = requireView().findViewById<AppCompatCheckBox>(R.id.chore_checkbox_saturday)
                setTextAppearanceIncomplete(choreTitle, choreCheckbox)
                choreCheckbox.setOnClickListener {
                    if (choreActual.dateComplete == null) {
                        markChoreCompleted(choreActual.choreChildTemplate?.dowId)
                        weeklyChoresDetailPresenter.dispatch(ParentChoresAction.CheckWeeklyChore(currentDateTime, choreActual.id))
                    } else {
                        markChoreIncomplete(choreActual.choreChildTemplate?.dowId)
                        weeklyChoresDetailPresenter.dispatch(ParentChoresAction.CheckWeeklyChore("", choreActual.id))
                    }
                }
            }
            7 -> {
                val choreTitle = requireView().findViewById<TextView>(R.id.sunday)
                val choreCheckbox = requireView().findViewById<AppCompatCheckBox>(R.id.chore_checkbox_sunday)
                setTextAppearanceIncomplete(choreTitle, choreCheckbox)
                choreCheckbox.setOnClickListener {
                    if (choreActual.dateComplete == null) {
                        markChoreCompleted(choreActual.choreChildTemplate?.dowId)
                        weeklyChoresDetailPresenter.dispatch(ParentChoresAction.CheckWeeklyChore(currentDateTime, choreActual.id))
                    } else {
                        markChoreIncomplete(choreActual.choreChildTemplate?.dowId)
                        weeklyChoresDetailPresenter.dispatch(ParentChoresAction.CheckWeeklyChore("", choreActual.id))

                    }
                }
            }
        }

    }

    /**
     * Applies the completed look to the day's label and checkbox. A null or out-of-range dow
     * matches no branch and does nothing.
     */
    private fun markChoreCompleted(dow: Int?){
        when(dow){
            1 -> {
                val choreTitle = requireView().findViewById<TextView>(R.id.monday)
                val choreCheckbox = requireView().findViewById<AppCompatCheckBox>(R.id.chore_checkbox_monday)
                setTextAppearanceComplete(choreTitle, choreCheckbox)
            }
            2 -> {
                val choreTitle = requireView().findViewById<TextView>(R.id.tuesday)
                val choreCheckbox = requireView().findViewById<AppCompatCheckBox>(R.id.chore_checkbox_tuesday)
                setTextAppearanceComplete(choreTitle, choreCheckbox)
            }
            3 -> {
                val choreTitle = requireView().findViewById<TextView>(R.id.wednesday)
                val choreCheckbox = requireView().findViewById<AppCompatCheckBox>(R.id.chore_checkbox_wednesday)
                setTextAppearanceComplete(choreTitle, choreCheckbox)
            }
            4 -> {
                val choreTitle = requireView().findViewById<TextView>(R.id.thursday)
                val choreCheckbox = requireView().findViewById<AppCompatCheckBox>(R.id.chore_checkbox_thursday)
                setTextAppearanceComplete(choreTitle, choreCheckbox)
            }
            5 -> {
                val choreTitle = requireView().findViewById<TextView>(R.id.friday)
                val choreCheckbox = requireView().findViewById<AppCompatCheckBox>(R.id.chore_checkbox_friday)
                setTextAppearanceComplete(choreTitle, choreCheckbox)
            }
            6 -> {
                val choreTitle = requireView().findViewById<TextView>(R.id.saturday)
                val choreCheckbox = requireView().findViewById<AppCompatCheckBox>(R.id.chore_checkbox_saturday)
                setTextAppearanceComplete(choreTitle, choreCheckbox)
            }
            7 -> {
                val choreTitle = requireView().findViewById<TextView>(R.id.sunday)
                val choreCheckbox = requireView().findViewById<AppCompatCheckBox>(R.id.chore_checkbox_sunday)
                setTextAppearanceComplete(choreTitle, choreCheckbox)
            }
        }

    }

    /**
     * Restores the incomplete look for the day. The checked state stays as the click left it,
     * because setTextAppearanceIncomplete does not set isChecked.
     */
    private fun markChoreIncomplete(dow: Int?){
        when(dow){
            1 -> {
                val choreTitle = requireView().findViewById<TextView>(R.id.monday)
                val choreCheckbox = requireView().findViewById<AppCompatCheckBox>(R.id.chore_checkbox_monday)
                setTextAppearanceIncomplete(choreTitle, choreCheckbox)
            }
            2 -> {
                val choreTitle = requireView().findViewById<TextView>(R.id.tuesday)
                val choreCheckbox = requireView().findViewById<AppCompatCheckBox>(R.id.chore_checkbox_tuesday)
                setTextAppearanceIncomplete(choreTitle, choreCheckbox)
            }
            3 -> {
                val choreTitle = requireView().findViewById<TextView>(R.id.wednesday)
                val choreCheckbox = requireView().findViewById<AppCompatCheckBox>(R.id.chore_checkbox_wednesday)
                setTextAppearanceIncomplete(choreTitle, choreCheckbox)
            }
            4 -> {
                val choreTitle = requireView().findViewById<TextView>(R.id.thursday)
                val choreCheckbox = requireView().findViewById<AppCompatCheckBox>(R.id.chore_checkbox_thursday)
                setTextAppearanceIncomplete(choreTitle, choreCheckbox)
            }
            5 -> {
                val choreTitle = requireView().findViewById<TextView>(R.id.friday)
                val choreCheckbox = requireView().findViewById<AppCompatCheckBox>(R.id.chore_checkbox_friday)
                setTextAppearanceIncomplete(choreTitle, choreCheckbox)
            }
            6 -> {
                val choreTitle = requireView().findViewById<TextView>(R.id.saturday)
                val choreCheckbox = requireView().findViewById<AppCompatCheckBox>(R.id.chore_checkbox_saturday)
                setTextAppearanceIncomplete(choreTitle, choreCheckbox)
            }
            7 -> {
                val choreTitle = requireView().findViewById<TextView>(R.id.sunday)
                val choreCheckbox = requireView().findViewById<AppCompatCheckBox>(R.id.chore_checkbox_sunday)
                setTextAppearanceIncomplete(choreTitle, choreCheckbox)
            }
        }

    }

    /**
     * Only a successful weekly check is handled here; every other state falls through to the empty
     * branch.
     */
    override fun navigate(state: ParentChoresState) {
        when(state){
            is ParentChoresState.WeeklyChoreChecked.Success -> {
                // Converts the response into a ChoreActual so it can be bound to its day in the
                // same way as the actuals from the arguments.
                val choreActual = ChoreActual.CREATOR.detailChoreActual(state.choreActualResponse)
                // The match is by name against the first actual, so a response for a chore with a
                // different name is skipped. Two chores with the same name would both pass.
                if (choreActual._name ==
                    weeklyChore?.choreActuals?.get(0)?._name
                ) {
                    // Sets a companion-level flag on WeeklyChoresDetailManagerFragment, which
                    // stays set after this fragment is gone.
                    WeeklyChoresDetailManagerFragment.refreshAfterCheck = true

                    // Asks the presenter for the active child's weekly chores again; the child id
                    // is turned into a string for the action.
                    weeklyChoresDetailPresenter.dispatch(ParentChoresAction.WeeklyChores((activeChild.id).toString()))
                    // Rebinding resets the day to incomplete and attaches a listener that carries
                    // the returned actual, so the next click takes the branch that matches the
                    // server's dateComplete. The dowId is read from the raw response here and from
                    // the converted actual below.
                    enableChoreDay(state.choreActualResponse.choreChildTemplate?.dowId, choreActual)

                    // Applied after the rebind for the same reason as in onViewCreated: the rebind
                    // has just cleared the completed look.
                    if (choreActual.dateComplete != null) {
                        markChoreCompleted(choreActual.choreChildTemplate?.dowId)
                    }

                }
            }
            else -> {}
        }
    }

    /**
     * Supplies the presenter's stream of user actions. It reads the view, so it is only valid
     * after onCreateView. throttleFirst passes the first edit click and drops any others within
     * the next 300 ms, so a double tap sends one ClickEditWeeklyChore.
     */
    override fun events(): Observable<ParentChoresAction> {
        return Observable.merge(
            listOf(
                requireView().findViewById<TextView>(R.id.edit_chore).clicks()
                    .throttleFirst(300, TimeUnit.MILLISECONDS)
                    .map { ParentChoresAction.ClickEditWeeklyChore }

            )
        )
    }

    /**
     * Left empty. This screen draws once in onViewCreated and afterwards changes only through
     * clicks and navigate.
     */
    override fun render(uiModel: ParentChoresUiModel, mainUiModel: RefreshUiModel) {
    }

    override fun renderFromState(state: ParentChoresState, uiModel: ParentChoresUiModel) {
    }

    override fun renderFromDataModel(dataModel: ParentChoresDataModel) {
    }

    private fun setTextAppearanceComplete(choreTitle: TextView?, choreCheckbox: AppCompatCheckBox) {
        // This adds the strike-through to the existing flags, so other paint flags on the view
        // are kept.
        choreTitle?.let { it.paintFlags = it.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }
        choreTitle?.textAppearance(R.style.Refresh_P2)
        // Only the completed path sets isChecked. The incomplete and disabled paths change only
        // the checkbox's visibility.
        choreCheckbox.isChecked = true

    }

    private fun setTextAppearanceIncomplete(choreTitle: TextView?, choreCheckbox: AppCompatCheckBox) {
        // Clears the strike-through set on completion and keeps the other paint flags.
        choreTitle?.let { it.paintFlags = it.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv() }
        // Both enabled states use the same text style, so the strike-through alone tells a done
        // day from an open one.
        choreTitle?.textAppearance(R.style.Refresh_P2)
        choreCheckbox.visibility = View.VISIBLE

    }

    /**
     * INVISIBLE keeps the checkbox's space in the layout, unlike GONE, so a disabled day takes the
     * same room as an enabled one. The grey style marks the day as having no actual.
     */
    private fun setTextAppearanceDisabled(choreTitle: TextView?, choreCheckbox: AppCompatCheckBox) {
        choreTitle?.textAppearance(R.style.Refresh_H4_LightGrey)
        choreCheckbox.visibility = View.INVISIBLE

    }

}
