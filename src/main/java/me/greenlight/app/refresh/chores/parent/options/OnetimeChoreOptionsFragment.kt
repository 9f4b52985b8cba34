/*
 * Shows a form where a parent creates or edits a one-time chore for a child, and turns save and
 * delete taps into actions for a shared presenter. onCreate builds the presenter from a view model
 * scoped to this fragment and one scoped to the activity. The presenter reads taps from events()
 * and reports results through navigate(), which shows toasts, logs analytics and pops the back
 * stack. initializeView wires the inputs, the date picker and the spending-rule picker, choosing
 * add or edit set-up from the mode argument. The chosen due date is held in
 * currentDateTimeToUTCString: it is set at start-up, replaced by onDateSet and read when the save
 * action is built.
 */
package me.greenlight.app.refresh.chores.parent.options

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.drameza.ui.view.ListSelectionView
import com.jakewharton.rxbinding3.view.clicks
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import io.reactivex.Observable
import java.math.BigDecimal
import java.text.DateFormatSymbols
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min
import me.greenlight.R
import me.greenlight.analytics.AnalyticProperties
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.chores.parent.ParentChoresAction
import me.greenlight.app.refresh.chores.parent.ParentChoresDataModel
import me.greenlight.app.refresh.chores.parent.ParentChoresPresenter
import me.greenlight.app.refresh.chores.parent.ParentChoresState
import me.greenlight.app.refresh.chores.parent.ParentChoresUiModel
import me.greenlight.app.refresh.chores.parent.ParentChoresView
import me.greenlight.app.refresh.chores.parent.ParentChoresViewModel
import me.greenlight.app.refresh.chores.parent.onetime.OneTimeChoreItem
import me.greenlight.app.refresh.chores.parent.onetime.OnetimeChoreFragment
import me.greenlight.app.refresh.chores.parent.onetime.OnetimeChoresDetailManagerFragment
import me.greenlight.app.refresh.chores.parent.onetime.picker.ChoreMoneyGoesWherePickerDialog
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.app.ui.dialog.GreenlightDialogBuilder
import me.greenlight.app.ui.ext.buildAppRefreshStyleDialog
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.util.getUserFriendlyApiError
import me.greenlight.di.Injectable
import me.greenlight.next.util.ext.popBackStack
import me.greenlight.util.DateUtils
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import timber.log.Timber
import me.greenlight.analytics.GLAnalytics

/**
 * Acts as the presenter's view, through events() and navigate(), and as the listener that receives
 * picks from the date dialog.
 */
