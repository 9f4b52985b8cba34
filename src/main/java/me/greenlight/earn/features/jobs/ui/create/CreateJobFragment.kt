/*
 * Shows a form for adding or editing a child's job and connects it to CreateJobViewModel in an MVI
 * loop. User input becomes CreateJobAction values sent with viewModel.dispatch. The view model
 * answers with CreateJobViewState, which render applies to the views, and with one-off
 * CreateJobSideEffect values, which handleSideEffect turns into pickers, dialogs, toasts and
 * navigation. Text fields send changes only while focused, and render writes a field only while it
 * is unfocused, so text that render sets is never sent back as user input. Setup values come
 * lazily from the argument bundle that newInstanceAddJob or newInstanceEditJob builds.
 */
package me.greenlight.earn.features.jobs.ui.create

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.viewModels
import com.drameza.ui.dialog.GreenlightDialog
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.GreenlightDialogManager
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import com.drameza.ui.dialog.setDialogConfig
import com.drameza.ui.dialog.styleButton
import com.drameza.ui.view.bottomsheet.flyup.picker.SingleSelectPickerFlyUp
import com.drameza.ui.view.bottomsheet.flyup.picker.SingleSelectPickerFlyUpClicks
import com.drameza.ui.view.bottomsheet.flyup.picker.SingleSelectPickerFlyUpDataModel
import com.drameza.ui.view.contentFitsInTheScreen
import com.drameza.ui.view.input.EarnCurrencyTextWatcher
import com.drameza.ui.view.showSkeletonWhen
import com.drameza.ui.view.utils.handleMultilineEditTextActionDone
import com.drameza.ui.view.utils.hideKeyboard
import com.drameza.ui.view.utils.showKeyboard
import com.drameza.ui.view.visibleWhen
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.common.utils.VibrationHelper
import me.greenlight.earn.EarnSDK
import me.greenlight.earn.R
import me.greenlight.earn.databinding.EarnJobsCreateFragmentBinding
import me.greenlight.earn.di.ViewModelFactory
import me.greenlight.earn.features.choresHub.ui.extensions.redirectToBottomNavEarn
import me.greenlight.earn.features.jobs.data.models.JobModel
import me.greenlight.earn.features.tasks.data.models.TaskCreateMode
import me.greenlight.platform.arch.MVIFragment
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findLegacyNavigationController
import timber.log.Timber

/**
 * Fragment that implements OnDateSetListener, so it can pass itself to DatePickerDialog and get
 * the chosen date in onDateSet.
 */
