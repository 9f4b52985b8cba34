/*
 * Shows an onboarding landing screen with two call-to-action buttons, legal text with inline
 * links, a version label and an optional promo card. On every start it passes the two CTA label
 * arguments to its own view model and asks the activity-scoped onboarding view model to hide
 * navigation. The view model's state is drawn by render, and its side effects open the login or
 * phone-number screen in the registration container. A tap on any control first disables all three
 * controls; handleError restores them after showing a toast.
 */
package me.greenlight.onboarding.twobutton

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.onboarding.OnboardingAction
import me.greenlight.onboarding.OnboardingViewModel
import me.greenlight.onboarding.databinding.OnboardingFragmentTwoButtonLandingPageBinding
import me.greenlight.onboarding.findOnboardingNavigationController
import me.greenlight.onboarding.loginFragment
import me.greenlight.onboarding.yourphonenumber.YourPhoneNumberFragment
import me.greenlight.platform.arch.deeplink.findExternalDeepLinkRouter
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.util.ApplicationUtil
import me.greenlight.platform.refresh.util.getUserFriendlyApiError
import me.greenlight.platform.refresh.util.linkify
import com.drameza.ui.view.enable
import com.drameza.ui.view.showDisabled
import com.drameza.ui.view.showEnabled
import com.drameza.ui.view.visibleWhen

