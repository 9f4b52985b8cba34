/*
 * Drives the onboarding screen for adding an authorized user. The ViewScreen action logs an
 * analytics event and fills the header, subheader and call-to-action text. ClickGetStarted logs a
 * tap event, then emits two side effects: one to close this screen and one to open the family
 * picker. The text comes from the feature toggle's variables when the toggle is enabled and all
 * three values are non-empty; otherwise it comes from string resources. Until ViewScreen arrives,
 * the state holds the empty default labels.
 */
package me.greenlight.credit.home.settings.addauthorizeduseronboarding

import javax.inject.Inject

import me.greenlight.credit.CreditFeatureToggle
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider

class CreditAddAuthorizedUserOnBoardingViewModel @Inject constructor(
  schedulersProvider: SchedulersProvider,
  private val featureToggleProvider: FeatureToggleProvider,
  private val resources: ResourceProvider,
  private val analytics: Analytics
) : MVIViewModel<CreditAddAuthorizedUserOnBoardingUserAction, CreditAddAuthorizedUserOnBoardingViewState, CreditAddAuthorizedUserOnBoardingSideEffect>(
  CreditAddAuthorizedUserOnBoardingViewState(), schedulersProvider
) {

  override fun handleUserAction(
    action: CreditAddAuthorizedUserOnBoardingUserAction,
    currentState: CreditAddAuthorizedUserOnBoardingViewState
  ) {
    when (action) {
      is CreditAddAuthorizedUserOnBoardingUserAction.ViewScreen -> {
        analytics.logEvent("Credit Auth User Onboarding Viewed")
        fetchAuthUserOnBoardingAbTest()
      }

      is CreditAddAuthorizedUserOnBoardingUserAction.ClickGetStarted -> {
        analytics.logEvent(
          "CTA Tapped", mapOf(
            "button" to "credit_au_get_started"
          )
        )

        // The two side effects are emitted one after the other in this order, close first and then
        // navigation.
        emitSideEffect(CreditAddAuthorizedUserOnBoardingSideEffect.CloseScreen)
        emitSideEffect(CreditAddAuthorizedUserOnBoardingSideEffect.NavigateToAddAuthorizedUserFamilyPicker)
      }
    }
  }

  // Uses the A/B test copy only when all three texts are present, otherwise the bundled defaults
  private fun fetchAuthUserOnBoardingAbTest() {
    val result =
      featureToggleProvider.provide(CreditFeatureToggle.creditAuthorizedUserOnboarding)

    if (result.isEnabled) {
      // A missing key or a null value becomes "" through the elvis. A value of any other type
      // would throw on the `as String?` cast, not fall back.
      val headerLabel = result.variables[HEADER_COPY] as String? ?: ""
      val subHeaderLabel = result.variables[SUB_HEADER_COPY] as String? ?: ""
      val ctaLabel = result.variables[CTA_COPY] as String? ?: ""
      // This is an all-or-nothing choice. For example, a header "Hi" with a CTA "Go" but an empty
      // subheader still puts all three default resource strings in the state, never a mix.
      if (headerLabel.isNotEmpty() && subHeaderLabel.isNotEmpty() && ctaLabel.isNotEmpty()) {
        updateState {
          copy(
            headerLabel = headerLabel,
            subHeaderLabel = subHeaderLabel,
            ctaLabel = ctaLabel
          )
        }
      } else {
        setDefaultState()
      }
    } else {
      setDefaultState()
    }
  }

  /**
   * This is the fallback copy, used both when the toggle is disabled and when any variable is
   * blank. It overwrites all three labels at once.
   */
  private fun setDefaultState() {
    updateState {
      copy(
        headerLabel = resources.getString(me.greenlight.credit.dtc.R.string.credit_authorized_user_on_boarding_title),
        subHeaderLabel = resources.getString(me.greenlight.credit.dtc.R.string.credit_authorized_user_on_boarding_subtitle),
        ctaLabel = resources.getString(me.greenlight.credit.dtc.R.string.credit_authorized_user_on_boarding_action_label)
      )
    }
  }

  /**
   * These are the keys read from the toggle's variables map. The lookup matches them exactly, so a
   * differently cased key reads as missing and leads to the defaults.
   */
  companion object {
    const val HEADER_COPY = "headerCopy"
    const val SUB_HEADER_COPY = "subheaderCopy"
    const val CTA_COPY = "ctaCopy"
  }
}
