/*
 * Edits one existing weekly chore for the active child: the chore arrives as a Parcelable
 * argument, fills the name, description and seven day checkboxes, and each save click becomes a
 * presenter action. The presenter is built in onCreate from the scoped ParentChoresViewModel
 * model, the activity's RefreshViewModel model and this fragment as its view. Events from events()
 * go out as actions, and resulting states come back through renderFromState and navigate. A custom
 * chore whose name or description must change is saved in two steps: UpdateCustomChore first, then
 * UpdateChore once CustomChoreUpdated succeeds. Otherwise UpdateChore is sent directly. The save
 * button is disabled on every click and is enabled again only by a failed validation or an error
 * state.
 */
package me.greenlight.app.refresh.chores.parent.options

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import me.greenlight.R
import me.greenlight.analytics.AnalyticProperties
import me.greenlight.analytics.GLAnalytics
import me.greenlight.api.next.data.api.v1.request.CustomChoreRequest
import me.greenlight.api.next.data.api.v1.request.Days
import me.greenlight.api.next.data.api.v1.request.Fri
import me.greenlight.api.next.data.api.v1.request.Mon
import me.greenlight.api.next.data.api.v1.request.Sat
import me.greenlight.api.next.data.api.v1.request.Sun
import me.greenlight.api.next.data.api.v1.request.Thu
import me.greenlight.api.next.data.api.v1.request.Tue
import me.greenlight.api.next.data.api.v1.request.Wed
import me.greenlight.api.next.data.api.v1.request.WeeklyChoresRequest
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.chores.parent.ParentChoresAction
import me.greenlight.app.refresh.chores.parent.ParentChoresDataModel
import me.greenlight.app.refresh.chores.parent.ParentChoresPresenter
import me.greenlight.app.refresh.chores.parent.ParentChoresState
import me.greenlight.app.refresh.chores.parent.ParentChoresUiModel
import me.greenlight.app.refresh.chores.parent.ParentChoresView
import me.greenlight.app.refresh.chores.parent.ParentChoresViewModel
import me.greenlight.app.refresh.chores.parent.weekly.WeeklyChoresDetailManagerFragment
import me.greenlight.app.refresh.main.RefreshAction
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshState
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.app.refresh.util.ScopedViewModelFragment
import me.greenlight.app.ui.dialog.GreenlightDialogBuilder
import me.greenlight.app.ui.ext.buildAppRefreshStyleDialog
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.util.getUserFriendlyApiError
import me.greenlight.di.Injectable
import me.greenlight.next.util.ext.popBackStack

/**
 * The default scope value lets newInstance call the constructor with no arguments; Kotlin also
 * generates the no-argument JVM constructor that Android needs to re-create the fragment.
 */
