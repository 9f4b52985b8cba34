/*
 * Shows a custom card offer as a full-screen bottom sheet that cannot be dragged, driven by an MVI
 * loop. Clicks become actions dispatched to CustomCardFlyUpMVIViewModel, which emits view states
 * that render() writes into the binding, and one-off side effects that handleSideEffect() acts on,
 * both on the main thread. The subscriptions are made in onViewCreated and held in a
 * CompositeDisposable that is created in onCreateView and disposed in onDestroyView, so they last
 * only as long as the view. onStart reads the arguments written by newInstance and dispatches
 * Start, and onDestroy always posts a fragment result asking the parent to check the app launch
 * queue.
 */
package me.greenlight.debit.v1.customcard.flyup

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.drameza.ui.dialog.GreenlightDialog
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import com.drameza.ui.dialog.centerBody
import com.drameza.ui.dialog.setDialogConfig
import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.visible
import com.drameza.ui.view.visibleWhen
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import me.greenlight.common.utils.GLLog
import me.greenlight.debit.v1.R
import me.greenlight.debit.v1.customcard.model.CustomCardMode
import me.greenlight.debit.v1.databinding.DebitFragmentCustomCardBinding
import me.greenlight.platform.arch.deeplink.findExternalDeepLinkRouter
import me.greenlight.platform.refresh.util.ZendeskHelper

@AndroidEntryPoint
open class CustomCardFlyUpFragment : Hilt_CustomCardFlyUpFragment() {

  /**
   * viewModels() scopes the view model to this fragment, so it outlives view recreation and keeps
   * its state across configuration changes.
   */
  private val viewModel: CustomCardFlyUpMVIViewModel by viewModels()
  /**
   * A new instance is made for each view, because a disposed CompositeDisposable immediately
   * disposes anything later added to it.
   */
  private lateinit var disposable: CompositeDisposable
  private var _binding: DebitFragmentCustomCardBinding? = null
  /**
   * Valid only between the assignment in onCreateView and the reset in onDestroyView; access
   * outside that window throws instead of returning null.
   */
  private val binding
    get() = _binding ?: throw IllegalStateException("CustomCardFlyUpFragment#binding reference accessed outside of viewLifecycle")
  /**
   * Kept so that onDestroyView can dismiss the error dialog together with the view.
   */
  private var dialog: GreenlightDialog? = null

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // The cast assumes the superclass builds a BottomSheetDialog; any other dialog type would
    // throw ClassCastException here.
    val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
    dialog.behavior.apply {
      // Peek the whole screen
      peekHeight = dialog.context.resources.displayMetrics.heightPixels
      // Opened fully expanded, and with dragging off the user cannot swipe the sheet away, so
      // leaving goes through the exit actions.
      state = BottomSheetBehavior.STATE_EXPANDED
      isDraggable = false
    }

    return dialog
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    disposable = CompositeDisposable()