@AndroidEntryPoint
class TwoButtonLandingPageFragment :
  Hilt_TwoButtonLandingPageFragment<
      OnboardingFragmentTwoButtonLandingPageBinding,
      TwoButtonLandingPageAction,
      TwoButtonLandingPageState,
      TwoButtonLandingPageSideEffect
      >() {
  companion object {
    /**
     * Passed as the tag to openFragment for both screens this fragment opens.
     */
    val TAG: String = TwoButtonLandingPageFragment::class.java.simpleName

    /**
     * The bundle may carry ARG_PRIMARY_CTA_TEXT and ARG_SECONDARY_CTA_TEXT; a missing key reaches
     * the Started action as null.
     */
    fun newInstance(bundle: Bundle): TwoButtonLandingPageFragment {
      return TwoButtonLandingPageFragment().apply {
        arguments = bundle
      }
    }
  }

  @Inject lateinit var featureToggleProvider: FeatureToggleProvider

  private val viewModelInstance: TwoButtonLandingPageViewModel by viewModels()
  // Exposes the fragment-scoped instance to the base class, so base-class code and this class talk
  // to the same view model.
  override val viewModel: TwoButtonLandingPageViewModel
    get() = viewModelInstance
  // Scoped to the activity, so the HideNav and ShowToast actions reach the same instance that
  // other onboarding fragments use.
  private val onboardingViewModel: OnboardingViewModel by activityViewModels()

  override fun onStart() {
    super.onStart()
    // Runs on each onStart, so coming back to this screen sends the CTA labels to the view model
    // again.
    viewModelInstance.dispatch(
      TwoButtonLandingPageAction.Started(
        arguments?.getString("ARG_PRIMARY_CTA_TEXT"),
        arguments?.getString("ARG_SECONDARY_CTA_TEXT"),
      )
    )
    onboardingViewModel.dispatch(OnboardingAction.HideNav)
  }

  override fun render(viewState: TwoButtonLandingPageState) {
    binding.apply {
      includeLevelUpFree.textViewLevelUpFreeTitle.text = viewState.levelUpFreeEntryTitle
      includeLevelUpFree.textViewLevelUpFreeDescription.text = viewState.levelUpFreeEntrySubtitle
      // The text is reset before linkify, so each render adds links to fresh text.
      textViewLandingPageLegal.setText(viewState.legalTextResourceId)
      // Each pattern resource is paired with the URL at the same index. With two patterns and two
      // URLs, both phrases become links. legalTextLinkUrls must hold at least as many entries as
      // the pattern list, or the lookup throws.
      viewState.legalTextLinkPatternResourceIds.forEachIndexed { index, link ->
        val linkText = getString(link)
        val linkUrl = viewState.legalTextLinkUrls[index]
        textViewLandingPageLegal.linkify(
          pattern = linkText,
          link = linkUrl,
          linkColor = me.greenlight.onboarding.R.color.black,
        )
      }
      buttonGetStarted.text = viewState.registrationFlowCta
      buttonGetStarted.enable()
      buttonLogIn.text = viewState.loginFlowCta
      buttonLogIn.enable()
      includeLevelUpFree.cardViewLevelUpFree.enable()
      // The card and its progress bar are toggled independently, so the spinner can show while the
      // card is hidden.
      includeLevelUpFree.cardViewLevelUpFree.visibleWhen(
        viewState.isLevelUpFreeAvailable
      )
      includeLevelUpFree.progressBarLevelUpLoading.visibleWhen(
        viewState.isLevelUpFreeLoading
      )
    }
  }

  override fun handleSideEffect(sideEffect: TwoButtonLandingPageSideEffect) {
    when (sideEffect) {
      is TwoButtonLandingPageSideEffect.SignInOpened -> {
        findOnboardingNavigationController().openFragment(
          tag = TAG,
          container = me.greenlight.onboarding.R.id.frameLayout_registration_container,
        ) {
          loginFragment(featureToggleProvider)
        }
      }

      is TwoButtonLandingPageSideEffect.YourPhoneNumberOpened -> {
        findOnboardingNavigationController().openFragment(
          tag = TAG,
          container = me.greenlight.onboarding.R.id.frameLayout_registration_container,
        ) {
          YourPhoneNumberFragment.newInstance()
        }
      }
    }
  }

  // The error is turned into a user-facing message and shown as a toast by the activity-level view
  // model. The controls are then re-enabled so the user can tap again.
  override fun handleError(error: Throwable) {
    onboardingViewModel.dispatch(
      OnboardingAction.ShowToast(ToastMessage.error(error.getUserFriendlyApiError()))
    )
    enableButtons(binding)
  }

  override fun inflateBinding(
    inflater: LayoutInflater,
    container: ViewGroup?,
  ): OnboardingFragmentTwoButtonLandingPageBinding {
    // Passes false for attach because the fragment returns the view itself.
    return OnboardingFragmentTwoButtonLandingPageBinding.inflate(inflater, container, false).apply {
      textViewLandingPageVersion.text = resources.getString(
        me.greenlight.onboarding.R.string.onboarding_welcome_version,
        ApplicationUtil.getVersionName(requireContext())
      )
      buttonGetStarted.setOnClickListener {
        disableButtons(this)
        viewModelInstance.dispatch(TwoButtonLandingPageAction.GetStartedTapped)
      }
      buttonLogIn.setOnClickListener {
        disableButtons(this)
        viewModelInstance.dispatch(TwoButtonLandingPageAction.OpenLoginWithoutPhoneNumber)
      }
      // Unlike the other two controls, this one re-enables immediately after routing the deep link
      // rather than waiting for state or an error.
      includeLevelUpFree.cardViewLevelUpFree.setOnClickListener {
        disableButtons(this)
        findExternalDeepLinkRouter().route("greenlightme://launch/learn".toUri())
        enableButtons(this)
      }
    }
  }

  // Called before every tap is handled, so a second tap cannot start another action while the
  // first is pending.
  private fun disableButtons(binding: OnboardingFragmentTwoButtonLandingPageBinding) {
    binding.buttonGetStarted.showDisabled()
    binding.buttonLogIn.showDisabled()
    binding.includeLevelUpFree.cardViewLevelUpFree.showDisabled()
  }

  private fun enableButtons(binding: OnboardingFragmentTwoButtonLandingPageBinding) {
    binding.buttonGetStarted.showEnabled()
    binding.buttonLogIn.showEnabled()
    binding.includeLevelUpFree.cardViewLevelUpFree.showEnabled()
  }
}
