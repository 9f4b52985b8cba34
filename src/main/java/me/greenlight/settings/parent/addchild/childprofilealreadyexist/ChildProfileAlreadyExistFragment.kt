/*
 * A screen with two buttons, one opening a contact-support dialog and one leading to an existing
 * child profile, with back navigation blocked. The fragment creates a presenter and registers it
 * as a lifecycle observer, then exposes three hooks to it: events() as the input stream,
 * renderFromState() for visible changes and navigate() for leaving the screen. Button clicks and
 * dialog choices are merged into one stream of actions. The presenter answers with states that
 * either show the dialog or route to the parent home with a child index. The child's names and
 * birth date reach the action only through arguments stored by newInstance.
 */
package me.greenlight.settings.parent.addchild.childprofilealreadyexist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import javax.inject.Inject
import me.greenlight.app.refresh.ContactSupportDialogWrapper
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.settings.databinding.SettingsFragmentChildProfileAlreadyExistBinding

@AndroidEntryPoint
class ChildProfileAlreadyExistFragment() : Hilt_ChildProfileAlreadyExistFragment(),
  ChildProfileAlreadyExistView,
  OnBackPressListener {

  @Inject lateinit var schedulers: SchedulersProvider
  @Inject lateinit var toolbarController: ToolbarController
  private var binding by viewLifecycle<SettingsFragmentChildProfileAlreadyExistBinding>()
  private val viewModel: ChildProfileAlreadyExistViewModel by viewModels()
  private lateinit var contactSupportDialogWrapper: ContactSupportDialogWrapper
  private lateinit var presenter: ChildProfileAlreadyExistPresenter

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Built after super.onCreate so the injected schedulers and the view model are available; the
    // fragment passes itself as the view the presenter drives.
    presenter = ChildProfileAlreadyExistPresenter(
      schedulers,
      viewModel,
      this,
    )
    lifecycle.addObserver(presenter)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    super.onCreateView(inflater, container, savedInstanceState)
    binding = SettingsFragmentChildProfileAlreadyExistBinding.inflate(inflater, container, false)
    // The dialog wrapper is created together with the view, so events() can only be subscribed
    // after onCreateView, because it reads both binding and this wrapper.
    contactSupportDialogWrapper = ContactSupportDialogWrapper(requireContext())
    return binding.root
  }

  override fun onResume() {
    super.onResume()
    toolbarController.hideToolbar(requireActivity())
  }

  override fun onStop() {
    super.onStop()
    // Dismissing on stop keeps the dialog from staying attached once the screen is no longer
    // visible.
    contactSupportDialogWrapper.getContactSupportDialog().dismiss()
  }

  override fun onDestroy() {
    // Unregistering before super.onDestroy stops the presenter from getting further lifecycle
    // callbacks from this fragment.
    lifecycle.removeObserver(presenter)
    super.onDestroy()
  }

  override fun events(): Observable<ChildProfileAlreadyExistAction> {
    return Observable.merge(
      listOf(
        binding.buttonContactSupport.clicks()
          .map<ChildProfileAlreadyExistAction> { ChildProfileAlreadyExistAction.ClickContactSupport },
        binding.buttonGoToExistingProfile.clicks()
          .map<ChildProfileAlreadyExistAction> {
            // The arguments are read at click time, not when the stream is built; a missing bundle
            // or key becomes "", so a fragment made without newInstance sends
            // ClickGoToExistingProfile("", "", "").
            val firstName: String = arguments?.getString(ARG_FIRST_NAME, "") ?: ""
            val lastName: String = arguments?.getString(ARG_LAST_NAME, "") ?: ""
            val dateOfBirth: String = arguments?.getString(ARG_DOB, "") ?: ""
            ChildProfileAlreadyExistAction.ClickGoToExistingProfile(firstName, lastName, dateOfBirth)
          },
        contactSupportDialogWrapper.clicks.map<ChildProfileAlreadyExistAction> {
          when (it) {
            ContactSupportDialogWrapper.ContactSupportClicks.CallContactSupportClicked ->
              ChildProfileAlreadyExistAction.ClickCallCostumerSupport
            // Cancel still emits Noop, so every dialog choice produces an action of the shared
            // type.
            ContactSupportDialogWrapper.ContactSupportClicks.CancelClicked ->
              ChildProfileAlreadyExistAction.Noop
          }
        },
      )
    )
  }

  override fun renderFromState(
    state: ChildProfileAlreadyExistState,
    uiModel: ChildProfileAlreadyExistUiModel,
  ) {
    // Only ContactSupportClicked changes the screen; every other state is ignored here.
    when (state) {
      is ChildProfileAlreadyExistState.ContactSupportClicked -> {
        contactSupportDialogWrapper.getContactSupportDialog().show()
      }
      else -> {}
    }
  }

  override fun navigate(state: ChildProfileAlreadyExistState) {
    when (state) {
      is ChildProfileAlreadyExistState.GoToExistingProfileClicked -> {
        // The presenter is told about the navigation before the navigation call is made.
        presenter.dispatch(ChildProfileAlreadyExistAction.Navigated)
        // Routes by string destination, passing the childIndex carried by the state as the
        // selected child.
        findExternalModuleNavigationController().navigate(
          "settings:parent-home",
          bundleOf("settings:arg-selected-child-index" to state.childIndex)
        )
      }
      else -> {}
    }
  }

  // Back navigation is blocked on this screen.
  override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
    return false
  }

  companion object {
    val TAG: String = ChildProfileAlreadyExistFragment::class.java.simpleName

    const val ARG_FIRST_NAME = "FIRST_NAME"
    const val ARG_LAST_NAME = "LAST_NAME"
    const val ARG_DOB = "ARG_DOB"

    /**
     * These three values are the only source of the names and birth date sent with the
     * go-to-existing-profile action.
     */
    fun newInstance(
      firstName: String,
      lastName: String,
      dob: String,
    ) = ChildProfileAlreadyExistFragment()
      .apply {
        arguments = Bundle().apply {
          putString(ARG_FIRST_NAME, firstName)
          putString(ARG_LAST_NAME, lastName)
          putString(ARG_DOB, dob)
        }
      }
  }
}