class EditWeeklyChoreFragment(
  override val scope: String = "PARENT_CHORES_SCOPE"
) : RefreshFragment(), Injectable, ParentChoresView, ScopedViewModelFragment {
  companion object {
    val TAG = EditWeeklyChoreFragment::class.java.simpleName
    /**
     * The key is prefixed with TAG so it cannot clash with other argument keys in the same Bundle.
     */
    private val ARG_KEY_WEEKLY_CHORE_TEMPLATE = "$TAG.ARG_KEY_WEEKLY_CHORE_TEMPLATE"
    /**
     * The chore travels as a Parcelable in the arguments, so it survives re-creation and is read
     * back lazily by weeklyChore.
     */
    fun newInstance(weeklyChore: CombinedWeeklyChores): EditWeeklyChoreFragment {
      return EditWeeklyChoreFragment().apply {
        arguments = Bundle().apply {
          putParcelable(ARG_KEY_WEEKLY_CHORE_TEMPLATE, weeklyChore)
        }
      }
    }
  }

  @Inject lateinit var activeChild: ActiveChild
  @Inject lateinit var analytics: GLAnalytics
  @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
  @Inject lateinit var schedulers: SchedulersProvider

  /**
   * This is lazy because getScopedViewModelOwner and the injected factory must be ready first; it
   * is first touched when onCreate builds the presenter.
   */
  private val viewModel: ParentChoresViewModel by lazy {
    ViewModelProvider(getScopedViewModelOwner(), viewModelFactory)
        .get(ParentChoresViewModel::class.java)
  }

  /**
   * This is scoped to the activity, so other fragments in the same activity asking for
   * RefreshViewModel get the same instance.
   */
  private val mainViewModel: RefreshViewModel by lazy {
    ViewModelProvider(requireActivity(), viewModelFactory)
        .get(RefreshViewModel::class.java)
  }

  private val weeklyChore: CombinedWeeklyChores? by lazy {
    requireArguments().getParcelable<CombinedWeeklyChores?>(ARG_KEY_WEEKLY_CHORE_TEMPLATE)
  }

  private lateinit var editWeeklyChorePresenter: ParentChoresPresenter

  private lateinit var choreName: ConstraintLayout
  private lateinit var choreDesc: ConstraintLayout

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The casts give the presenter typed Model interfaces; both lazy view models are created at
    // this point.
    editWeeklyChorePresenter = ParentChoresPresenter(
        schedulers,
        viewModel.model as Model<ParentChoresAction, ParentChoresState, ParentChoresUiModel>,
        mainViewModel.model as Model<RefreshAction, RefreshState, RefreshUiModel>,
        this
    )

    // Registering as a lifecycle observer lets the presenter follow the fragment's lifecycle
    // events without explicit start and stop calls here.
    lifecycle.addObserver(editWeeklyChorePresenter)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? = inflater.inflate(R.layout.fragment_weekly_edit_chores, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    choreName = view.findViewById(R.id.chore_name)
    choreDesc = view.findViewById(R.id.chore_desc)

    val choreNameLayout = choreName.findViewById<TextInputLayout>(R.id.input_layout)
    choreNameLayout.hint = getString(R.string.enter_chore_name_hint)
    choreNameLayout.contentDescription = "chore name input"

    val choreDescLayout = choreDesc.findViewById<TextInputLayout>(R.id.input_layout)
    choreDescLayout.hint = getString(R.string.add_chore_description_hint)
    choreDescLayout.contentDescription = "chore description input"

    val mondayCheckbox = view.findViewById<AppCompatCheckBox>(R.id.chore_checkbox_monday)
    val tuesdayCheckbox = view.findViewById<AppCompatCheckBox>(R.id.chore_checkbox_tuesday)
    val wednesdayCheckbox = view.findViewById<AppCompatCheckBox>(R.id.chore_checkbox_wednesday)
    val thursdayCheckbox = view.findViewById<AppCompatCheckBox>(R.id.chore_checkbox_thursday)
    val fridayCheckbox = view.findViewById<AppCompatCheckBox>(R.id.chore_checkbox_friday)
    val saturdayCheckbox = view.findViewById<AppCompatCheckBox>(R.id.chore_checkbox_saturday)
    val sundayCheckbox = view.findViewById<AppCompatCheckBox>(R.id.chore_checkbox_sunday)

    val title = view.findViewById<TextView>(R.id.title)
    title.text = getString(R.string.edit_chore_title)

    // Prefilling only happens when an argument was supplied.
    weeklyChore?.let { chore ->
      choreName.findViewById<TextInputEditText>(R.id.input).setText(chore.name)
      // Standard chores have a non-null standardChoreId and keep a fixed name, so the name field
      // is disabled for them; only custom chore names can be edited.
      choreName.findViewById<TextInputEditText>(R.id.input).isEnabled =
          chore.standardChoreId == null

      // A null or empty description leaves the field blank, so the hint stays visible.
      if (chore.description != null && chore.description != "") {
        choreDesc.findViewById<TextInputEditText>(R.id.input).setText(chore.description)
      }
      mondayCheckbox.isChecked = chore.daysOfWeek.monday
      tuesdayCheckbox.isChecked = chore.daysOfWeek.tuesday
      wednesdayCheckbox.isChecked = chore.daysOfWeek.wednesday
      thursdayCheckbox.isChecked = chore.daysOfWeek.thursday
      fridayCheckbox.isChecked = chore.daysOfWeek.friday
      saturdayCheckbox.isChecked = chore.daysOfWeek.saturday
      sundayCheckbox.isChecked = chore.daysOfWeek.sunday
    }
  }

  /**
   * ChoresUpdated is the final step of a save, whichever path was taken, so success here ends the
   * screen.
   */
  override fun navigate(state: ParentChoresState) = when (state) {
    is ParentChoresState.ChoresUpdated.Success -> {
      analytics.logEvent(context,
          name = "parent_edited_weekly_chore_detail",
          payload = mapOf(
              AnalyticProperties.CHORE_TYPE.value() to "weekly"
          ))

      // These static flags tell WeeklyChoresDetailManagerFragment to reload, and which chore
      // changed, when it becomes visible again.
      WeeklyChoresDetailManagerFragment.refreshChores = true
      WeeklyChoresDetailManagerFragment.editedChoreId = state.choreId


      refreshActivity.showToast(toast = ToastMessage.success(resources.getString(R.string.chore_changed)))
      requireActivity().popBackStack()
    }
    is ParentChoresState.ChoresUpdated.Error -> {
      // The save click handler disables the button, so an error must enable it again or the user
      // cannot retry.
      requireView().findViewById<AppCompatButton>(R.id.save_chore_button).isEnabled = true
      refreshActivity.showToast(toast = ToastMessage.error(state.t.getUserFriendlyApiError()))
    }
    else -> Unit
  }

  /**
   * CustomChoreUpdated is the first step of the two-step save; on success the day update is sent
   * with the request list and chore id carried in the state.
   */
  override fun renderFromState(
    state: ParentChoresState,
    uiModel: ParentChoresUiModel
  ) = when (state) {
    is ParentChoresState.CustomChoreUpdated.Success -> {
      editWeeklyChorePresenter.dispatch(
          ParentChoresAction.UpdateChore(
              state.weeklyChore,
              activeChild.id.toString(),
              state.choreId
          )
      )
    }
    is ParentChoresState.CustomChoreUpdated.Error -> {
      requireView().findViewById<AppCompatButton>(R.id.save_chore_button).isEnabled = true
      refreshActivity.showToast(toast = ToastMessage.error(state.t.getUserFriendlyApiError()))
    }
    else -> Unit
  }

  /**
   * Both click streams are merged into one stream of actions; actions that should send no request
   * become Noop.
   */
  override fun events(): Observable<ParentChoresAction> {
    val clickEvent = requireView().findViewById<AppCompatButton>(R.id.save_chore_button)
        .clicks()
        .doOnNext {
          // doOnNext runs before throttleFirst, so even clicks that get dropped disable the
          // button. For example, taps 100 ms apart: both disable the button, but only the first
          // reaches map.
          requireView().findViewById<AppCompatButton>(R.id.save_chore_button).isEnabled = false
        }
        .throttleFirst(300, TimeUnit.MILLISECONDS)
        .map {
          // Only the chore name is required; an empty name shows the required error and no request
          // is built.
          if (formDataValidated()) {
            refreshActivity.showToast(
                toast = ToastMessage.loading(resources.getString(R.string.chore_saving))
            )

            val weeklyChoreRequest = mutableListOf<WeeklyChoresRequest>()
            val customChoreRequest = arrayListOf<CustomChoreRequest>()
            // One WeeklyChoresRequest carries the selected days and exactly one of
            // standard_chore_id or custom_chore_id.
            val selectedDays = WeeklyChoresRequest()

            selectedDays.days = Days(
              Mon(requireView().findViewById<AppCompatCheckBox>(R.id.chore_checkbox_monday).isChecked),
              Tue(requireView().findViewById<AppCompatCheckBox>(R.id.chore_checkbox_tuesday).isChecked),
              Wed(requireView().findViewById<AppCompatCheckBox>(R.id.chore_checkbox_wednesday).isChecked),
              Thu(requireView().findViewById<AppCompatCheckBox>(R.id.chore_checkbox_thursday).isChecked),
              Fri(requireView().findViewById<AppCompatCheckBox>(R.id.chore_checkbox_friday).isChecked),
              Sat(requireView().findViewById<AppCompatCheckBox>(R.id.chore_checkbox_saturday).isChecked),
              Sun(requireView().findViewById<AppCompatCheckBox>(R.id.chore_checkbox_sunday).isChecked)
            )

            // it is a standard chore if its standardChoreId is not null
            val choreId: Int
            when {
              // For a standard chore the description goes straight onto the weekly request and no
              // CustomChoreRequest is built, so this branch always ends in UpdateChore.
              weeklyChore?.standardChoreId != null -> {
                choreId = weeklyChore?.standardChoreId!!
                selectedDays.standard_chore_id = weeklyChore?.standardChoreId
                if (choreDesc.findViewById<TextInputEditText>(R.id.input).text != null) {
                  selectedDays.description = choreDesc.findViewById<TextInputEditText>(R.id.input).text.toString()
                }

              }
              else -> {
                // Example of the rule below: a custom chore loaded as "Dishes" with a null
                // description, saved with an unchanged name and an empty description field, adds
                // nothing to customChoreRequest and sends only UpdateChore. Typing "rinse" as the
                // description adds a request and leads to UpdateCustomChore.
                choreId = weeklyChore?.customChoreId!!
                selectedDays.custom_chore_id = weeklyChore?.customChoreId
                // The name and description update is built when the chore as loaded had a
                // non-empty description, or when the name or description was edited. Otherwise
                // only the days are sent.
                if ((weeklyChore?.description != "" && weeklyChore?.description != null) ||
                    choreName.findViewById<TextInputEditText>(R.id.input).text.toString() != weeklyChore?.name ||
                    choreDesc.findViewById<TextInputEditText>(R.id.input).text.toString() != "")
                  customChoreRequest.add(CustomChoreRequest(
                      weeklyChore?.customChoreId,
                      choreName.findViewById<TextInputEditText>(R.id.input).text.toString(),
                      choreDesc.findViewById<TextInputEditText>(R.id.input).text.toString())
                  )
              }
            }

            // The list always holds exactly one entry, for the chore being edited.
            weeklyChoreRequest.add(selectedDays) // one at a time

            // A non-empty customChoreRequest selects the two-step path; the days are sent later
            // from renderFromState.
            if (customChoreRequest.isNotEmpty()) {
              return@map ParentChoresAction.UpdateCustomChore(
                  customChoreRequest,
                  weeklyChoreRequest,
                  activeChild.id.toString(),
                  choreId
              )
            } else {
              return@map ParentChoresAction.UpdateChore(
                  weeklyChoreRequest,
                  activeChild.id.toString(),
                  choreId
              )
            }
          } else {
            // Validation failed, so the button is enabled again here because no state will arrive
            // to do it.
            requireView().findViewById<AppCompatButton>(R.id.save_chore_button).isEnabled = true
            ParentChoresAction.Noop
          }
        }

    // Delete clicks are throttled to one per second and only open the dialog; this stream always
    // emits Noop.
    val deleteEvent = requireView().findViewById<TextView>(R.id.delete_onetime_chore)
        .clicks()
        .throttleFirst(1, TimeUnit.SECONDS)
        .map {
          showDeleteDialog()
          ParentChoresAction.Noop
        }

    // Both streams are merged, so save and delete actions share one output stream.
    return Observable.merge(
        clickEvent,
        deleteEvent
    )
  }

  /**
   * A non-empty value clears any earlier error on the layout; an empty one shows errorMessage
   * there and returns false.
   */
  private fun formItemValidated(v: TextInputLayout, s: Editable, errorMessage: String): Boolean {
    return if (!TextUtils.isEmpty(s)) {
      v.error = null
      true
    } else {
      v.error = errorMessage
      false
    }
  }

  /**
   * The array and the when branch are built for several fields, but only the name input is listed.
   * It matches its branch because findViewById returns the same view instance.
   */
  private fun formDataValidated(): Boolean {
    val viewsToValidate: Array<TextInputEditText> = arrayOf(
        choreName.findViewById<TextInputEditText>(R.id.input)
    )

    val isValid = ArrayList<Boolean>()

    for (i in 0 ..viewsToValidate.lastIndex) {
      val view = viewsToValidate[i]
      when (view) {
        choreName.findViewById<TextInputEditText>(R.id.input) -> {
          isValid.add(
              formItemValidated(
                  choreName.findViewById(R.id.input_layout),
                  choreName.findViewById<TextInputEditText>(R.id.input).text!!,
                  resources.getString(R.string.required)
              )
          )
        }
        else -> {}
      }
    }

    return areAllTrue(isValid)
  }

  /**
   * An empty list returns true, so with no fields to check the form counts as valid.
   */
  private fun areAllTrue(array: ArrayList<Boolean>): Boolean {
    for (b in array) if (!b) return false
    return true
  }

  /**
   * Nothing is drawn from the UI or data models; this screen reacts only to states.
   */
  override fun render(uiModel: ParentChoresUiModel, mainUiModel: RefreshUiModel) {}
  override fun renderFromDataModel(dataModel: ParentChoresDataModel) {}

  /**
   * Confirming the dialog only sets the deletionOccured flag and pops back;
   * WeeklyChoresDetailManagerFragment reads the flag afterwards.
   */
  private fun showDeleteDialog() {
    refreshActivity.showDialog(
        GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
            resources.getString(R.string.chore_delete_dialog_title),
            resources.getString(R.string.chore_delete_dialog_message),
            resources.getString(android.R.string.cancel),
            resources.getString(android.R.string.ok),
            onRightActionClicked = {
              WeeklyChoresDetailManagerFragment.deletionOccured = true
              requireActivity().popBackStack()
            }
        )
    )
  }
}
