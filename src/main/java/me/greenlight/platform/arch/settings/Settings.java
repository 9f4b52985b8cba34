/*
 * Contract for a store of per-user flags and small values read and written across the app:
 * seen-notice booleans, crash-detection support and error flags, funding and onboarding state,
 * deeplinks, vendor status times and image ETags. Most entries come as a getter and setter pair,
 * sometimes sharing one name and told apart only by the parameter list. Several entries are keyed
 * by a string or integer id, so each id holds its own value. Persistence and threading are left
 * entirely to implementations.
 */
package me.greenlight.platform.arch.settings;

import java.math.BigDecimal;
import java.util.Date;

import me.greenlight.platform.core.data.user.Role;

import org.jetbrains.annotations.NotNull;
import org.threeten.bp.LocalDateTime;

public interface Settings {

  /**
   * Read and write share this name; the boolean parameter selects the setter overload.
   */
  boolean hasSeenReferralSplashScreen();
  void hasSeenReferralSplashScreen(boolean seen);

  boolean hasSeenInstantCardNotice();
  void setHasSeenInstantCardNotice(boolean seen);

  String confirmationMessage();
  void confirmationMessage(String confirmationMessage);

  boolean hasSeenCustomCardPromo();
  void hasSeenCustomCardPromo(boolean seen);

  boolean hasSeenSetUpBiometricAtLaunch();
  void setHasSeenSetUpBiometricAtLaunch(boolean seen);

  void hasSeenRegistrationConfirmationScreen(boolean seen);
  boolean hasSeenRegistrationConfirmationScreen();

  String getSplashAnimationVariantCode();
  void setSplashAnimationVariantCode(String theme);
  /**
   * Has no matching setter in this interface.
   */
  boolean shouldRunWelcomeAnimation();

  boolean hasSeenICPFlyUp();
  void setHasSeenICPFlyUp(boolean hasSeen);

  boolean hasSeenGreenlightPayNotice();
  void setHasSeenGreenlightPayNotice(boolean val);

  boolean hasSeenBiometricEnableNoticeForDigitalCard();
  void setHasSeenBiometricEnableNoticeForDigitalCard(boolean val);

  /**
   * Keyed by the permission string; the boxed Boolean return can carry null as well as true or
   * false.
   */
  void setIsDoNotAskAgainPermission(String permission, Boolean doNotAsk);
  Boolean getIsDoNotAskAgainPermission(String permission);

  void setHasSeenContactsAccessJustificationNotice(boolean hasSeen);
  boolean hasSeenContactsAccessJustificationNotice();

  /**
   * Saves the flag used to determine whether the user has seen a notice for missing contact details
   */
  void setHasSeenMissingContactNoticeForMobileWalletProvisioning(boolean hasSeen);
  boolean hasSeenMissingContactNoticeForMobileWalletProvisioning();


  /**
   * Sets the deactivation type name
   */
  void setDeactivationTypeName(String type);
  String getDeactivationTypeName();

  /**
   * Pairs by name with enableRateUsWithDelay below, which takes its delay as a whole number of
   * days.
   */
  boolean pastCanRateAfter();

  /**
   * Enables rating of the app after the given number of days.
   * @param numberOfDaysToRate the number of days to enable rating
   */
  void enableRateUsWithDelay(long numberOfDaysToRate);

  /**
   * Stores a deeplink url to be consumed later.
   * @param deeplinkUrl - Url of the deeplink
   */
  void deeplinkUrl(String deeplinkUrl);
  /**
   * Get deeplink url if one exists
   * @return deeplink url or null
   */
  String deeplinkUrl();

  void setIsReactivationPending(boolean isReactivationPending);
  boolean getIsReactivationPending();

  /**
   * Keyed by notification id so each notification has its own flag; the setter takes the flag
   * first and the id second.
   */
  void setIfNotificationShouldShownAgain(boolean show, int notificationId);
  boolean shouldNotificationBeShownAgain(int notificationId);

  String getDashboardErrorMessage();
  void setErrorMessageOnDashboard(String message);

  void canRequestPushNotificationPermissionOnDashboard(boolean canRequest);
  boolean canRequestPushNotificationPermissionOnDashboard();

  /**
   * Completion is recorded and queried per child id, and this interface offers no way to clear it.
   */
  void markCrashDetectionSetupCompleted(String childId);
  boolean isCrashDetectionSetupCompleted(String childId);

  /**
   * Unlike the per-child setup mark above, this is a single flag with no id.
   */
  void setIsCrashDetectionFeatureEnabled(boolean isEnabledForAtLeastOneChild);
  boolean isCrashDetectionFeatureEnabled();

  void setIsSupportedDeviceForCrashDetection(boolean isSupported);
  boolean isSupportedDeviceForCrashDetection();

  /**
   * Each specific crash-detection error has its own setter and getter pair, separate from the
   * summary hasCrashDetectionErrors and hasCrashDetectionWarnings flags below; nothing in this
   * interface derives the summary from the individual flags.
   */
  void setHasErrorDeviceOSUnsupportedForCrashDetection(boolean hasError);
  boolean hasErrorDeviceOSUnsupportedForCrashDetection();

  void setHasErrorDeviceSupportedForCrashDetection(boolean hasError);
  boolean hasErrorDeviceSupportedForCrashDetection();

