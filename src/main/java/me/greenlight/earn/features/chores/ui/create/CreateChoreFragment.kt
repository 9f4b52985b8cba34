/*
 * Drives the screen for creating or editing a chore for one child, acting as the view layer of an
 * MVI loop. Launch arguments choose ADD or EDIT mode, and inflating the view sends the matching
 * start action to CreateChoreViewModel. Text edits, clicks, date picks and option-selection
 * results become actions. The view model answers with states, which render copies into the views,
 * and with side effects, which handleSideEffect turns into navigation, toasts, dialogs or a date
 * picker. After a save or delete, the source argument decides whether the app returns to the
 * bottom-nav hub or pops the fragment back stack.
 */
package me.greenlight.earn.features.chores.ui.create

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.drameza.ui.dialog.GreenlightDialog
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.GreenlightDialogManager
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import com.drameza.ui.dialog.setDialogConfig
import com.drameza.ui.dialog.styleButton
import com.drameza.ui.view.contentFitsInTheScreen
import com.drameza.ui.view.utils.handleMultilineEditTextActionDone
import com.drameza.ui.view.utils.hideKeyboard
import com.drameza.ui.view.utils.showKeyboard
import com.drameza.ui.view.visibleWhen
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.common.extensions.isNull
import me.greenlight.common.utils.VibrationHelper
import me.greenlight.earn.EarnSDK
import me.greenlight.earn.R
import me.greenlight.earn.databinding.EarnChoresCreateFragmentBinding
import me.greenlight.earn.di.ViewModelFactory
import me.greenlight.earn.extensions.ReuseTaskFrequency
import me.greenlight.earn.extensions.ShortTaskDayOfWeek
import me.greenlight.earn.extensions.toTaskFrequency
import me.greenlight.earn.features.chores.data.model.ChoreModel
import me.greenlight.earn.features.choresHub.ui.extensions.redirectToBottomNavEarn
import me.greenlight.earn.features.optionSelection.OptionSelectionFragment
import me.greenlight.earn.features.optionSelection.models.SelectionTypeDTO
import me.greenlight.earn.features.tasks.data.models.TaskCreateMode
import me.greenlight.earn.v2.reusechores.data.model.toTaskDayOfWeek
import me.greenlight.platform.arch.MVIFragment
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.Toaster.ToastMessage
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findLegacyNavigationController
import org.threeten.bp.LocalDate
import timber.log.Timber

/**
 * The MVI base class is typed with this screen's binding, action, state and side-effect types, and
 * the class supplies inflateBinding, render, handleSideEffect and handleError for it.
 */
@ExcludeFromGeneratedCoverageReport
class CreateChoreFragment : MVIFragment<EarnChoresCreateFragmentBinding, CreateChoreAction, CreateChoreState, CreateChoreSideEffect>() {

    /**
     * The injected fields are filled in onCreateView before anything else runs, so nothing may use
     * them earlier in the lifecycle.
     */
    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var toolbarController: ToolbarController

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The view model is resolved lazily through the injected factory, so the first access must
     * come after injection in onCreateView.
     */
    override val viewModel: CreateChoreViewModel by viewModels { viewModelFactory }

    /**
     * Disposed in onDestroyView together with the dialog manager.
     */
    private val disposable = CompositeDisposable()

    /**
     * Built on first use only, which is when a destructive dialog is requested, because it needs a
     * live context.
     */
    private val dialog: GreenlightDialog by lazy {
        GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog()
    }

    private val dialogManager = GreenlightDialogManager()

    /**
     * Each argument field below is read lazily from the arguments bundle, so both factory methods
     * must have set arguments, or requireArguments throws.
     */
    private val suggestedChoreName: String? by lazy {
        requireArguments().getString(ARG_SUGGESTED_CHORE_NAME)
    }

    /**
     * ADD and EDIT are the only values inflateBinding accepts; a missing mode makes it throw when
     * the toolbar title is chosen.
     */
    private val taskCreateMode: TaskCreateMode? by lazy {
        requireArguments().getParcelable(ARG_TASK_CREATE_MODE)
    }

