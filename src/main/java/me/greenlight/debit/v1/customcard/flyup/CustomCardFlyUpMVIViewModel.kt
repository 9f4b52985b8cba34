/*
 * Drives the custom card fly-up screen, turning user actions into state updates and one-shot side
 * effects such as routes, dialogs and exit. Start is the entry point: it loads splash content,
 * logs analytics, marks the promo as seen and then works out the eligible children and the card
 * mode. Once the mode is confirmed, it may load promotions. The later click handlers read the
 * mode, promotions and eligible children that this start flow stored in the view state. Every
 * repository subscription is registered with addToCompositeDisposable.
 */
package me.greenlight.debit.v1.customcard.flyup

import android.net.Uri
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import me.greenlight.app.refresh.webview.WebViewFeatureToggle
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.debit.v1.CardRepository
import me.greenlight.debit.v1.R
import me.greenlight.debit.v1.common.DebitFeatureToggles
import me.greenlight.debit.v1.customcard.model.CustomCardMode
import me.greenlight.debit.v1.customcard.model.CustomCardMode.MULTI_CHILD
import me.greenlight.debit.v1.customcard.model.CustomCardMode.SINGLE_CHILD
import me.greenlight.debit.v1.customcard.model.CustomCardVariation
import me.greenlight.debit.v1.customcard.utils.getCustomCardEligibleChildren
import me.greenlight.debit.v1.customcard.utils.variationToCustomCardVariation
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.card.CustomCardPromotion
import me.greenlight.platform.core.data.card.PromotionState
import me.greenlight.platform.core.data.card.RefuseCustomCardRequest
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.segment.AnalyticEvent
import javax.inject.Inject

/**
 * State starts at INITIAL_STATE and changes only through updateState. Navigation and exit leave
 * through emitSideEffect rather than through state.
 */
