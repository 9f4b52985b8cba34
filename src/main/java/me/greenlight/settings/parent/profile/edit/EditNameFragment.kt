/*
 * Lets the active parent edit their preferred name and the name shown to kids, with the legal name
 * shown read-only. onCreateView fills the fields from activeParent and builds the binding, which
 * events() then reads. events() turns button clicks into ParentProfileAction values. navigate
 * reacts to the resulting ParentProfileState values with a toast or a call-support dialog.
 */
package me.greenlight.settings.parent.profile.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.core.data.user.legacy.User
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.base.RefreshAction
import me.greenlight.platform.refresh.base.RefreshViewModel
import me.greenlight.settings.R
import me.greenlight.settings.databinding.SettingsFragmentEditNameBinding
import me.greenlight.settings.parent.profile.ParentProfileAction
import me.greenlight.settings.parent.profile.ParentProfileAction.ClickSaveButton
import me.greenlight.settings.parent.profile.ParentProfileAction.Noop
import me.greenlight.settings.parent.profile.ParentProfileState
import me.greenlight.settings.parent.profile.ParentProfileState.UpdatedUser
import me.greenlight.settings.parent.profile.RefreshParentProfileDataModel
import me.greenlight.settings.parent.profile.RefreshParentProfileUiModel
import me.greenlight.settings.parent.profile.edit.base.BaseEditFragment
import timber.log.Timber
import java.util.Locale

class EditNameFragment : BaseEditFragment() {

  /**
   * Bound to the view lifecycle, so events() needs onCreateView to have run first.
   */
  private var binding: SettingsFragmentEditNameBinding by viewLifecycle()

  /**
   * Scoped to the activity, not this fragment; used here only to ask for the call-support dialog.
   */
  private val mainViewModel by activityViewModels<RefreshViewModel>()

  companion object {
    // Uses the class's simple name as the Timber log tag, so newInstance logs under
    // "EditNameFragment".
    val TAG = EditNameFragment::class.java.simpleName

    fun newInstance(): EditNameFragment {
      Timber.tag(TAG).i("newInstance")
      return EditNameFragment()
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    super.onCreateView(inflater, container, savedInstanceState)
    analytics.logEvent("view-settings-change-name", mapOf("change_name" to true))
    refreshInterface.configureToolBar()
    binding = SettingsFragmentEditNameBinding.inflate(inflater, container, false).apply {
      layoutParentTitleView.textViewTitle.setText(R.string.settings_name)
      textInputEditTextKidsCallMe.setText(activeParent.nameForKids)
      textInputEditTextPreferredName.setText(activeParent.preferredName)
      // Joins the two legal names with one space, so "Ann" and "Lee" show as "Ann Lee". This text
      // is never read back into the save payload.
      textViewName.text = "${activeParent.firstLegalName} ${activeParent.lastName}"
    }
    return binding.root
  }

  override fun render(uiModel: RefreshParentProfileUiModel) {
  }

  override fun renderFromDataModel(dataModel: RefreshParentProfileDataModel) {
  }

  override fun renderFromState(
    state: ParentProfileState,
    uiModel: RefreshParentProfileUiModel
  ) {
  }

  /**
   * Merges both click streams, so actions come out in click order, one per click, whichever button
   * was pressed.
   */
  override fun events(): Observable<ParentProfileAction> {
    return Observable.merge(
      listOf(
        binding.buttonSaveName.clicks()
          .map {
            // The save payload starts from User.EMPTY, so only id, preferredName and parentalUnitName
            // carry values; every other field keeps its EMPTY default. Both texts are read when
            // the button is clicked, not when the view was created.
            ClickSaveButton(
              "PROFILE_NAME",
              User.EMPTY.copy(
                id = activeParent.id,
                preferredName = binding.textInputEditTextPreferredName.text.toString(),
                parentalUnitName = binding.textInputEditTextKidsCallMe.text.toString()
              )
            )
          },

        binding.textViewChangeLegalName.clicks()
          .map {
            // Sends no data with the click; the legal name is not edited here, and navigate turns
            // the resulting ClickPhone state into the support dialog.
            ParentProfileAction.ClickPhone
          }
      )
    )
  }

  override fun navigate(state: ParentProfileState) {
    when (state) {
      /**
       * Show a success toast after the name was saved
       */
      is UpdatedUser -> {
        refreshInterface.showToast(
          ToastMessage.success(
            this.getString(
              R.string.settings_edit_profile_successfully_saved,
              this.getString(R.string.settings_name)
            )
          )
        )
      }

      /**
       * Show the call support dialog for changing the legal name
       */
      is ParentProfileState.ClickPhone -> {
        presenter.dispatch(Noop)
        // Lowercases the first-name hint with the device locale before putting it into the support
        // message, so a hint of "First Name" becomes "first name".
        mainViewModel.dispatch(
          RefreshAction.ShowCallSupportDialog(
            getString(
              R.string.settings_contact_support_settings,
              getString(R.string.onboarding_login_first_name_hint).lowercase(
                Locale.getDefault()
              )
            )
          )
        )
      }

      else -> {}
    }
    // Runs for every state, including the two handled above, and only after they are handled.
    super.navigate(state)
  }
}