@ExcludeFromGeneratedCoverageReport
class CreateJobFragment :
        MVIFragment<EarnJobsCreateFragmentBinding, CreateJobAction, CreateJobViewState, CreateJobSideEffect>(),
        DatePickerDialog.OnDateSetListener {

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var toolbarController: ToolbarController

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created lazily from the injected factory, so the first read must come after the inject call
     * in onViewCreated, or the lateinit factory throws.
     */
    override val viewModel: CreateJobViewModel by viewModels { viewModelFactory }

    /**
     * Holds the fly-up click subscription made in handleClicks; it is disposed in onDestroyView.
     */
    private var disposable: Disposable? = null
    /**
     * Shows the delete confirmation dialog; cleanUp in onDestroyView releases it with the view.
     */
    private val dialogManager = GreenlightDialogManager()

    /**
     * Built on first use because it needs an attached context; the one instance is reused for
     * every OpenPaymentDestinations, with its data model replaced each time.
     */
    private val selectSpendingRuleFlyUp: SingleSelectPickerFlyUp by lazy {
        SingleSelectPickerFlyUp(requireContext())
    }

    /**
     * Built once and reconfigured on each DeleteJobButtonClicked through setDialogConfig.
     */
    private val dialog: GreenlightDialog by lazy {
        val builder = GreenlightDialogBuilder(requireContext())
        builder.buildAppRefreshStyleDialog()
    }

    /**
     * Argument readers. In ADD mode savedJob is null because newInstanceAddJob never stores
     * ARG_JOB. A missing mode is null, which makes the title step in onViewCreated throw. A
     * missing int key reads as 0, as Bundle.getInt does.
     */
    private val taskCreateMode by lazy { requireArguments().getParcelable<TaskCreateMode>(ARG_TASK_CREATE_MODE) }
    private val childImageUrl by lazy { requireArguments().getString(ARG_CHILD_IMAGE_URL) }
    private val childCardId by lazy { requireArguments().getInt(ARG_CHILD_CARD_ID) }
    private val childId by lazy { requireArguments().getInt(ARG_CHILD_ID) }
    private val savedJob by lazy { requireArguments().getParcelable<JobModel>(ARG_JOB) }
    private val source by lazy { requireArguments().getString(ARG_SOURCE) }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): EarnJobsCreateFragmentBinding {
        return EarnJobsCreateFragmentBinding.inflate(inflater, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, including a return from the background, so the view model gets
        // Start with childCardId each time the screen becomes visible.
        viewModel.dispatch(CreateJobAction.Start(childCardId))
    }

    @ExcludeFromGeneratedCoverageReport
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Injection must run before anything else, because the toaster, the toolbar controller and
        // the factory behind viewModel are lateinit.
        EarnSDK.daggerComponent.inject(this)
        super.onViewCreated(view, savedInstanceState)

        // Edit mode seeds the view model with the stored job. If the job argument is missing,
        // nothing is dispatched and the form starts empty.
        if (taskCreateMode == TaskCreateMode.EDIT) {
            savedJob?.run {
                viewModel.dispatch(CreateJobAction.StartEditJob(this))
            }
        }

        toolbarController.reset(requireActivity())
        toolbarController.updateBackgroundColor(requireActivity(), R.color.black_5)
        // The when covers the nullable mode; the else branch catches a fragment that was made
        // without either factory.
        toolbarController.updateTitle(
            requireActivity(),
            when (taskCreateMode) {
                TaskCreateMode.ADD -> getString(R.string.earn_jobs_create_title_add)
                TaskCreateMode.EDIT -> getString(R.string.earn_jobs_create_title_edit)
                else -> throw Exception("CreateJobFragment: TaskCreateMode not defined")
            }
        )
        toolbarController.updateProfileIconImageUrl(requireActivity(), childImageUrl)
        toolbarController.showToolbar(requireActivity())
        // Shadow state is first worked out once the view has been laid out; later changes come
        // from the description layout listener.
        setActionButtonsContainerShadow(view)

        // Only a new job gets focus and the keyboard at once; an edit opens with the keyboard
        // hidden.
        if (taskCreateMode == TaskCreateMode.ADD) {
            binding.textInputEditTextJobName.requestFocus()
            showKeyboard()
        }
        // Done on the multiline description closes the keyboard instead of adding a newline.
        binding.textInputEditTextJobDescription.handleMultilineEditTextActionDone {
            this.hideKeyboard()
        }

        // These run after the toolbar setup. The name and description fields each get two
        // watchers: a haptic one from this step and a dispatching one from handleClicks.
        addHapticFeedbackWhenMaxTextLengthReached()
        showActionButtonsContainerShadowWhenDescriptionSizeChanged()
        setRewardAmountInputKeyboard()
        handleClicks()
    }

    @ExcludeFromGeneratedCoverageReport
    private fun handleClicks() {
        with(binding) {
            // Dispatching only while focused means setText calls from render, which only touch
            // unfocused fields, are not echoed back to the view model.
            textInputEditTextJobName.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    if (textInputEditTextJobName.hasFocus()) {
                        viewModel.dispatch(CreateJobAction.OnNameTextChanged(s.toString()))
                    }
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // Nothing to do
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Nothing to do
                }
            })
            textInputEditTextJobDescription.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    if (textInputEditTextJobDescription.hasFocus()) {
                        viewModel.dispatch(CreateJobAction.OnDescriptionTextChanged(s.toString()))
                    }
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // Nothing to do
                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Nothing to do
                }
            })
            // The max value goes to the currency watcher. super.afterTextChanged runs first, so
            // the base watcher handles the text before the text is read and dispatched.
            textInputEditTextJobReward.addTextChangedListener(object : EarnCurrencyTextWatcher(REWARD_AMOUNT_MAX_VALUE) {
                override fun afterTextChanged(s: Editable?) {
                    super.afterTextChanged(s)
                    if (textInputEditTextJobReward.hasFocus()) {
                        viewModel.dispatch(CreateJobAction.OnRewardTextChanged(s.toString()))
                    }
                }
            })
            // Only SelectOption clicks are acted on; the picked row's position is sent, and the
            // view model maps it to a destination.
            disposable = selectSpendingRuleFlyUp.clicks.subscribe { click ->
                when (click) {
                    is SingleSelectPickerFlyUpClicks.SelectOption -> {
                        viewModel.dispatch(CreateJobAction.PaymentDestinationSelected(click.position))
                    }
                }
            }
            listSelectionViewPaymentDestination.setOnClickListener {
                viewModel.dispatch(CreateJobAction.ClickPaymentDestination)
            }
            // The click listener fires after the switch has toggled, so isChecked is the new
            // state. render then sets the switch from hasDueDate, so the view model's answer
            // decides what is shown.
            switchJobDueDate.setOnClickListener {
                viewModel.dispatch(CreateJobAction.ClickDueDateSwitch(switchJobDueDate.isChecked))
            }
            listSelectionViewScheduleDate.setOnClickListener {
                viewModel.dispatch(CreateJobAction.ClickDueDate)
            }
            // Both buttons send childId; the view model decides whether the result is JobAdded or
            // AddAnotherJob.
            buttonDone.setOnClickListener {
                viewModel.dispatch(CreateJobAction.ClickDone(childId))
            }
            buttonAddAnotherJob.setOnClickListener {
                viewModel.dispatch(CreateJobAction.ClickAddAnotherJob(childId))
            }
            // Uses the stored job's name, so the click does nothing without a saved job; render
            // also shows this button only in EDIT mode.
            buttonDeleteJob.setOnClickListener {
                savedJob?.run {
                    viewModel.dispatch(CreateJobAction.ClickDeleteJobButton(name))
                }
            }
        }
    }

    /**
     * Applies the whole state on every emission. A field is written only when it is unfocused and
     * its text differs, which avoids resetting the cursor and avoids extra watcher calls.
     */
    override fun render(viewState: CreateJobViewState) {
        with(binding) {
            if (viewState.nameState.isError) {
                // The error text comes from a resource id in the state; clearing it to null
                // removes the error line.
                textInputLayoutJobName.error = getString(viewState.nameState.errorMessageResId)
            } else {
                textInputLayoutJobName.error = null
            }
            if (!textInputEditTextJobName.hasFocus()) {
                if (textInputEditTextJobName.text.toString() != viewState.nameState.jobName) {
                    textInputEditTextJobName.setText(viewState.nameState.jobName)
                }
            }
            if (!textInputEditTextJobDescription.hasFocus()) {
                if (textInputEditTextJobDescription.text.toString() != viewState.description) {
                    textInputEditTextJobDescription.setText(viewState.description)
                }
            }
            if (!textInputEditTextJobReward.hasFocus()) {
                if (textInputEditTextJobReward.text.toString() != viewState.reward) {
                    textInputEditTextJobReward.setText(viewState.reward)
                }
            }
            // When the state holds null, the old title or subtitle stays as it was, not cleared.
            viewState.paymentDestination?.run {
                listSelectionViewPaymentDestination.title.setText(this)
            }
            viewState.dueDate?.run {
                listSelectionViewScheduleDate.subtitle.setText(this)
            }
            // The switch and the visibility of the schedule row both follow hasDueDate.
            switchJobDueDate.isChecked = viewState.hasDueDate
            listSelectionViewScheduleDate.visibleWhen(viewState.hasDueDate)
            listSelectionViewPaymentDestination.showSkeletonWhen(viewState.isPaymentDestinationsLoading)
            // Which button shows follows viewMode from the state, not the argument mode.
            buttonAddAnotherJob.visibleWhen(viewState.viewMode == TaskCreateMode.ADD)
            buttonDeleteJob.visibleWhen(viewState.viewMode == TaskCreateMode.EDIT)
        }
    }

    /**
     * Handles one-off events from the view model; every branch that leaves the screen also hides
     * the keyboard, except the chores_hub redirect and the activity finish.
     */
    override fun handleSideEffect(sideEffect: CreateJobSideEffect) {
        when (sideEffect) {
            is CreateJobSideEffect.OpenPaymentDestinations -> {
                val title = getString(R.string.earn_jobs_create_spending_rules_flyup_title)
                selectSpendingRuleFlyUp.setDataModel(
                    SingleSelectPickerFlyUpDataModel(
                        title,
                        sideEffect.options,
                        sideEffect.selectedOptionIndex
                    )
                )
                selectSpendingRuleFlyUp.present()
            }
            is CreateJobSideEffect.OpenScheduleDueDate -> {
                // Passing this as the listener routes the chosen date to onDateSet; minDate blocks
                // earlier dates. The tag lets the fragment manager tell this dialog apart.
                val calendar = DatePickerDialog.newInstance(this, sideEffect.calendar)
                calendar.minDate = sideEffect.minDate
                calendar.show(requireActivity().supportFragmentManager, DATE_PICKER_TAG)
            }
            is CreateJobSideEffect.ScrollToRevealScheduleDate -> {
                // Posting waits until the queued layout pass has run, so the full scroll uses the
                // height that includes the newly shown schedule row.
                binding.scrollView.post {
                    binding.scrollView.fullScroll(View.FOCUS_DOWN)
                }
            }
            is CreateJobSideEffect.JobAdded -> {
                // Coming from chores_hub, the activity is redirected to the bottom nav Earn tab
                // with the success text and child id as extras. From any other source, including
                // null, the screen just pops back.
                if (source == "chores_hub") {
                    activity?.run {
                        redirectToBottomNavEarn(
                            "TOAST_MESSAGE" to getString(sideEffect.messageResId),
                            "child_id" to childId.toString()
                        )
                    }
                } else {
                    activity?.supportFragmentManager?.popBackStack()
                    hideKeyboard()
                }
            }
            is CreateJobSideEffect.AddAnotherJob -> {
                // Shows a success toast, removes this screen, then opens a fresh ADD form for the
                // same child, image, card and source.
                toaster.showToast(
                    requireActivity(),
                    Toaster.ToastMessage.success(getString(sideEffect.messageResId))
                )
                activity?.supportFragmentManager?.popBackStack()
                hideKeyboard()
                findLegacyNavigationController().openFragment {
                    CreateJobFragment.newInstanceAddJob(childImageUrl, childId, childCardId, source)
                }
            }
            is CreateJobSideEffect.JobEdited -> {
                if (source == "chores_hub") {
                    activity?.run {
                        redirectToBottomNavEarn(
                            "TOAST_MESSAGE" to getString(sideEffect.messageResId),
                            "child_id" to childId.toString()
                        )
                    }
                } else {
                    activity?.supportFragmentManager?.popBackStack()
                    hideKeyboard()
                }
            }
            is CreateJobSideEffect.DeleteJobButtonClicked -> {
                dialogManager.show(
                    dialog.setDialogConfig(sideEffect.dialogConfig) {
                        // The confirm action sends the stored job's id; the right button gets a
                        // destructive text style.
                        savedJob?.let { viewModel.dispatch(CreateJobAction.ClickConfirmDeleteJobButton(it.id)) }
                    }.styleButton(rightTextAppearance = R.style.H4_Destructive)
                )
            }
            is CreateJobSideEffect.ShowLoading -> {
                val message = getString(sideEffect.messageResId)
                // Loading toast with INDEFINITE duration; no code in this fragment dismisses it.
                toaster.showToast(
                    requireActivity(),
                    Toaster.ToastMessage(message, duration = Toaster.ToastMessage.Duration.INDEFINITE, level = Toaster.ToastMessage.Level.LOADING)
                )
            }
            is CreateJobSideEffect.JobSuccessfulDeleted -> {
                // From chores_hub the whole activity is finished, not just this screen popped.
                if (source == "chores_hub") {
                    activity?.finish()
                } else {
                    activity?.supportFragmentManager?.popBackStack()
                    hideKeyboard()
                }
            }
        }
    }

    override fun onDateSet(view: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // Year, month and day are passed on exactly as the picker reports them.
        viewModel.dispatch(CreateJobAction.DueDateSelected(year, monthOfYear, dayOfMonth))
    }

    /**
     * Falls back to the generic error text when the message is null or empty, so a message of ""
     * shows the generic string.
     */
    override fun handleError(error: Throwable) {
        toaster.showToast(
            activity = requireActivity(),
            toast = Toaster.ToastMessage(
                message = error.message.takeIf { it.isNotNullOrEmpty() } ?: getString(R.string.generic_error),
                level = Toaster.ToastMessage.Level.ERROR
            )
        )
    }

    private fun setRewardAmountInputKeyboard() {
        // Numeric keyboard with a decimal key. setRawInputType changes only the keyboard type and
        // adds no key listener, so the currency watcher handles the value.
        binding.textInputEditTextJobReward.setRawInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
    }

    /**
     * Vibrates when an edit leaves the text exactly at the counter limit. With a limit of 40,
     * reaching 40 vibrates and 39 or 41 does not. A setText from render that lands on the limit
     * vibrates too.
     */
    private fun addHapticFeedbackWhenMaxTextLengthReached() {
        with(binding) {
            textInputEditTextJobName.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    if (s != null && s.length == textInputLayoutJobName.counterMaxLength) {
                        VibrationHelper.triggerHapticFeedback(context)
                    }
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // Nothing to do
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Nothing to do
                }
            })
            textInputEditTextJobDescription.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    if (s != null && s.length == textInputLayoutJobDescription.counterMaxLength) {
                        VibrationHelper.triggerHapticFeedback(context)
                    }
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // Nothing to do
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Nothing to do
                }
            })
        }
    }

    private fun showActionButtonsContainerShadowWhenDescriptionSizeChanged() {
        with(binding) {
            // Only a change in the bottom edge, such as the description gaining or losing a line,
            // triggers a new shadow check.
            textInputEditTextJobDescription.addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
                if (bottom != oldBottom) {
                    showActionButtonsContainerShadowWhenRequired()
                }
            }
        }
    }

    /**
     * No elevation when the scroll content fits on screen; otherwise 24dp lifts the button bar
     * over content that scrolls beneath it.
     */
    private fun showActionButtonsContainerShadowWhenRequired() {
        with(binding) {
            linearLayoutActionButtonsContainer.elevation = if (scrollView.contentFitsInTheScreen()) {
                resources.getDimension(R.dimen.dp_0)
            } else {
                resources.getDimension(R.dimen.dp_24)
            }
        }
    }

    /**
     * Releases the fly-up subscription and the dialogs before the view is torn down; the lazy
     * fly-up and dialog objects themselves stay with the fragment.
     */
    override fun onDestroyView() {
        disposable?.dispose()
        dialogManager.cleanUp()
        super.onDestroyView()
    }

    /**
     * Runs once before the first draw, and checks isLaidOut so contentFitsInTheScreen measures
     * real sizes.
     */
    private fun setActionButtonsContainerShadow(view: View) =
            OneShotPreDrawListener.add(view) {
                if (view.isLaidOut) {
                    showActionButtonsContainerShadowWhenRequired()
                }
            }

    companion object {
        const val TAG = "CreateJobFragment"

        private const val ARG_TASK_CREATE_MODE = "ARG_TASK_CREATE_MODE"
        private const val ARG_CHILD_IMAGE_URL = "ARG_CHILD_IMAGE_URL"
        private const val ARG_CHILD_CARD_ID = "ARG_CHILD_CARD_ID"
        /**
         * This argument key is "child_id", the same string used as an extra key in the chores_hub
         * redirects.
         */
        private const val ARG_CHILD_ID = "child_id"
        private const val ARG_JOB = "ARG_JOB"
        private const val ARG_SOURCE = "ARG_SOURCE"
        private const val DATE_PICKER_TAG = "CreateJobFragment:DatePickerDialog"

        /**
         * Reward limit passed to EarnCurrencyTextWatcher.
         */
        private const val REWARD_AMOUNT_MAX_VALUE = 100000.0

        /**
         * Add-mode factory. No job is stored, and source defaults to null, so on success the
         * screen pops back instead of redirecting.
         */
        fun newInstanceAddJob(childImageUrl: String?, childId: Int, childCardId: Int, source: String? = null): CreateJobFragment {
            Timber.tag(TAG).i("newInstance")
            return CreateJobFragment().apply {
                arguments = bundleOf(
                    ARG_TASK_CREATE_MODE to TaskCreateMode.ADD,
                    ARG_CHILD_IMAGE_URL to childImageUrl,
                    ARG_CHILD_CARD_ID to childCardId,
                    ARG_CHILD_ID to childId,
                    ARG_SOURCE to source
                )
            }
        }

        /**
         * Edit-mode factory. It stores the job that onViewCreated sends to the view model and that
         * the delete actions read.
         */
        fun newInstanceEditJob(job: JobModel, childImageUrl: String?, childId: Int, childCardId: Int, source: String? = null): CreateJobFragment {
            Timber.tag(TAG).i("newInstance")
            return CreateJobFragment().apply {
                arguments = bundleOf(
                    ARG_TASK_CREATE_MODE to TaskCreateMode.EDIT,
                    ARG_JOB to job,
                    ARG_CHILD_IMAGE_URL to childImageUrl,
                    ARG_CHILD_CARD_ID to childCardId,
                    ARG_CHILD_ID to childId,
                    ARG_SOURCE to source
                )
            }
        }
    }
}