    /**
     * getInt returns 0 if the key is absent; both factory methods always store it.
     */
    private val childId: Int by lazy {
        requireArguments().getInt(ARG_CHILD_ID)
    }

    private val childImageUrl: String? by lazy {
        requireArguments().getString(ARG_CHILD_IMAGE_URL)
    }

    /**
     * Only newInstanceEditChore stores this, so in ADD mode it reads as 0.
     */
    private val childCardId: Int by lazy {
        requireArguments().getInt(ARG_CHILD_CARD_ID)
    }

    private val source: String? by lazy {
        requireArguments().getString(ARG_SOURCE)
    }

    /**
     * Picks the start action in ADD mode and is forwarded with Done and Add-another clicks.
     */
    private val flowSource: String? by lazy {
        requireArguments().getString(ARG_FLOW_START_SOURCE)
    }

    private val description: String? by lazy {
        requireArguments().getString(ARG_DESCRIPTION)
    }

    private val frequency: ReuseTaskFrequency? by lazy {
        requireArguments().getParcelable(ARG_FREQUENCY)
    }

    /**
     * Together with dayOfMonth, these are mapped to task types and lists before being sent to the
     * view model; a null list becomes empty.
     */
    private val dayOfWeek: ArrayList<ShortTaskDayOfWeek>? by lazy {
        requireArguments().getParcelableArrayList<ShortTaskDayOfWeek>(ARG_DAY_OF_WEEK)
    }

    private val dayOfMonth: ArrayList<Int>? by lazy {
        requireArguments().getIntegerArrayList(ARG_DAY_OF_MONTH)
    }

    /**
     * Holds the chore being edited; render keeps it in sync with the state so a re-inflated view
     * restarts editing from the latest state rather than the original argument.
     */
    private var savedChore: ChoreModel? = null

    /**
     * Expected in the ISO yyyy-MM-dd form that LocalDate.parse reads; when absent the start action
     * uses today.
     */
    private val dueDate: String? by lazy {
        requireArguments().getString(ARG_DUE_DATE)
    }