class OnetimeChoreOptionsFragment : RefreshFragment(), Injectable, ParentChoresView,
    DatePickerDialog.OnDateSetListener {



    @Inject
    lateinit var analytics: GLAnalytics

    @Inject
    lateinit var activeChild: ActiveChild

    companion object {
        val TAG: String = OnetimeChoreOptionsFragment::class.java.simpleName
        private val ARG_KEY_ONETIME_CHORE = TAG + ".ARG_KEY_ONETIME_CHORE"
        private val ARG_KEY_MODE = TAG + ".ARG_KEY_MODE"

        /**
         * Puts the mode string and the optional chore into the arguments bundle, which the lazy
         * properties below read back. The chore may be null for an add; only the edit path reads
         * its fields to fill the form.
         */
        fun newInstance(mode: String, oneTimeChore: OneTimeChoreItem?): OnetimeChoreOptionsFragment {
            val answer = OnetimeChoreOptionsFragment()

            val args = bundleOf(
                ARG_KEY_ONETIME_CHORE to oneTimeChore,
                ARG_KEY_MODE to mode
            )

            answer.arguments = args
            return answer
        }
    }

    /**
     * Read lazily from the arguments; requireArguments throws if the fragment was created without
     * a bundle, so instances should come from newInstance.
     */
    private val oneTimeChore: OneTimeChoreItem? by lazy { requireArguments().getParcelable<OneTimeChoreItem>(
        ARG_KEY_ONETIME_CHORE
    ) }

    private val mode: String? by lazy { requireArguments().getString(ARG_KEY_MODE) }

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment, so this model is dropped when the screen is destroyed.
     * mainViewModel below is scoped to the activity and shared with other fragments in it.
     */
    private val viewModelEdit: ParentChoresViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(
            ParentChoresViewModel::class.java
        )
    }

    private val mainViewModel: RefreshViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(
            RefreshViewModel::class.java
        )
    }


    /**
     * mode is compared with this literal; any other value, null included, takes the edit path
     * throughout.
     */
    private val addMode = "add"
    private lateinit var addEditOneTimeChorePresenter: ParentChoresPresenter
    private lateinit var choreNameInputLayout: ConstraintLayout
    private lateinit var choreDescInputLayout: ConstraintLayout
    private lateinit var choreAmountInputLayout: ConstraintLayout
    private lateinit var choreDueDateView: ListSelectionView
    private lateinit var choreMoneyGoesWhereView: ListSelectionView
    /**
     * Holds the last due-date label. It is written in edit-mode set-up and in onDateSet, and is
     * never read before one of those writes.
     */
    private lateinit var date: String
    /**
     * Assigned in both branches of initializeView, so it is set before any save tap can read it;
     * onDateSet replaces it with the picked day.
     */
    private lateinit var currentDateTimeToUTCString: String


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is built in onCreate, before the view exists. Adding it as a lifecycle
        // observer lets it receive this fragment's lifecycle callbacks.
        addEditOneTimeChorePresenter = ParentChoresPresenter(
            schedulers = schedulers,
            model = viewModelEdit.model,
            mainModel = mainViewModel.model,
            view = this
        )
        lifecycle.addObserver(addEditOneTimeChorePresenter)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_onetime_chore_options, container, false)
        // The view is set up before it is returned; events() calls requireView, so it only works
        // after onCreateView has finished.
        initializeView(view)
        return view
    }


    /**
     * Left empty, like renderFromDataModel and render below: this screen only reacts to the
     * one-off results handled in navigate.
     */
    override fun renderFromState(state: ParentChoresState, uiModel: ParentChoresUiModel) {

    }

    override fun navigate(state: ParentChoresState) {
        when (state) {
            is ParentChoresState.AddOnetimeChore.Success -> {
                analytics.logEvent(
                    context,
                    "onetime_chore_created_with_due_date",
                    mapOf(AnalyticProperties.CHORE_TYPE.value() to "one time")
                )
                refreshActivity.showToast(ToastMessage.success(resources.getString(R.string.chore_saved)))
                requireActivity().popBackStack(true)


            }

            is ParentChoresState.AddOnetimeChore.Error -> {
                // events() disables the save button on each tap, so every error branch for add or
                // edit turns it back on to allow a retry.
                requireView().findViewById<AppCompatButton>(R.id.save_chore_button).isEnabled = true
                refreshActivity.showToast(ToastMessage.error(getUserFriendlyApiError(state.t)))

            }

            is ParentChoresState.EditOnetimeChore.Success -> {
                analytics.logEvent(
                    context,
                    "parent_edited_onetime_chore_detail",
                    mapOf(AnalyticProperties.CHORE_TYPE.value() to "one time")
                )
                // These companion values are written before popBackStack, so they are already set
                // when control returns to the earlier screen.
                OnetimeChoresDetailManagerFragment.refresh = true
                OnetimeChoresDetailManagerFragment.editedChoreId = state.choreId
                refreshActivity.showToast(ToastMessage.success(resources.getString(R.string.chore_changed)))
                requireActivity().popBackStack()

            }

            is ParentChoresState.EditOnetimeChore.Error -> {
                requireView().findViewById<AppCompatButton>(R.id.save_chore_button).isEnabled = true
                refreshActivity.showToast(ToastMessage.error(getUserFriendlyApiError(state.t)))


            }

            is ParentChoresState.DeleteOneTimeChore.Success -> {
                analytics.logEvent(
                    context,
                    "delete_onetime_chore_delete_option",
                    mapOf(AnalyticProperties.CHORE_TYPE.value() to "one time")
                )
                OnetimeChoresDetailManagerFragment.refresh = true
                OnetimeChoresDetailManagerFragment.choreDeleted = true
                refreshActivity.showToast(ToastMessage.success(getString(R.string.chore_deleted)))
                requireActivity().popBackStack()

            }

            is ParentChoresState.DeleteOneTimeChore.Error -> {
                // Delete taps never disable the save button, so this error branch only shows the
                // message.
                refreshActivity.showToast(ToastMessage.error(getUserFriendlyApiError(state.t)))

            }


            else -> {}
        }
    }

    override fun renderFromDataModel(dataModel: ParentChoresDataModel) {
    }


    override fun render(uiModel: ParentChoresUiModel, mainUiModel: RefreshUiModel) {

    }

    override fun events(): Observable<ParentChoresAction> {
        // Merges the save and delete streams. doOnNext runs before throttleFirst, so every save
        // tap disables the button, even one that the throttle drops. For example, with taps 300 ms
        // apart, only the first one is mapped to an action. getOneTimeChoreAction turns the button
        // back on when validation fails. A delete tap shows the confirmation dialog as a side
        // effect and emits Noop; the real delete is sent from the dialog.
        return Observable.merge(
            listOf(
                requireView().findViewById<AppCompatButton>(R.id.save_chore_button).clicks()
                    .doOnNext { requireView().findViewById<AppCompatButton>(R.id.save_chore_button).isEnabled = false }
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .map {
                        getOneTimeChoreAction()
                    },
                requireView().findViewById<TextView>(R.id.delete_onetime_chore).clicks()
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .map {
                        showDeleteDialog()
                        ParentChoresAction.Noop
                    })
        )
    }

    private fun initializeView(view: View) {

        // The name, description and amount containers each hold the same input_layout and input
        // ids, so every lookup goes through its container.
        choreNameInputLayout = view.findViewById(R.id.chore_name)
        choreNameInputLayout.findViewById<TextInputLayout>(R.id.input_layout).hint =
            getString(R.string.chore_name)
        choreNameInputLayout.findViewById<TextInputEditText>(R.id.input).contentDescription =
            "chore name input"

        choreDescInputLayout = view.findViewById(R.id.chore_desc)
        choreDescInputLayout.findViewById<TextInputLayout>(R.id.input_layout).hint =
            getString(R.string.chore_desc)
        choreDescInputLayout.findViewById<TextInputEditText>(R.id.input).contentDescription =
            "chore description input"

        choreAmountInputLayout = view.findViewById(R.id.chore_amount)
        choreAmountInputLayout.findViewById<TextInputLayout>(R.id.input_layout).hint =
            getString(R.string.chore_amount)
        val amountEditText =
            choreAmountInputLayout.findViewById<TextInputEditText>(R.id.input)
        // The formatter inserts currency symbols through setText, which the digits-only key
        // listener below does not filter. Typing itself is limited to 0-9.
        addCurrencyFormatter(amountEditText)
        amountEditText.inputType = InputType.TYPE_CLASS_NUMBER
        amountEditText.keyListener = DigitsKeyListener.getInstance("0123456789")
        amountEditText.contentDescription = "amount input"


        choreDueDateView = view.findViewById(R.id.chore_due_date)
        choreMoneyGoesWhereView = view.findViewById(R.id.chore_money_goes_where)
        // The spending chooser is set up in both modes. Edit mode then replaces its title with the
        // chore's own rule.
        setUpSpendingRuleChooser(choreMoneyGoesWhereView, oneTimeChore)
        if (mode == addMode) {
            view.findViewById<TextView>(R.id.title).text = getString(R.string.add_chore_title)
            setUpDatePicker(view, LocalDate.now())
            // A new chore is due today unless onDateSet picks another day.
            currentDateTimeToUTCString = DateUtils.getFormattedDate(LocalDate.now())

        } else {
            view.findViewById<TextView>(R.id.title).text = getString(R.string.edit_chore_title)
            view.findViewById<TextView>(R.id.delete_onetime_chore).visibility = View.VISIBLE
            // The chore's stored date sets the date picker's initial selection.
            val dueDate = DateUtils.getParsedDateFormat(oneTimeChore?.thedate)
            setUpDatePicker(view, dueDate)
            view.findViewById<NestedScrollView>(R.id.nested_scroll_view).setPadding(0, 0, 0, 0)
            view.findViewById<NestedScrollView>(R.id.nested_scroll_view).isNestedScrollingEnabled = false
            choreNameInputLayout.findViewById<TextInputEditText>(R.id.input)
                .setText(oneTimeChore?.name)
            choreAmountInputLayout.findViewById<TextInputEditText>(R.id.input)
                .setText(oneTimeChore?.amount.toString())
            choreMoneyGoesWhereView.title.text = getString(
                R.string.money_goes_where,
                OnetimeChoreFragment.getCategoryRuleFromId(oneTimeChore?.spendingRule)
            )

            val parsedDate = DateUtils.getParsedDateFormat(oneTimeChore?.thedate)
            val year = parsedDate.year
            val month = parsedDate.month.value
            val dayOfMonth = parsedDate.dayOfMonth
            // Midnight of the due day; the hour and minute from atStartOfDay are both zero.
            var parsedOneTimeChoreDate = LocalDateTime.of(
                year, month, dayOfMonth,
                parsedDate.atStartOfDay().hour, parsedDate.atStartOfDay().minute
            )
            currentDateTimeToUTCString = DateUtils.getFormattedDate(parsedDate)
            // The month name comes from the default locale, while the weekday name below is
            // formatted with Locale.US.
            val monthString = DateFormatSymbols().months[parsedDate.monthValue - 1]
            val dateFormat =
                DateTimeFormatter.ofPattern("EEEE", Locale.US)
            val day: String = dateFormat.format(parsedDate)
            // Measures the due day against now in whole days, in the system time zone.
            val relativeTime = android.text.format.DateUtils.getRelativeTimeSpanString(
                parsedOneTimeChoreDate.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(),
                LocalDateTime.now().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(),
                android.text.format.DateUtils.DAY_IN_MILLIS,
            )

            // When the span text equals the literal "Today", that word is the label. Otherwise
            // R.string.date is filled with a three-letter day, a three-letter month and the day
            // number. For example, Wednesday 5 March gives "Wed", "Mar" and "5".
            date = if (relativeTime != "Today")
                resources.getString(
                    R.string.date,
                    day.substring(0, 3),
                    monthString.substring(0, 3),
                    parsedDate.dayOfMonth.toString()
                )
            else
                "Today"

            // Replaces the "Today" title that setUpDatePicker set earlier, so this must run after
            // that call. Unlike onDateSet, it does not wrap the label in date_due_by.
            choreDueDateView.title.text = date
            // The description field is filled only when the chore has a non-null, non-empty
            // description.
            if (oneTimeChore?.description != null) {
                if(oneTimeChore?.description != ""){
                    choreDescInputLayout.findViewById<TextInputEditText>(R.id.input)
                        .setText(oneTimeChore?.description ?: null)
                }
            }
        }

    }

    /**
     * Returns Noop and turns the save button back on when validation fails. Otherwise it shows a
     * loading toast and builds an add or edit action from the current inputs.
     */
    private fun getOneTimeChoreAction(): ParentChoresAction {
        if (formDataValidated()) {
            refreshActivity.showToast(ToastMessage.loading(resources.getString(R.string.chore_saving)))
            val choreAmountEditText =
                choreAmountInputLayout.findViewById<TextInputEditText>(R.id.input)
            if (mode == addMode) {
                // The amount text is currency-formatted, so it is parsed back with the same
                // default-locale currency format and rounded half-up to two places. For example,
                // "$12.50" parses to 12.5 and becomes 12.50, while empty text becomes 0.00. The
                // spending rule is spend-anywhere when the chooser is invisible (amount zero) or
                // its title is empty. Otherwise categoryRuleValue maps the title text.
                return ParentChoresAction.AddOnetimeChore(
                    name = choreNameInputLayout.findViewById<TextInputEditText>(R.id.input).text.toString(),
                    description = choreDescInputLayout.findViewById<TextInputEditText>(R.id.input).text.toString(),
                    dueDate = currentDateTimeToUTCString,
                    amount = BigDecimal(if (choreAmountEditText.text.toString()
                            .isNotEmpty()
                    ) NumberFormat.getCurrencyInstance().parse(choreAmountEditText.text.toString()).toString() else "0.00").setScale(2, BigDecimal.ROUND_HALF_UP),
                    spendingRuleId = if (requireView().findViewById<ListSelectionView>(R.id.chore_money_goes_where).visibility == View.INVISIBLE) OnetimeChoreFragment.spendAnywhereId else if (choreMoneyGoesWhereView.title.text.toString() == "") OnetimeChoreFragment.spendAnywhereId else categoryRuleValue(
                        choreMoneyGoesWhereView.title.text.toString()
                    ),
                    id = activeChild.id.toString()
                )
            } else {
                // Same fields as the add case, but the id is the chore's own id rather than the
                // active child's id.
                return ParentChoresAction.EditOnetimeChore(
                    name = choreNameInputLayout.findViewById<TextInputEditText>(R.id.input).text.toString(),
                    description = choreDescInputLayout.findViewById<TextInputEditText>(R.id.input).text.toString(),
                    dueDate = currentDateTimeToUTCString,
                    amount = BigDecimal(if (choreAmountEditText.text.toString()
                            .isNotEmpty()
                    ) NumberFormat.getCurrencyInstance().parse(choreAmountEditText.text.toString()).toString() else "0.00").setScale(2, BigDecimal.ROUND_HALF_UP),
                    spendingRuleId = if (requireView().findViewById<ListSelectionView>(R.id.chore_money_goes_where).visibility == View.INVISIBLE) OnetimeChoreFragment.spendAnywhereId else if (choreMoneyGoesWhereView.title.text.toString() == "") OnetimeChoreFragment.spendAnywhereId else categoryRuleValue(
                        choreMoneyGoesWhereView.title.text.toString()
                    ),
                    id = oneTimeChore?.id.toString()
                )
            }
        } else {
            // Turned back on here because the tap that led to this call disabled it.
            requireView().findViewById<AppCompatButton>(R.id.save_chore_button).isEnabled = true
            return ParentChoresAction.Noop
        }
    }

    /**
     * TextUtils.isEmpty is true for null or zero length, so a name made only of spaces passes.
     * Sets the error text on failure and clears it on success.
     */
    private fun formItemValidated(
        v: TextInputLayout,
        s: Editable?,
        errorMessage: String
    ): Boolean {
        return if (!TextUtils.isEmpty(s)) {
            v.error = null
            true
        } else {
            v.error = errorMessage
            false
        }
    }

    /**
     * Gathers one result per checked field. Only the name input is listed, so the form passes
     * exactly when the name is non-empty.
     */
    private fun formDataValidated(): Boolean {
        val items = arrayOf(
            choreNameInputLayout.findViewById<TextInputEditText>(R.id.input)
        )
        val status = ArrayList<Boolean>()

        items.forEach {
            when (it) {
                choreNameInputLayout.findViewById<TextInputEditText>(
                    R.id.input
                ) ->
                    status.add(
                        formItemValidated(
                            choreNameInputLayout.findViewById<TextInputLayout>(R.id.input_layout),
                            choreNameInputLayout.findViewById<TextInputEditText>(R.id.input).text,
                            resources.getString(R.string.required)
                        )
                    )
            }
        }

        return areAllTrue(status)
    }


    /**
     * An empty list counts as all true.
     */
    private fun areAllTrue(array: ArrayList<Boolean>): Boolean {
        for (b in array) {
            if (!b) {
                return false
            }
        }
        return true
    }

    /**
     * monthOfYear is zero-based, as in Calendar, hence the +1 for LocalDateTime. The current hour
     * and minute are used, so picking today gives a span of "Today". Only the local date is kept
     * in currentDateTimeToUTCString. The Calendar is set to the same day so that SimpleDateFormat
     * can name its weekday.
     */
    override fun onDateSet(view: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val calendar = Calendar.getInstance()
        calendar.set(year, monthOfYear, dayOfMonth)
        var TheDate = LocalDateTime.of(
            year, monthOfYear + 1, dayOfMonth, LocalDateTime.now().hour,
            LocalDateTime.now().minute
        )
        currentDateTimeToUTCString = DateUtils.getFormattedDate(TheDate.toLocalDate())
        val month = DateFormatSymbols().months[monthOfYear]
        val dateFormat =
            SimpleDateFormat("EEEE", Locale.US)
        val dayOfWeek = dateFormat.format(calendar.time)
        val relativeTime = android.text.format.DateUtils.getRelativeTimeSpanString(
            TheDate.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(),
            LocalDateTime.now().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(),
            android.text.format.DateUtils.DAY_IN_MILLIS,
        )

        date = if (relativeTime != "Today")
            resources.getString(
                R.string.date,
                dayOfWeek.substring(0, 3),
                month.substring(0, 3),
                dayOfMonth.toString()
            )
        else
            "Today"

        // Picked dates are shown inside the date_due_by text.
        choreDueDateView.title.text = date.run { getString(R.string.date_due_by, this) }

    }

    private fun setUpDatePicker(
        view: View,
        localDate: LocalDate
    ) {

        val calendar = Calendar.getInstance()
        // The dialog opens on localDate; minDate is set to now, so days before today cannot be
        // picked.
        val dpd = DatePickerDialog.newInstance(
            this,
            localDate.year,
            localDate.monthValue - 1,
            localDate.dayOfMonth
        )
        dpd.minDate = calendar

        var year = calendar.get(Calendar.YEAR)
        var month = calendar.get(Calendar.MONTH) + 1
        var dayOfMonth = calendar.get(Calendar.DATE)
        var TheDate = LocalDateTime.of(
            year, month, dayOfMonth, LocalDateTime.now().hour,
            LocalDateTime.now().minute
        )
        val monthString = DateFormatSymbols().months[calendar.get(Calendar.MONTH)]
        val dateFormat =
            SimpleDateFormat("EEEE", Locale.US)
        val dayOfWeek: String = dateFormat.format(calendar.time)

        // Always starts as due "Today", whatever localDate is; edit mode overwrites this
        // afterwards in initializeView.
        choreDueDateView
            .title
            .text = getString(R.string.date_due_by, "Today")
        // Each tap shows the same dialog instance, which reports back through onDateSet on this
        // fragment.
        choreDueDateView.setOnClickListener {
            dpd.show(requireActivity().supportFragmentManager, "DatePickerDialog")
        }

        dpd.onCancel(object : DialogInterface {
            override fun dismiss() {
                date = ""
            }

            override fun cancel() {
            }
        })
    }

    private fun setUpSpendingRuleChooser(choreMoneyGoesWhereView: ListSelectionView, oneTimeChore: OneTimeChoreItem?) {
        // The default title is spend-anywhere until the picker reports a choice.
        choreMoneyGoesWhereView
            .title
            .text = getString(
                R.string.money_goes_where,
                "Spend Anywhere"
            )


        // One picker dialog is built and reused for every opening; its listener writes the chosen
        // value into the title.
        var spendingPickerDialog: ChoreMoneyGoesWherePickerDialog? =
            ChoreMoneyGoesWherePickerDialog(requireContext(), oneTimeChore)
        spendingPickerDialog?.setOnSelectingChoreMoneyGoesWhere(object :
            ChoreMoneyGoesWherePickerDialog.OnChoreMoneyGoesWhereSelectListener {
            override fun onSelectingChoreMoneyGoesWhere(value: String) {
                choreMoneyGoesWhereView.title.text = getString(
                    R.string.money_goes_where,
                    value
                )
            }
        })

        // On the first focus the view is made non-focusable, so focus does not trigger again, and
        // the picker is shown. Later openings come from the click listener.
        choreMoneyGoesWhereView.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                choreMoneyGoesWhereView.isFocusable = false
                spendingPickerDialog?.show()
            }
        }

        choreMoneyGoesWhereView.setOnClickListener {
            spendingPickerDialog?.show()
        }
    }

    /**
     * Matches the whole title text; any text not listed maps to 0.
     */
    private fun categoryRuleValue(spendingRule: String): Int? {
        return when (spendingRule) {
            "Pay to General Savings" -> OnetimeChoreFragment.savingsId
            "Pay to Giving" -> OnetimeChoreFragment.givingsId
            "Pay to Spend Anywhere" -> OnetimeChoreFragment.spendAnywhereId
            else -> 0
        }
    }

    private fun showDeleteDialog() {

        // The OK handler sends the delete straight to the presenter rather than through events();
        // its result arrives in navigate as DeleteOneTimeChore.
        val dialog = GreenlightDialogBuilder(requireContext())
            .buildAppRefreshStyleDialog(
                resources.getString(R.string.chore_delete_dialog_title),
                resources.getString(R.string.chore_delete_dialog_message),
                resources.getString(android.R.string.cancel),
                resources.getString(android.R.string.ok),
                null,
                {
                    addEditOneTimeChorePresenter.dispatch(ParentChoresAction.DeleteOneTimeChore(oneTimeChore?.id.toString()))
                }
            )
        refreshActivity.showDialog(dialog)
    }

    // Reformats the typed digits as a currency amount between 0 and 1000.
    private fun addCurrencyFormatter(editText: EditText) {
        editText.addTextChangedListener(object : TextWatcher {

            // Last text this watcher wrote, so the change caused by its own setText is skipped.
            private var current = ""

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString() != current) {
                    // Removed while rewriting the text so that setText does not call this watcher
                    // again; it is added back at the end.
                    editText.removeTextChangedListener(this)

                    // All non-digits are stripped and the rest is read as cents. For example,
                    // "$12.345" leaves 12345, which gives 123.45. Empty text throws
                    // NumberFormatException and falls back to zero.
                    val cleanString: String = s.toString().replace("\\D".toRegex(), "")
                    val parsed = try {
                        // The value is scaled to two places before dividing by 100, and the
                        // division keeps that scale, rounding down.
                        BigDecimal(cleanString).setScale(2, BigDecimal.ROUND_FLOOR)
                            .divide(BigDecimal(100), BigDecimal.ROUND_FLOOR)
                    } catch (e: NumberFormatException) {
                        Timber.d(e.localizedMessage)
                        BigDecimal.ZERO
                    }.toDouble()

                    // Clamps to 0-1000; for example, 250000 cents (2500.00) is shown as 1000.00.
                    val clip = min(max(parsed, 0.0), 1000.0)
                    // The spending chooser is shown only for a positive amount.
                    // getOneTimeChoreAction reads INVISIBLE as spend-anywhere.
                    if (clip > 0.0) {
                        choreMoneyGoesWhereView.visibility = View.VISIBLE
                    } else {
                        choreMoneyGoesWhereView.visibility = View.INVISIBLE
                    }

                    val formatted = NumberFormat.getCurrencyInstance().format(clip)

                    current = formatted
                    editText.setText(formatted)
                    // The cursor goes to the end so that further typing appends digits.
                    editText.setSelection(formatted.length)

                    editText.addTextChangedListener(this)
                }
            }
        })
    }

}