class CustomCardFlyUpMVIViewModel @Inject constructor(
  schedulersProvider: SchedulersProvider,
  private val analytics: CustomCardFlyUpAnalytics,
  private val settings: Settings,
  private val cardRepository: CardRepository,
  private val familyManager: FamilyManager,
  private val featureToggleProvider: FeatureToggleProvider,
  private val resourceProvider: ResourceProvider,
  private val adapter: CustomCardFlyUpViewStateAdapter
) : MVIViewModel<CustomCardFlyUpMVIAction, CustomCardFlyUpMVIViewState, CustomCardFlyUpMVISideEffect>(
  initialState = CustomCardFlyUpMVIViewState.INITIAL_STATE,
  schedulersProvider = schedulersProvider
) {

  /**
   * GetStarted and NoThanks read fields that only the Start path fills in, so they rely on Start
   * having run first.
   */
  override fun handleUserAction(action: CustomCardFlyUpMVIAction, currentState: CustomCardFlyUpMVIViewState) {
    when (action) {
      is CustomCardFlyUpMVIAction.Start -> onStart(action)
      is CustomCardFlyUpMVIAction.OnExitClick -> {
        // Exit logs both the CTA tap and the flow-cancel event before it asks the screen to close.
        analytics.logCTATappedEvent(CustomCardEvent.EXIT.event)
        analytics.logEvent(AnalyticEvent.CANCEL_CUSTOM_CARD_FLOW.value())
        emitSideEffect(CustomCardFlyUpMVISideEffect.Exit)
      }
      is CustomCardFlyUpMVIAction.OnGetStartedClick -> onGetStarted(currentState)
      is CustomCardFlyUpMVIAction.OnLearnMoreClick -> onLearnMore()
      is CustomCardFlyUpMVIAction.OnNoThanksClick -> onNoThanks(currentState)
    }
  }

  private fun onStart(action: CustomCardFlyUpMVIAction.Start) {
    // The splash request is asynchronous, so its callback may land after the synchronous
    // eligibility update below. Both write title, body, primary CTA text and header visibility, so
    // whichever update runs last decides those fields.
    fetchSplashScreen()
    analytics.logOnStartEvents(action)
    // The promo is flagged as seen before eligibility is checked, so the flag is set even when the
    // error dialog follows.
    settings.hasSeenCustomCardPromo(true)
    confirmEligibleChildrenAndCustomCardMode(action.unconfirmedCustomCardMode)
  }

  private fun fetchSplashScreen() {
    (cardRepository.getCustomCardUrl()
      .subscribe(
        { response ->
          if (response.splashImage.isNotNullOrEmpty() && response.splashImage.equals("usb")) {
            // Splash text and the customize CTA replace the current values only when splashImage
            // equals the literal checked above. Any other value leaves those fields alone.
            updateState {
              copy(
                customCardTitle = response.title,
                customCardBody = response.description,
                primaryCtaText = resourceProvider.getString(R.string.debit_custom_card_action_customize),
                isHeaderVisible = true
              )
            }
          }
          // Loading is hidden after every successful response, whether or not it matched. A
          // failure also hides the header.
          updateState { copy(isLoadingVisible = false) }
        },
        { updateState { copy(isLoadingVisible = false, isHeaderVisible = false) } }
      )).addToCompositeDisposable()
  }

  private fun confirmEligibleChildrenAndCustomCardMode(unconfirmedCustomCardMode: CustomCardMode) {
    // The mode passed in is only a hint. The real mode comes from how many children the family
    // manager reports as eligible.
    val eligibleChildren: List<ActiveChild> = familyManager.getCustomCardEligibleChildren(unconfirmedCustomCardMode)
    val confirmedCustomCardMode: CustomCardMode? = getConfirmedCustomCardMode(eligibleChildren)

    if (confirmedCustomCardMode != null) {
      val customCardVariationToggleState = featureToggleProvider.provide(DebitFeatureToggles.customCardSplashUpdate)
      val customCardVariation = when {
        // With the toggle off, the variation is always CONTROL, so the adapter builds the default
        // title, body and CTAs.
        customCardVariationToggleState.isEnabled -> customCardVariationToggleState.variationToCustomCardVariation()
        else -> CustomCardVariation.CONTROL
      }
      // The eligible count drives the adapter's copy. For example, three children give size 3 and
      // MULTI_CHILD text, while one child gives SINGLE_CHILD text.
      updateState {
        copy(
          confirmedCustomCardMode = confirmedCustomCardMode,
          newCardEligibleChildren = eligibleChildren,
          isHeaderVisible = adapter.isHeaderVisible(customCardVariation),
          isDefaultImageVisible = adapter.isDefaultCardImageVisible(),
          isUpdatedImageVisible = adapter.isUpdatedCardImageVisible(),
          customCardTitle = adapter.getTitle(customCardVariation, eligibleChildren.size, familyManager.activeChild),
          customCardBody = adapter.getBody(customCardVariation, eligibleChildren.size, familyManager.activeChild),
          primaryCtaText = adapter.getPrimaryCtaText(customCardVariation, eligibleChildren.size),
          primaryCtaEnabled = true,
          isLearnMoreVisible = adapter.isLearnMoreVisible(customCardVariation),
          isNoThanksVisible = adapter.isNoThanksVisible(customCardVariation)
        )
      }
      // Promotions are requested only after a mode is confirmed, so the error path never loads
      // them.
      fetchPromotions()
    } else {
      // No eligible children means no state change; the screen only gets an error dialog with the
      // cards-ordered message.
      emitSideEffect(
        CustomCardFlyUpMVISideEffect.ShowErrorExitDialog(
          errorBodyText = resourceProvider.getString(R.string.debit_custom_card_cards_ordered)
        )
      )
    }
  }

  private fun fetchPromotions() {
    val themeToggleState = featureToggleProvider.provide(DebitFeatureToggles.customCardLicensedImage)
    // With the licensed-image toggle off, no request is made and the promotions in state keep
    // whatever value they already had.
    if (themeToggleState.isEnabled) {
      (
        cardRepository.getCustomCardPromotions()
          .subscribe(
            { response ->
              val activeOrBackOrderPromotions: List<CustomCardPromotion> = response.promotions
                .filter { it.state == PromotionState.ACTIVE || it.state == PromotionState.SOLD_OUT }

              updateState {
                copy(
                  promotions = activeOrBackOrderPromotions,
                  isPromotionAvailable = activeOrBackOrderPromotions.isNotEmpty()
                )
              }
            },
            {
              // A failed request clears promotions, so GetStarted then routes by mode alone.
              updateState {
                copy(
                  promotions = emptyList(),
                  isPromotionAvailable = false
                )
              }
            }
          )
      ).addToCompositeDisposable()
    }
  }

  private fun getConfirmedCustomCardMode(eligibleChildren: List<ActiveChild>): CustomCardMode? {
    return when (eligibleChildren.size) {
      0 -> null
      1 -> {
        // When exactly one child is eligible, that child also becomes the family manager's active
        // child, a side effect the adapter calls above read through familyManager.activeChild.
        familyManager.activeChild.setActiveChild(
          child = eligibleChildren.first()
        )
        SINGLE_CHILD
      }
      else -> MULTI_CHILD
    }
  }

  private fun onGetStarted(currentState: CustomCardFlyUpMVIViewState) {
    val uri = when {
      // Any available promotion, or more than one child, sends the user to the selector. A single
      // child with no promotions goes straight to add-photo.
      currentState.isPromotionAvailable || currentState.confirmedCustomCardMode == MULTI_CHILD -> {
        // The anonymous TypeToken keeps the generic list type at runtime so Gson can serialize the
        // list of promotions.
        val promosJSONString = Gson().toJson(currentState.promotions, object : TypeToken<List<CustomCardPromotion?>?>() {}.type)
        Uri.Builder().scheme("greenlightme").authority("custom-card-selector")
          .appendQueryParameter("customCardMode", currentState.confirmedCustomCardMode?.toString())
          .appendQueryParameter("promosJSON", promosJSONString)
          .build()
      }
      else -> {
        Uri.Builder().scheme("greenlightme").authority("custom-card-add-photo")
          .appendQueryParameter("customCardMode", currentState.confirmedCustomCardMode?.toString())
          .build()
      }
    }
    emitSideEffect(CustomCardFlyUpMVISideEffect.Route(route = uri))
  }

  private fun onLearnMore() {
    // The embedded web view toggle chooses between the in-app help route and a help intent built
    // from the active parent.
    val webViewToggle = featureToggleProvider.provide(WebViewFeatureToggle.useEmbeddedWebView)
    if (webViewToggle.isEnabled) {
      val uri = Uri.Builder().scheme("greenlightme").authority("custom-card-help").build()
      emitSideEffect(CustomCardFlyUpMVISideEffect.Route(route = uri))
    } else {
      emitSideEffect(CustomCardFlyUpMVISideEffect.OpenHelpIntent(familyManager.activeParent))
    }
  }

  private fun onNoThanks(currentState: CustomCardFlyUpMVIViewState) {
    // The refusal sends the card IDs of every child stored as eligible during Start, and the
    // screen exits whether that request succeeds or fails.
    analytics.logCTATappedEvent(CustomCardEvent.NO_THANKS.event)
    (
      cardRepository.refuseCardUpgrade(RefuseCustomCardRequest(currentState.newCardEligibleChildren.map { it.cardId }.toMutableList()))
        .subscribe(
          { emitSideEffect(CustomCardFlyUpMVISideEffect.Exit) },
          { emitSideEffect(CustomCardFlyUpMVISideEffect.Exit) }
        )
    ).addToCompositeDisposable()
  }
}