    /**
     * Injection runs before the superclass builds the view, so the injected toolbar controller and
     * view model factory are available once binding inflation begins.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        EarnSDK.daggerComponent.inject(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Besides inflating, this sets up the toolbar and dispatches the start action, so every view
     * inflation restarts the flow from the current arguments or savedChore.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): EarnChoresCreateFragmentBinding =
        EarnChoresCreateFragmentBinding.inflate(inflater, container, false).apply {
            toolbarController.reset(requireActivity())
            toolbarController.updateBackgroundColor(requireActivity(), R.color.black_5)
            toolbarController.updateTitle(
                requireActivity(),
                getString(
                    when (taskCreateMode) {
                        TaskCreateMode.ADD -> R.string.earn_chores_create_title_add
                        TaskCreateMode.EDIT -> R.string.earn_chores_create_title_edit
                        else -> throw Exception("CreateChoreFragment: TaskCreateMode not defined")
                    }
                )
            )
            toolbarController.updateProfileIconImageUrl(requireActivity(), childImageUrl.orEmpty())
            toolbarController.showToolbar(requireActivity())
            // Deferred until the first pre-draw, because the scroll content must be measured
            // before deciding on elevation.
            setActionButtonsContainerShadow(root)
            when (taskCreateMode) {
                TaskCreateMode.ADD -> {
                    // Any flow other than recent chores starts from the suggested name only
                    val action =
                        if (flowSource?.isNotNullOrEmpty() == true && flowSource != "RECENT CHORES") {
                            CreateChoreAction.StartCreateChore(suggestedChoreName)
                        } else {
                            CreateChoreAction.StartCreateRecentChore(
                                suggestedChoreName,
                                description,
                                frequency?.toTaskFrequency(),
                                dayOfWeek?.map { it.toTaskDayOfWeek() }.orEmpty(),
                                dayOfMonth?.toList().orEmpty(),
                                dueDate?.let { LocalDate.parse(it) } ?: LocalDate.now()
                            )
                        }
                    viewModel.dispatch(action)
                }
                TaskCreateMode.EDIT -> {
                    // On first inflation savedChore is null, so the chore comes from the
                    // arguments; later inflations reuse the copy render stored.
                    if (savedChore.isNull()) {
                        savedChore = requireArguments().getParcelable(ARG_CHORE)
                    }
                    savedChore?.let {
                        viewModel.dispatch(CreateChoreAction.StartEditChore(it))
                    }
                }
                else -> Unit
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The factory stores a missing suggestion as "", so isNullOrEmpty covers both cases; only
        // then does the empty name field get focus and the keyboard.
        if (taskCreateMode == TaskCreateMode.ADD && suggestedChoreName.isNullOrEmpty()) {
            binding.textInputEditTextChoreName.requestFocus()
            showKeyboard()
        }
        binding.textInputEditTextChoreDescription.handleMultilineEditTextActionDone { hideKeyboard() }
        // Registration order matters only in that all listeners are attached after the binding
        // exists; each helper below adds its own listener.
        addHapticFeedbackWhenMaxTextLengthReached()
        showActionButtonsContainerShadowWhenDescriptionSizeChanged()
        handleClicks()
        registerFragmentResultListener()
    }

    override fun onDestroyView() {
        disposable.dispose()
        dialogManager.cleanUp()
        super.onDestroyView()
    }

    private fun handleClicks() {
        with(binding) {
            // Both watchers dispatch only while their field has focus, so the setText calls in
            // render do not echo back as user edits.
            textInputEditTextChoreName.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    if (textInputEditTextChoreName.hasFocus()) {
                        viewModel.dispatch(CreateChoreAction.ChoreNameChanged(s.toString()))
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            textInputEditTextChoreDescription.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    if (textInputEditTextChoreDescription.hasFocus()) {
                        viewModel.dispatch(CreateChoreAction.ChoreDescriptionChanged(s.toString()))
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            listSelectionViewChoreOccurrence.setOnClickListener {
                viewModel.dispatch(CreateChoreAction.ClickChoreOccurrenceSelection)
            }
            buttonDone.setOnClickListener {
                // childId and flowSource travel with the action so the view model can save for the
                // right child and report the flow.
                viewModel.dispatch(CreateChoreAction.ClickDone(childId, flowSource))
            }
            buttonAddAnotherChore.setOnClickListener {
                viewModel.dispatch(CreateChoreAction.ClickAddAnotherChore(childId, flowSource))
            }
            buttonDeleteChore.setOnClickListener {
                // childCardId is the value stored by newInstanceEditChore; this button is visible
                // only in EDIT mode.
                viewModel.dispatch(CreateChoreAction.ClickDeleteChore(childCardId))
            }
        }
    }

    override fun render(viewState: CreateChoreState) =
        with(binding) {
            // Text is overwritten only when it differs and the field is unfocused, which avoids
            // moving the cursor under the user and avoids a dispatch-render loop.
            if (viewState.choreNameState.choreName != textInputEditTextChoreName.text.toString() &&
                !textInputEditTextChoreName.hasFocus()
            ) {
                textInputEditTextChoreName.setText(viewState.choreNameState.choreName)
            }
            // The background resource comes from the state, so the view model switches between the
            // normal and error look of the name field.
            textInputLayoutChoreName.setBackgroundResource(viewState.choreNameState.backgroundResId)
            textViewChoreNameErrorMessage.visibleWhen(viewState.choreNameState.isError)
            textInputLayoutChoreName.setHintTextAppearance(R.style.P3_Secondary)

            if (viewState.choreDescription != textInputEditTextChoreDescription.text.toString() &&
                !textInputEditTextChoreDescription.hasFocus()
            ) {
                textInputEditTextChoreDescription.setText(viewState.choreDescription)
            }

            with(listSelectionViewChoreOccurrence) {
                title.setText(viewState.choreFrequencyState.choreOccurrence)
                setBackgroundResource(viewState.choreFrequencyState.backgroundResId)
            }

            with(listSelectionViewChoreStartDate) {
                title.setText(viewState.startDateState.label)
                visibleWhen(viewState.startDateState.isVisible)
                setBackgroundResource(viewState.startDateState.backgroundResId)
                // The listener is reattached on every render; each call replaces the previous one.
                setOnClickListener { viewModel.dispatch(CreateChoreAction.StartDateClick) }
            }

            // One error label serves two cases: a missing frequency or a missing start date shows
            // it.
            textViewChooseStartDateErrorMessage.visibleWhen(
                viewState.choreFrequencyState.isMissingSelectFrequency ||
                    viewState.startDateState.isMissingStartDate
            )
            // The visibility of the Add-another and Delete buttons comes from the state's view
            // mode, not from the launch argument.
            buttonAddAnotherChore.visibleWhen(
                viewState.viewMode == TaskCreateMode.ADD
            )
            buttonDeleteChore.visibleWhen(
                viewState.viewMode == TaskCreateMode.EDIT
            )
            // Keeps savedChore equal to the state's chore in edit, which inflateBinding relies on
            // in EDIT mode.
            savedChore = viewState.choreInEdit
        }

    override fun handleSideEffect(sideEffect: CreateChoreSideEffect) {
        when (sideEffect) {
            is CreateChoreSideEffect.OpenOptionSelectionView -> {
                // The chosen option comes back through the fragment result listener registered in
                // onViewCreated, not through this call.
                findLegacyNavigationController().openFragment(TAG) {
                    OptionSelectionFragment.newInstance(sideEffect.title, sideEffect.options)
                }
            }
            is CreateChoreSideEffect.ShowLoading -> toaster.showToast(
                requireActivity(),
                ToastMessage(
                    getString(sideEffect.messageResId),
                    ToastMessage.Duration.INDEFINITE,
                    ToastMessage.Level.LOADING
                )
            )
            is CreateChoreSideEffect.ChoreAdded -> {
                // From "chores_hub" the app redirects to the Earn bottom-nav with the success
                // message and the child id as a string; otherwise it pops back past the
                // ParentChoresFragment entry.
                if (source == "chores_hub") {
                    activity?.redirectToBottomNavEarn(
                        "TOAST_MESSAGE" to getString(sideEffect.messageResId),
                        ARG_CHILD_ID to childId.toString()
                    )
                } else {
                    showToastAndPopBack(sideEffect.messageResId, "ParentChoresFragment")
                }
            }
            is CreateChoreSideEffect.ChoreEdited -> {
                // Same routing as ChoreAdded, using the edit success message.
                if (source == "chores_hub") {
                    activity?.redirectToBottomNavEarn(
                        "TOAST_MESSAGE" to getString(sideEffect.messageResId),
                        ARG_CHILD_ID to childId.toString()
                    )
                } else {
                    showToastAndPopBack(sideEffect.messageResId, "ParentChoresFragment")
                }
            }

            is CreateChoreSideEffect.ShowDestructiveDialog -> {
                // The right button dispatches the action carried by the side effect, for example
                // the confirmed delete, and is styled as destructive.
                val destructiveDialog =
                    dialog.setDialogConfig(sideEffect.dialogConfig) {
                        viewModel.dispatch(sideEffect.rightAction)
                    }.styleButton(rightTextAppearance = R.style.H4_Destructive)
                dialogManager.show(destructiveDialog)
            }

            is CreateChoreSideEffect.ChoreDeleted -> {
                // From the chores hub the whole activity closes; otherwise only the top back-stack
                // entry is popped.
                if (source == "chores_hub") {
                    activity?.finish()
                } else {
                    activity?.supportFragmentManager?.popBackStack()
                }
            }

            is CreateChoreSideEffect.StartDateClicked -> {
                showDatePickerDialog(sideEffect)
            }

            is CreateChoreSideEffect.AddAnotherChore -> {
                // No tag is passed, so only this fragment is popped, and the previous screen can
                // start another chore.
                showToastAndPopBack(sideEffect.messageResId)
            }
        }
    }

    /**
     * Does nothing when the fragment is detached; with a tag it pops inclusively up to the entry
     * with that name, and without one it pops just the top entry.
     */
    private fun showToastAndPopBack(messageResId: Int, tagPopBackTo: String? = null) =
        activity?.let { activity ->
            toaster.showToast(requireActivity(), ToastMessage.success(getString(messageResId)))
            if (tagPopBackTo != null) {
                activity.supportFragmentManager.popBackStack(tagPopBackTo, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                hideKeyboard()
            } else {
                activity.supportFragmentManager.popBackStack()
                hideKeyboard()
            }
        }

    /**
     * The month is zero-based as DatePicker uses it, both when seeding the dialog and in the value
     * sent back in StartDateSelected.
     */
    private fun showDatePickerDialog(sideEffect: CreateChoreSideEffect.StartDateClicked) {
        val dialog = DatePickerDialog(
            requireContext(),
            { _, year, monthOfYear, dayOfMonth ->
                viewModel.dispatch(CreateChoreAction.StartDateSelected(year, monthOfYear, dayOfMonth))
            },
            sideEffect.year,
            sideEffect.monthOfYear,
            sideEffect.dayOfMonth
        )
        // The minimum date, in epoch milliseconds, is applied only when past dates are not allowed
        // and the side effect carries one; otherwise any date can be picked.
        if (!sideEffect.canSelectPastDates) {
            sideEffect.minDate?.let { dialog.datePicker.minDate = it }
        }
        dialog.show()
    }

    /**
     * A null or empty error message falls back to the generic error string.
     */
    override fun handleError(error: Throwable) {
        toaster.showToast(
            requireActivity(),
            ToastMessage.error(
                error.message?.takeIf { it.isNotNullOrEmpty() }
                    ?: this.getString(R.string.generic_error)
            )
        )
    }

    private fun registerFragmentResultListener() {
        // The request key and the result key must match the ones used by the option selection
        // screen; the selected option goes straight to the view model.
        setFragmentResultListener("OPTION_SELECTION_REQUEST_KEY") { _, bundle ->
            val result = bundle.getParcelable<SelectionTypeDTO>("OPTION_SELECTION_RESULT")!!
            viewModel.dispatch(CreateChoreAction.ChoreOccurrenceSelected(result))
        }
    }

    /**
     * Vibration fires only when the length lands exactly on the counter limit, so with a limit of
     * 30 typing the 30th character vibrates but deleting back to 29 does not.
     */
    private fun addHapticFeedbackWhenMaxTextLengthReached() = with(binding) {
        textInputEditTextChoreName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.length?.let { length ->
                    textInputLayoutChoreName.counterMaxLength.let { counterMaxLength ->
                        if (length == counterMaxLength) {
                            VibrationHelper.triggerHapticFeedback(context)
                        }
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        textInputEditTextChoreDescription.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.length?.let { length ->
                    textInputLayoutChoreDescription.counterMaxLength.let { counterMaxLength ->
                        if (length == counterMaxLength) {
                            VibrationHelper.triggerHapticFeedback(context)
                        }
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Listens on the description field because it is multiline and its growth can push content
     * under the action buttons.
     */
    private fun showActionButtonsContainerShadowWhenDescriptionSizeChanged() {
        binding.textInputEditTextChoreDescription.addOnLayoutChangeListener(
            object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Only a change in height can affect whether the content still fits
                    if (bottom != oldBottom) {
                        showActionButtonsContainerShadowWhenRequired()
                    }
                }
            }
        )
    }

    // Elevates the action buttons when the content scrolls underneath them
    private fun showActionButtonsContainerShadowWhenRequired() = with(binding) {
        // A 24dp elevation casts a shadow while content extends past the screen; 0dp removes the
        // shadow when everything fits.
        linearLayoutActionButtonsContainer.elevation = if (!scrollView.contentFitsInTheScreen()) {
            resources.getDimension(R.dimen.dp_24)
        } else {
            resources.getDimension(R.dimen.dp_0)
        }
    }

    /**
     * The listener runs once before the first draw and removes itself; the isLaidOut check skips
     * the elevation update if layout has not happened yet.
     */
    private fun setActionButtonsContainerShadow(rootView: View) = OneShotPreDrawListener.add(
        rootView,
        Runnable {
            if (rootView.isLaidOut) {
                showActionButtonsContainerShadowWhenRequired()
            }
        }
    )

    /**
     * ARG_CHILD_ID is public because the same key also labels the child id passed to the
     * bottom-nav redirect.
     */
    companion object {
        const val TAG = "CreateChoreFragment"
        private const val ARG_CHORE = "ARG_CHORE"
        const val ARG_CHILD_ID = "child_id"
        private const val ARG_CHILD_IMAGE_URL = "ARG_CHILD_IMAGE_URL"
        private const val ARG_CHILD_CARD_ID = "ARG_CHILD_CARD_ID"
        private const val ARG_SUGGESTED_CHORE_NAME = "ARG_SUGGESTED_CHORE_NAME"
        private const val ARG_TASK_CREATE_MODE = "ARG_TASK_CREATE_MODE"
        private const val ARG_SOURCE = "ARG_SOURCE"
        private const val ARG_DESCRIPTION = "ARG_DESCRIPTION"
        private const val ARG_FREQUENCY = "ARG_FREQUENCY"
        private const val ARG_DAY_OF_WEEK = "ARG_DAY_OF_WEEK"
        private const val ARG_FLOW_START_SOURCE = "ARG_FLOW_START_SOURCE"
        private const val ARG_DAY_OF_MONTH = "ARG_DAY_OF_MONTH"
        private const val ARG_DUE_DATE = "ARG_DUE_DATE"

        // Builds an ADD-mode fragment; a null or empty suggested name is stored as "", and the
        // reuse arguments may all be null for a fresh chore.
        fun newInstanceAddChore(
            childId: Int,
            childImageUrl: String?,
            suggestedChoreName: String? = null,
            source: String? = null,
            description: String? = null,
            shortDayOfWeek: List<ShortTaskDayOfWeek>? = null,
            shortTaskDayOfMonth: List<Int>? = null,
            dueDate: String? = null,
            reuseTaskFrequency: ReuseTaskFrequency? = null,
            flowStartSource: String? = null
        ): CreateChoreFragment {
            Timber.tag(TAG).i("newInstance")
            return CreateChoreFragment().apply {
                arguments = bundleOf(
                    ARG_TASK_CREATE_MODE to TaskCreateMode.ADD,
                    ARG_SUGGESTED_CHORE_NAME to if (suggestedChoreName.isNullOrEmpty()) "" else suggestedChoreName,
                    ARG_CHILD_ID to childId,
                    ARG_CHILD_IMAGE_URL to childImageUrl,
                    ARG_SOURCE to source,
                    ARG_DESCRIPTION to description,
                    ARG_FREQUENCY to reuseTaskFrequency,
                    ARG_DAY_OF_WEEK to shortDayOfWeek,
                    ARG_DAY_OF_MONTH to shortTaskDayOfMonth,
                    ARG_DUE_DATE to dueDate,
                    ARG_FLOW_START_SOURCE to flowStartSource
                )
            }
        }

        // Builds an EDIT-mode fragment; no flow-start source is stored, so Done clicks from this
        // mode carry a null flowSource.
        fun newInstanceEditChore(
            chore: ChoreModel,
            childId: Int,
            childImageUrl: String?,
            childCardId: Int,
            source: String? = null
        ): CreateChoreFragment {
            Timber.tag(TAG).i("newInstance")
            return CreateChoreFragment().apply {
                arguments = bundleOf(
                    ARG_TASK_CREATE_MODE to TaskCreateMode.EDIT,
                    ARG_CHORE to chore,
                    ARG_CHILD_ID to childId,
                    ARG_CHILD_IMAGE_URL to childImageUrl,
                    ARG_CHILD_CARD_ID to childCardId,
                    ARG_SOURCE to source
                )
            }
        }
    }
}
