/*
 * Starts sending an SOS alert once when its view is created, then leaves either to an SOS-sent
 * screen or back to the start with an error toast. The view model gets one SendSosAlert action and
 * answers with side effects, which this fragment handles; render and handleError do nothing. Side
 * effects that arrive after the fragment's state is saved wait in pendingSideEffect and are
 * replayed in onResume.
 */
package me.greenlight.safety.sendemergencyevent

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.platform.core.data.FamilyMember
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.Toaster.ToastMessage
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.platform.refresh.popBackStack
import me.greenlight.safety.LegacySafetyFragment
import me.greenlight.safety.core.analytics.SafetyContext
import me.greenlight.safety.core.analytics.SafetyReferrer
import me.greenlight.safety.core.emergency.SafetyEmergencyEvent
import me.greenlight.safety.databinding.SafetyFragmentSendEmergencyEventBinding

@AndroidEntryPoint
class SafetySendEmergencyEventFragment : Hilt_SafetySendEmergencyEventFragment<SafetyFragmentSendEmergencyEventBinding, SafetySendEmergencyEventAction, SafetySendEmergencyEventViewState, SafetySendEmergencyEventSideEffect>(
), OnBackPressListener,
    LegacySafetyFragment  {

  companion object {
    const val ARG_SELECTED_CONTACTS = "ARG_SELECTED_CONTACTS"
    const val ARG_SAFETY_EMERGENCY_EVENT_TYPE = "ARG_SAFETY_EMERGENCY_EVENT_TYPE"

    /**
     * Builds the fragment with the event type stored as a Serializable and the contacts as a
     * parcelable list. The contacts default to null and are stored even then.
     */
    fun newInstance(
      selectedContacts: java.util.ArrayList<FamilyMember>? = null,
      safetyEmergencyEvent: SafetyEmergencyEvent,
    ) = SafetySendEmergencyEventFragment().apply {
      arguments = Bundle().apply {
        putSerializable(ARG_SAFETY_EMERGENCY_EVENT_TYPE, safetyEmergencyEvent)
        putParcelableArrayList(ARG_SELECTED_CONTACTS, selectedContacts)
      }
    }
  }

  /**
   * Holds at most one side effect that arrived while state was saved. A second one arriving before
   * onResume overwrites the first.
   */
  private var pendingSideEffect: SafetySendEmergencyEventSideEffect? = null

  override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SafetyFragmentSendEmergencyEventBinding =
    SafetyFragmentSendEmergencyEventBinding.inflate(inflater, container, false)

  override val viewModel: SafetySendEmergencyEventViewModel by viewModels()

  @Inject
  lateinit var safetyContext: SafetyContext

  @Inject
  lateinit var toaster: Toaster

  override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
    // At this level we never allow back presses
    return false
  }

  override fun render(viewState: SafetySendEmergencyEventViewState) {}

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Sending starts once per view model, so a view recreated on rotation does not send again,
    // while a view model rebuilt after process death still sends. This screen has no other trigger.
    if (!viewModel.isSosAlertSent) {
      viewModel.isSosAlertSent = true
      viewModel.dispatch(SafetySendEmergencyEventAction.SendSosAlert)
    }
  }

  override fun onResume() {
    super.onResume()
    // Replays the deferred side effect once and then clears it, so a later resume does not
    // navigate again. The fragment is resumed at this point, so the isStateSaved check inside
    // handleSideEffect lets the effect through.
    pendingSideEffect?.let {
      handleSideEffect(it)
      pendingSideEffect = null
    }
  }

  override fun handleSideEffect(sideEffect: SafetySendEmergencyEventSideEffect) {
    when (sideEffect) {
      is SafetySendEmergencyEventSideEffect.NavigateBackShowingError -> {
        // Navigating after the state is saved would run a fragment transaction that the
        // FragmentManager rejects, so the effect waits for onResume instead.
        if (isStateSaved) {
          pendingSideEffect = sideEffect
        } else {

          // The toast is posted with a delay, so it appears after the navigation below has already
          // started.
          showDelayedErrorToast(sideEffect.message)
          findExternalModuleNavigationController().navigate(
            "Safety_Nav_ReturnToStart",
            Bundle.EMPTY
          )
        }
      }

      is SafetySendEmergencyEventSideEffect.NavigateToSosSentScreen -> {
        if (isStateSaved) {
          pendingSideEffect = sideEffect
        } else {
          // Arriving from the app login page skips popBackStack. Any other referrer pops first,
          // then opens the SOS-sent screen with the dispatch and the family flag.
          if (SafetyReferrer.APP_LOGIN_PAGE != safetyContext.referrer) {
            requireActivity().popBackStack()
          }

          findExternalModuleNavigationController()
            .navigate("Safety_Nav_SosSent", bundleOf(
              "safetyEmergencyEventDispatch" to sideEffect.event,
              "isFamilyIncluded" to sideEffect.familyIncluded,
            ))
        }
      }

    }
  }

  override fun handleError(error: Throwable) {}

  private fun showDelayedErrorToast(toastMessage: String) {
    val mainThreadHandler = Handler(Looper.getMainLooper())
    // Runs one second later on the main thread. If the fragment has lost its activity by then,
    // activity is null and no toast is shown.
    mainThreadHandler.postDelayed({
      activity?.let { activity ->
        toaster.showToast(
          activity,
          ToastMessage(
            toastMessage,
            ToastMessage.Duration.LONG,
            ToastMessage.Level.ERROR
          )
        )
      }
    }, TimeUnit.SECONDS.toMillis(1))
  }
}