    val customCardFragmentBinding = DebitFragmentCustomCardBinding.inflate(inflater, container, false).apply {
      // Exit controls are shown here and nothing in render() hides them again.
      viewExitBackground.visible()
      imageViewExit.visible()

      imageViewExit.setOnClickListener {
        viewModel.dispatch(CustomCardFlyUpMVIAction.OnExitClick)
      }

      buttonGetStarted.setOnClickListener {
        viewModel.dispatch(CustomCardFlyUpMVIAction.OnGetStartedClick)
      }

      buttonNoThanks.setOnClickListener {
        viewModel.dispatch(CustomCardFlyUpMVIAction.OnNoThanksClick)
      }

      textViewLearnMore.setOnClickListener {
        viewModel.dispatch(CustomCardFlyUpMVIAction.OnLearnMoreClick)
      }

      // Not now sends the same OnExitClick as the close icon, so the view model handles both in
      // the same way.
      buttonNotNow.setOnClickListener {
        viewModel.dispatch(CustomCardFlyUpMVIAction.OnExitClick)
      }
    }
    _binding = customCardFragmentBinding

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Both streams are moved to the main thread before they touch views or start dialogs.
    disposable.add(subscribeToSideEffects(viewModel.sideEffects))
    disposable.add(subscribeToViewState(viewModel.state))
  }

  override fun onStart() {
    super.onStart()

    // With no arguments or no stored mode this falls back to MULTI_CHILD, and the hub flag falls
    // back to false, matching the newInstance defaults.
    val customCardMode =
      arguments?.getSerializable(ARG_CUSTOM_CARD_MODE) as CustomCardMode? ?: CustomCardMode.MULTI_CHILD
    val isNavigatingFromCardManagementHub =
      arguments?.getBoolean(ARG_IS_NAVIGATING_FROM_CARD_MANAGEMENT_HUB) ?: false

    // Runs on every start, so coming back from another activity, such as the help page, sends
    // Start again.
    viewModel.dispatch(
      CustomCardFlyUpMVIAction.Start(
        unconfirmedCustomCardMode = customCardMode,
        isNavigatingFromCardManagementHub = isNavigatingFromCardManagementHub
      )
    )
  }

  override fun onDestroyView() {
    dialog?.dismiss()
    dialog = null
    _binding = null
    disposable.dispose()
    super.onDestroyView()
  }

  override fun onDestroy() {
    // Always have the parent component check the app launch queue
    setFragmentResult("CHECK_APP_LAUNCH_QUEUE", Bundle().also { bundle ->
      bundle.putBoolean("CHECK_APP_LAUNCH_QUEUE", true)
    })
    super.onDestroy()
  }

  private fun subscribeToSideEffects(sideEffectObservable: Observable<CustomCardFlyUpMVISideEffect>): Disposable {
    return sideEffectObservable
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe { sideEffect ->
        handleSideEffect(sideEffect)
      }
  }

  /**
   * Open so that a subclass can change how side effects are handled.
   */
  open fun handleSideEffect(sideEffect: CustomCardFlyUpMVISideEffect) {
    when(sideEffect) {
      is CustomCardFlyUpMVISideEffect.Route -> {
        findExternalDeepLinkRouter().route(sideEffect.route)
      }

      is CustomCardFlyUpMVISideEffect.Exit -> {
        dismiss()
      }

      is CustomCardFlyUpMVISideEffect.ShowErrorExitDialog -> {
        // The dialog's left action dispatches OnExitClick, which leaves the exit decision to the
        // view model instead of closing the sheet directly.
        dialog = GreenlightDialogBuilder(requireContext())
          .buildAppRefreshStyleDialog()
          .setDialogConfig(
            body = sideEffect.errorBodyText,
            onLeftActionClicked = {
              viewModel.dispatch(CustomCardFlyUpMVIAction.OnExitClick)
            }
          )
          .centerBody()
        dialog?.show()
      }

      is CustomCardFlyUpMVISideEffect.OpenHelpIntent -> {
        // If no installed app can handle the VIEW intent, the catch logs the error and opens the
        // Zendesk help center, filled in with the active parent's name and email.
        try {
          val helpURI = Uri.parse("https://help.example/hc/en-us/articles/custom-card-ordering")
          val helpIntent = Intent(Intent.ACTION_VIEW, helpURI)
          startActivity(helpIntent)
        } catch (activityNotFoundException: ActivityNotFoundException) {
          GLLog.e(TAG, "CustomCardFlyUpMVISideEffect.OpenHelpIntent - ActivityNotFoundException: ${activityNotFoundException.message}")

          val activeParent = sideEffect.activeParent
          ZendeskHelper.showHelpCenterActivity(
            requireContext(),
            firstName  = activeParent.firstName,
            lastName   = activeParent.lastName,
            email      = activeParent.email
          )
        }
      }
    }
  }

  private fun subscribeToViewState(sideEffectObservable: Observable<CustomCardFlyUpMVIViewState>): Disposable {
    return sideEffectObservable
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe { viewState ->
        render(viewState)
      }
  }

  private fun render(viewState: CustomCardFlyUpMVIViewState) {
    // The USB branch sets the same texts that are set again below for every state; its own effect
    // is the USB image and showing Not now, which no path hides afterwards.
    if (viewState.showUsbSplashImage) {
      with(binding) {
        imageViewCardImageUpdate.setImageResource(R.drawable.custom_card_usb)
        imageViewCardImageUpdate.background = null
        textViewCustomCardTitle.setText(viewState.customCardTitle)
        textViewCustomCardBody.setText(viewState.customCardBody)
        buttonGetStarted.setText(viewState.primaryCtaText)
        buttonNotNow.visible()
      }
    } else {
      with(binding) {
        imageViewCardImageUpdate.setImageResource(R.drawable.custom_card_splash)
        imageViewCardImageUpdate.background = null
      }
    }
    // Each visibility flag is applied on its own, so the view state alone decides which of the two
    // card images appears.
    binding.textViewHeader.visibleWhen(viewState.isHeaderVisible)
    binding.imageViewCardImage.visibleWhen(viewState.isDefaultImageVisible)
    binding.imageViewCardImageUpdate.visibleWhen(viewState.isUpdatedImageVisible)
    binding.textViewCustomCardTitle.setText(viewState.customCardTitle)
    binding.textViewCustomCardBody.setText(viewState.customCardBody)
    binding.buttonGetStarted.setText(viewState.primaryCtaText)
    binding.buttonGetStarted.enableWhen(viewState.primaryCtaEnabled)
    // A loading state shows both the progress bar and its frame overlay.
    binding.progressBarLoading.visibleWhen(viewState.isLoadingVisible)
    binding.frameLayoutLoading.visibleWhen(viewState.isLoadingVisible)
  }

  companion object {
    private const val TAG = "CustomCardFlyUpFragment"

    const val ARG_CUSTOM_CARD_MODE = "ARG_CUSTOM_CARD_MODE"
    const val ARG_IS_NAVIGATING_FROM_CARD_MANAGEMENT_HUB = "ARG_IS_NAVIGATING_FROM_CARD_MANAGEMENT_HUB"

    /**
     * The defaults match the fallbacks that onStart uses when an argument is missing.
     */
    fun newInstance(
      customCardMode: CustomCardMode = CustomCardMode.MULTI_CHILD,
      isNavigatingFromCardManagementHub: Boolean = false
    ): CustomCardFlyUpFragment =
      CustomCardFlyUpFragment().apply {
        arguments = Bundle().apply {
          putSerializable(ARG_CUSTOM_CARD_MODE, customCardMode)
          putBoolean(ARG_IS_NAVIGATING_FROM_CARD_MANAGEMENT_HUB, isNavigatingFromCardManagementHub)
        }
      }
  }
}