  void setHasErrorLocationAccuracyNotAvailableForCrashDetection(boolean hasError);
  boolean hasErrorLocationAccuracyNotAvailableForCrashDetection();

  void setHasErrorGooglePlayVersionUnsupportedForCrashDetection(boolean hasError);
  boolean hasErrorGooglePlayVersionUnsupportedForCrashDetection();

  void setHasErrorGenericInitializationErrorForCrashDetection(boolean hasError);
  boolean hasErrorGenericInitializationErrorForCrashDetection();

  void setHasErrorAndroidVersionUnsupportedForCrashDetection(boolean hasError);
  boolean hasErrorAndroidVersionUnsupportedForCrashDetection();

  void setHasErrorGreenLightAppVersionUpdateForCrashDetection(boolean hasError);
  boolean hasErrorGreenLightAppVersionUpdateForCrashDetection();

  void setHasErrorAllPermissionsGrantedForCrashDetection(boolean hasError);
  boolean hasErrorAllPermissionsGrantedForCrashDetection();

  void setHasErrorPowerSavingModeForCrashDetection(boolean hasError);
  boolean hasErrorPowerSavingModeForCrashDetection();

  void setHasCrashDetectionErrors(boolean hasErrors);
  boolean hasCrashDetectionErrors();

  void setHasCrashDetectionWarnings(boolean hasWarnings);
  boolean hasCrashDetectionWarnings();

  /**
   * Getter and setter share this name; the boolean argument picks the write overload.
   */
  void oneTimeSkipAppLaunchEvents(boolean oneTimeSkipAppLaunchEvents);
  boolean oneTimeSkipAppLaunchEvents();

  /**
   * BigDecimal keeps exact decimal digits for the amount; isInitialFoundingAmountSet below is a
   * separate query rather than a null check here.
   */
  BigDecimal initialFundingAmount();
  void initialFundingAmount(BigDecimal initialFundingAmount);

  void initialFundingUsedDebit(boolean initialFundingUsedDebit);
  boolean initialFundingUsedDebit();
  boolean isInitialFoundingAmountSet();

  boolean hasValidFundingSourceFAO();
  void setHasValidFundingSourceFAO(boolean hasValidFundingSourceFAO);

  void setHasSavedAccount(boolean hasSavedAccount);
  boolean getHasSavedAccount();

  /**
   * Keyed by onboarding message id; the setter takes a boxed Integer and Boolean, so either can be
   * passed as null.
   */
  boolean hasSeenSuccessOnboardingScreen(Integer onboardingMessageID);
  void setHasSeenSuccessOnboardingScreen(Integer onboardingMessageID, Boolean seen);

  /**
   * The setter records a skip for one key and takes no flag, while the getter returns a boxed
   * Boolean that can be null.
   */
  void setHasSkippedInvestOnboarding(@NotNull String key);
  Boolean hasSkippedInvestOnboarding(@NotNull String childId);

  Role getUserRole();
  void setUserRole(Role userRole);

  /**
   * The read takes only a spending rule id, while the write also takes a child id and a date.
   */
  Date lastSpendingRuleDetailsViewedDate(Integer spendingRuleId);
  void lastSpendingRuleDetailsViewedDate(Integer spendingRuleId, Integer childId, Date lastStatementDate);

  boolean isNeutralAgeLocked();
  void setNeutralAgeLocked(boolean val);

  void setIsChildSocialProfileEnabled(boolean val);

  void setIsOnboardingModuleExpanded(boolean val);

  void setIsInvestLearnModeOn(boolean val);

  boolean isOnboardingModuleExpanded();

  boolean isInvestLearnModeOn();

  void setIsFirstCardAuthentication(boolean val);

  boolean isFirstCardAuthentication();

  boolean isChildSocialProfileEnabled();

  /**
   * Held as one String rather than a collection; any structure inside it is up to callers.
   */
  void setChildDismissedPayments(String childDismissedPayments);

  String getChildDismissedPayments();

  void setChildSocialProfileUrl(@NotNull String childSocialProfileUrl);

  String getChildSocialProfileUrl();

  boolean isSavingsGoalPublicityEditable();

  void setIsSavingsGoalPublicityEditable(boolean val);

  void setCurrentDeeplink(String currentDeeplink);

  String currentDeeplink();

  /**
   * Times are plain long values; this interface does not fix their unit.
   */
  long getLastVendorsStatusFetchedTime();

  void setLastVendorsStatusFetchedTime(long lastVendorsStatusFetchedTime);

  long getLastVendorDownFlyupViewedTime();

  void setLastVendorDownFlyupViewedTime(long lastVendorDownFlyupViewedTime);

  String getVendorsStatus();

  void setVendorsStatus(String vendorsStatus);

  /**
   * Together with the three methods below, ETag state is keyed by image URL, which each requires
   * to be non-null; the eTag value itself is not annotated here and may be passed as null.
   */
  void setEtag(@NotNull String url, String eTag);

  String getImageEtag(@NotNull String url);

  boolean hasImageEtag(@NotNull String url);

  boolean imageEtagMatches(@NotNull String url, @NotNull String eTag);

  /**
   * Uses threeten-bp LocalDateTime, which carries no time zone; the setter takes no argument, so
   * the implementation chooses the time.
   */
  LocalDateTime getLastDateCustomCardExpedited();

  void setLastDateCustomCardExpeditedToNow();
}
