/*
 * Stores app state in Android SharedPreferences behind the Settings interface: one-time flags,
 * timestamps, deep links, money amounts, etags and several per-id markers. Every getter and setter
 * goes through the `preferences` property, which is recomputed on each access. That property picks
 * either the default preferences file or a per-child file, based on the role from
 * `credentialsStorage` and on whether that child file already exists. Private typed helpers wrap
 * the get and put calls, and a few keys are built at call time from a rule, user, notification or
 * permission id. All writes use `apply()`, so a following read in the same process sees the new
 * value while the disk write finishes in the background.
 */
package me.greenlight.platform.arch.settings

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import java.io.File
import java.math.BigDecimal
import java.util.Date
import java.util.Locale
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage
import me.greenlight.platform.core.data.user.Role
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Settings implementation backed by SharedPreferences. It holds no cached state of its own, so
 * several instances built on the same context read and write the same files.
 */
@Deprecated(
    message = "Do not use this constructor directly. Instead, inject Settings class via Hilt and use the injected instance",
)
class SettingsImpl(
    private val context: Context,
    private val credentialsStorage: CredentialsStorage
) : Settings {

    /**
     * No SharedPreferences instance is cached. Each access reads the default file and the current
     * credentials again, so a write followed by a read can land in different files if the role or
     * the stored child id changes between the two calls.
     */
    private val preferences: SharedPreferences
        get() {
            // The per-child file is chosen only when the role is CHILD and that per-child file
            // already exists on disk. Otherwise everything lives in the default file.
            // File name is the package name followed by the child id from the default
            // file. For example, package "a.b" and id "42" give the file "a.b42". Changing
            // that id in the default file switches which file every later call uses.
            val childPrefsName = context.packageName + PreferenceManager.getDefaultSharedPreferences(context)
                .getString(KEY_CURRENT_CHILD_USER_ID, null)
            val preferences: SharedPreferences =
                if (credentialsStorage.credentials().role == Role.CHILD &&
                    File(context.applicationInfo.dataDir + "/shared_prefs/" + childPrefsName + ".xml").exists()
                ) {
                    // MODE_PRIVATE limits the child file to this app's own uid, like the default
                    // file.
                    context.getSharedPreferences(childPrefsName, Context.MODE_PRIVATE)
                } else {
                    PreferenceManager.getDefaultSharedPreferences(context)
                }

            return preferences
        }

    /**
     * Reads false until the setter below has stored a value in the currently selected file.
     */
    override fun hasSeenCustomCardPromo(): Boolean =
        preferences.getBoolean(HAS_SEEN_CUSTOM_CARD_PROMO, false)

    override fun hasSeenCustomCardPromo(hasSeenCustomCardPromo: Boolean) {
        preferences.edit()
            .putBoolean(HAS_SEEN_CUSTOM_CARD_PROMO, hasSeenCustomCardPromo)
            .apply()
    }

    /**
     * Defaults to false when the key is absent in the currently selected file.
     */
    override fun getHasSavedAccount(): Boolean = preferences.getBoolean(HAS_SAVED_ACCOUNT, false)

    override fun setHasSavedAccount(hasSavedAccount: Boolean) {
        preferences.edit().putBoolean(HAS_SAVED_ACCOUNT, hasSavedAccount).apply()
    }

    override fun getIsReactivationPending(): Boolean =
        preferences.getBoolean(IS_REACTIVATION_PENDING, false)

    /**
     * The parameter name differs from the key, but the value is stored unchanged under the
     * reactivation-pending key.
     */
    override fun setIsReactivationPending(hasReactivatedAccount: Boolean) {
        preferences.edit().putBoolean(IS_REACTIVATION_PENDING, hasReactivatedAccount).apply()
    }

    /**
     * Returns null when nothing has been stored; the caller gets back exactly the raw name string
     * that was written.
     */
    override fun getDeactivationTypeName(): String? =
        preferences.getString(DEACTIVATION_TYPE, null)

    override fun setDeactivationTypeName(deactivationType: String) {
        preferences.edit().putString(DEACTIVATION_TYPE, deactivationType).apply()
    }

    /**
     * Turns a stored epoch-millis long into a Date and treats anything not positive as "no date".
     * For example, a missing key reads as -1 and gives null, a stored 0 also gives null, and a
     * stored 1500 gives Date(1500).
     */
    private fun getDatePreference(key: String): Date? {
        val dateLong = preferences.getLong(key, -1)
        return dateLong.takeIf { it > 0 }?.let { Date(dateLong) }
    }

    /**
     * Returns the raw millis, or -1 when the flyup time was never stored. This differs from
     * getDatePreference, which maps that case to null.
     */
    override fun getLastVendorDownFlyupViewedTime() =
        preferences.getLong(KEY_LAST_VENDOR_DOWN_FLYUP_VIEWED_TIME, -1)

    override fun setLastVendorDownFlyupViewedTime(timestamp: Long) {
        preferences.edit().putLong(KEY_LAST_VENDOR_DOWN_FLYUP_VIEWED_TIME, timestamp)
            .apply()
    }

    /**
     * Same -1 sentinel as the flyup time when no fetch time has been recorded.
     */
    override fun getLastVendorsStatusFetchedTime() =
        preferences.getLong(KEY_LAST_VENDORS_STATUS_FETCHED_TIME, -1)

    override fun setLastVendorsStatusFetchedTime(timestamp: Long) {
        preferences.edit()
            .putLong(KEY_LAST_VENDORS_STATUS_FETCHED_TIME, timestamp)
            .apply()
    }

    /**
     * The elvis gives the Kotlin side a non-null String; an absent key reads as the empty string.
     */
    override fun getVendorsStatus(): String = preferences.getString(KEY_VENDORS_STATUS, "") ?: ""

    override fun setVendorsStatus(vendorsStatus: String) {
        preferences.edit()
            .putString(KEY_VENDORS_STATUS, vendorsStatus)
            .apply()
    }

    /**
     * Stores `Date.time` in epoch millis, so getDatePreference can read it back. A date at or
     * before the epoch reads back as null there.
     */
    private fun setDatePreference(key: String, value: Date) {
        preferences.edit().putLong(key, value.time).apply()
    }

    private fun getBooleanPreference(key: String, defaultValue: Boolean): Boolean {
        return preferences.getBoolean(key, defaultValue)
    }

    private fun setBooleanPreference(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    private fun getStringPreference(key: String, defaultValue: String?): String? {
        return preferences.getString(key, defaultValue)
    }

    /**
     * Under the SharedPreferences contract, passing null removes the key instead of storing null.
     */
    private fun setStringPreference(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    /**
     * The returned set belongs to SharedPreferences; callers copy it before changing it, as
     * setHasSkippedInvestOnboarding does.
     */
    private fun getSetStringPreference(key: String, defaultValue: Set<String>?): Set<String>? {
        return preferences.getStringSet(key, defaultValue)
    }

    private fun setSetStringPreference(key: String, value: Set<String>?) {
        preferences.edit().putStringSet(key, value).apply()
    }

    /**
     * Builds the per-rule, per-user key. For example, rule 3 and user 9 give
     * "lastSpendingRuleDetailsViewedDate_3_user_9". The fixed Locale.US keeps the key text the
     * same on every device.
     */
    private fun lastSpendingRuleDetailsViewedDate(ruleId: Int, userId: Int): Date? {
        val key =
            String.format(
                Locale.US,
                LAST_SPENDING_RULE_DETAILS_VIEWED_DATE,
                ruleId,
                userId
            )
        return getDatePreference(key)
    }

    /**
     * Reads the key that has only the rule id, for example "lastSpendingRuleDetailsViewedDate_3"
     * for rule 3. This is a separate key from the one written by the three-argument overload
     * below.
     */
    override fun lastSpendingRuleDetailsViewedDate(ruleId: Int): Date? {
        val key =
            String.format(
                Locale.US,
                LAST_SPENDING_RULE_DETAILS_VIEWED_DATE_NO_USER_ID,
                ruleId
            )
        return getDatePreference(key)
    }

    /**
     * Keeps only the newest view date for a rule and user pair. For example, if 2000 ms is stored
     * and 1000 ms is passed, nothing is written. If 3000 ms is passed, it replaces the old value.
     * An equal date is not "after", so it is simply written again.
     */
    override fun lastSpendingRuleDetailsViewedDate(ruleId: Int, userId: Int, date: Date) {
        val lastViewedDate = lastSpendingRuleDetailsViewedDate(ruleId, userId)
        if (lastViewedDate?.after(date) == true) {
            // don't store, existing date is more recent
            return
        }

        val key =
            String.format(
                Locale.US,
                LAST_SPENDING_RULE_DETAILS_VIEWED_DATE,
                ruleId,
                userId
            )
        setDatePreference(key, date)
    }

    /**
     * `toPlainString` avoids exponent notation in the stored text. For example, a BigDecimal of
     * 1E+2 is stored as "100".
     */
    override fun initialFundingAmount(initialFundingAmount: BigDecimal) {
        preferences.edit()
            .putString(INITIAL_FUNDING_AMOUNT, initialFundingAmount.toPlainString())
            .apply()
    }

    /**
     * Gives a zero amount when nothing has been stored. Stored text that BigDecimal cannot parse
     * makes this throw NumberFormatException.
     */
    override fun initialFundingAmount(): BigDecimal =
        BigDecimal(
            preferences.getString(INITIAL_FUNDING_AMOUNT, "0")
        )

    /**
     * Only checks that the key exists in the selected file, so an explicitly stored "0" still
     * counts as set.
     */
    override fun isInitialFoundingAmountSet(): Boolean =
        preferences.contains(INITIAL_FUNDING_AMOUNT)

    /**
     * The key is just the decimal child id, for example "42" for id 42. It therefore shares the
     * file's key space with every other key, including permission names used as keys.
     */
    override fun setHasSeenSuccessOnboardingScreen(activeChildId: Int, hasSeenScreen: Boolean) {
        preferences.edit().putBoolean("$activeChildId", hasSeenScreen).apply()
    }

    override fun hasSeenSuccessOnboardingScreen(activeChildId: Int) =
        preferences.getBoolean("$activeChildId", false)

    override fun hasSeenRegistrationConfirmationScreen(): Boolean =
        getBooleanPreference(SEEN_NAVIGATION, false)

    override fun hasSeenRegistrationConfirmationScreen(yes: Boolean) {
        setBooleanPreference(SEEN_NAVIGATION, yes)
    }

    /**
     * Key presence only; the stored value is not inspected.
     */
    override fun hasImageEtag(etagKey: String): Boolean {
        return preferences.contains(etagKey)
    }

    override fun getImageEtag(etagKey: String): String? {
        return preferences.getString(etagKey, null)
    }

    /**
     * Gives false when no etag is stored for the key, and otherwise compares the two strings
     * exactly.
     */
    override fun imageEtagMatches(etagKey: String, existingEtag: String): Boolean {
        val etagValue = preferences.getString(etagKey, null)
        return etagValue != null && etagValue == existingEtag
    }

    /**
     * Passing a null etag removes the key, so hasImageEtag returns false for it afterwards.
     */
    override fun setEtag(etagKey: String, etag: String?) {
        preferences.edit().putString(etagKey, etag).apply()
    }

    /**
     * Compares the current time with the stored CAN_RATE_AFTER millis. When the key was never set,
     * the default is -1, so any current time passes and this returns true.
     */
    override fun pastCanRateAfter(): Boolean {
        val canRateAfter = Date().time
        val canRateAfterSharedPref = getLongPreference(CAN_RATE_AFTER, -1L)
        return canRateAfter > canRateAfterSharedPref
    }

    private fun setLongPreference(key: String, value: Long) {
        preferences.edit().putLong(key, value).apply()
    }

    private fun getLongPreference(key: String, defaultValue: Long): Long {
        return preferences.getLong(key, defaultValue)
    }

    /**
     * Stores an absolute deadline, not the delay itself. For example, if now is 1_000_000 ms and
     * the delay is 86_400_000 ms, the stored value is 87_400_000. The CAN_RATE flag is set to true
     * in the same call.
     */
    override fun enableRateUsWithDelay(delay: Long) {
        val now = Date().time
        val canRateAfter = now + delay
        setBooleanPreference(CAN_RATE, true)
        setLongPreference(CAN_RATE_AFTER, canRateAfter)
    }

    /**
     * A null message removes the stored confirmation message.
     */
    override fun confirmationMessage(confirmationMessage: String?) =
        setStringPreference(KEY_CONFIRMATION_MESSAGE, confirmationMessage)

    override fun confirmationMessage(): String? = getStringPreference(KEY_CONFIRMATION_MESSAGE, null)

    /**
     * Parses the stored text, which has no zone, as a LocalDateTime. When nothing is stored, a
     * fixed early timestamp is returned instead. The `!!` holds because the default passed in is
     * non-null. Stored text that is not ISO date-time throws DateTimeParseException.
     */
    override fun getLastDateCustomCardExpedited(): LocalDateTime {
        val pref =
            getStringPreference(KEY_LAST_DATE_CUSTOM_CARD_EXPEDITED, "2001-01-01T00:00:00.000")!!
        return LocalDateTime.parse(pref, DateTimeFormatter.ISO_DATE_TIME)
    }

    /**
     * Records the current instant as US Eastern wall-clock time without a zone. The value read
     * back is therefore Eastern local time, whatever the device's zone is.
     */
    override fun setLastDateCustomCardExpeditedToNow() {
        val now =
            ZonedDateTime.now().withZoneSameInstant(ZoneId.of("US/Eastern")).toLocalDateTime()
        setStringPreference(
            KEY_LAST_DATE_CUSTOM_CARD_EXPEDITED,
            now.format(DateTimeFormatter.ISO_DATE_TIME)
        )
    }

    /**
     * Returns a constant true and reads no stored value.
     */
    override fun shouldRunWelcomeAnimation() = true

    override fun getSplashAnimationVariantCode(): String? =
        preferences.getString(SPLASH_SCREEN_ANIMATION_VARIANT, null)

    override fun setSplashAnimationVariantCode(animationVariant: String) {
        preferences.edit().putString(SPLASH_SCREEN_ANIMATION_VARIANT, animationVariant).apply()
    }

    /** Checks whether or not the file exists in the shared preferences folder.
     * The "_preferences.xml" suffix is appended to the given name.
     *
     * @param fileName shared preference file name.
     */
    private fun preferenceFileExist(fileName: String): Boolean {
        // Path is built from the application's data directory for the current user. Called with
        // the package name, it checks the default preferences file.
        val f = File(
            context.applicationContext.applicationInfo.dataDir
                + "/shared_prefs/"
                + fileName + "_preferences.xml"
        )
        return f.exists()
    }

    override fun deeplinkUrl(): String? = preferences.getString(KEY_DEEPLINK_URL, null)

    /**
     * A null url removes the stored deep link.
     */
    override fun deeplinkUrl(url: String?) {
        preferences.edit()
            .putString(KEY_DEEPLINK_URL, url)
            .apply()
    }

    /**
     * Gives an empty string rather than null when no current deep link has been stored.
     */
    override fun currentDeeplink(): String {
        return preferences.getString(KEY_CURRENT_DEEPLINK, "") ?: ""
    }

    override fun setCurrentDeeplink(deeplinkValue: String) {
        preferences.edit().putString(KEY_CURRENT_DEEPLINK, deeplinkValue).apply()
    }

    override fun isNeutralAgeLocked(): Boolean =
        getBooleanPreference(NEUTRAL_AGE_LOCK, false)

    override fun setNeutralAgeLocked(lock: Boolean) {
        setBooleanPreference(NEUTRAL_AGE_LOCK, lock)
    }

    override fun setHasSeenInstantCardNotice(seen: Boolean) {
        setBooleanPreference(HAS_SEEN_INSTANT_CARD_NOTICE, seen)
    }

    override fun hasSeenInstantCardNotice(): Boolean = getBooleanPreference(HAS_SEEN_INSTANT_CARD_NOTICE, false)

    override fun setHasSeenICPFlyUp(seen: Boolean) {
        setBooleanPreference(HAS_SEEN_ICP_FLY_UP, seen)
    }

    override fun hasSeenICPFlyUp(): Boolean = getBooleanPreference(HAS_SEEN_ICP_FLY_UP, false)

    override fun setHasSeenGreenlightPayNotice(seen: Boolean) {
        setBooleanPreference(HAS_SEEN_GREENLIGHT_PAY_NOTICE, seen)
    }

    override fun hasSeenGreenlightPayNotice(): Boolean {
        return getBooleanPreference(HAS_SEEN_GREENLIGHT_PAY_NOTICE, false)
    }

    override fun setHasSeenContactsAccessJustificationNotice(seen: Boolean) {
        setBooleanPreference(HAS_SEEN_CONTACTS_ACCESS_JUSTIFICATION_NOTICE, seen)
    }

    override fun hasSeenContactsAccessJustificationNotice(): Boolean {
        return getBooleanPreference(HAS_SEEN_CONTACTS_ACCESS_JUSTIFICATION_NOTICE, false)
    }

    override fun setHasSeenBiometricEnableNoticeForDigitalCard(seen: Boolean) {
        setBooleanPreference(HAS_SEEN_ENABLE_BIOMETRIC_NOTICE, seen)
    }

    override fun hasSeenBiometricEnableNoticeForDigitalCard(): Boolean {
        return getBooleanPreference(HAS_SEEN_ENABLE_BIOMETRIC_NOTICE, false)
    }

    override fun setHasSeenSetUpBiometricAtLaunch(seen: Boolean) {
        setBooleanPreference(HAS_SEEN_SET_UP_BIOMETRICS_AT_LAUNCH, seen)
    }

    override fun hasSeenSetUpBiometricAtLaunch(): Boolean {
        return getBooleanPreference(HAS_SEEN_SET_UP_BIOMETRICS_AT_LAUNCH, false)
    }

    override fun setIsFirstCardAuthentication(isFirst: Boolean) {
        setBooleanPreference(IS_FIRST_CARD_AUTHENTICATION, isFirst)
    }

    /**
     * Defaults to true, so the very first check before any write reports a first authentication.
     */
    override fun isFirstCardAuthentication(): Boolean {
        return getBooleanPreference(IS_FIRST_CARD_AUTHENTICATION, true)
    }

    override fun initialFundingUsedDebit(usedDebit: Boolean) {
        setBooleanPreference(REG_USED_DEBIT, usedDebit)
    }

    override fun initialFundingUsedDebit() = getBooleanPreference(REG_USED_DEBIT, false)

    /**
     * When no role is stored, an empty string is passed to Role.fromString, and the result then
     * depends on how that function handles it.
     */
    override fun getUserRole(): Role? =
        Role.fromString(preferences.getString(KEY_USER_ROLE, ""))

    /**
     * Stores the role's toString text, which is the form getUserRole passes back to
     * Role.fromString.
     */
    override fun setUserRole(role: Role) {
        preferences.edit().putString(KEY_USER_ROLE, role.toString()).apply()
    }

    override fun setIsInvestLearnModeOn(learnModeOn: Boolean) {
        setBooleanPreference(IS_INVEST_LEARN_MODE_ON, learnModeOn)
    }

    /**
     * Defaults to true when no choice has been stored.
     */
    override fun isInvestLearnModeOn(): Boolean {
        return getBooleanPreference(IS_INVEST_LEARN_MODE_ON, true)
    }

    /**
     * The permission string itself is used as the key, so each permission gets its own flag in the
     * same file as all other keys.
     */
    override fun setIsDoNotAskAgainPermission(permission: String, isDoNotAskAgainPermission: Boolean) {
        preferences.edit().putBoolean(permission, isDoNotAskAgainPermission).apply()
    }

    override fun getIsDoNotAskAgainPermission(permission: String): Boolean {
        return preferences.getBoolean(permission, false)
    }

    override fun hasSeenReferralSplashScreen(): Boolean =
        preferences.getBoolean(HAS_SEEN_REFERRAL_SPLASH, false)

    override fun hasSeenReferralSplashScreen(seenReferralSplashScreen: Boolean) {
        preferences.edit().putBoolean(HAS_SEEN_REFERRAL_SPLASH, seenReferralSplashScreen).apply()
    }

    /**
     * Defaults to true, so the module starts expanded until a value is written.
     */
    override fun isOnboardingModuleExpanded(): Boolean {
        return getBooleanPreference(IS_ONBOARDING_MODULE_EXPANDED, true)
    }

    override fun setIsOnboardingModuleExpanded(isExpanded: Boolean) {
        setBooleanPreference(IS_ONBOARDING_MODULE_EXPANDED, isExpanded)
    }

    override fun setHasSkippedInvestOnboarding(parentId: String) {
        // Copy the stored set: the instance returned by SharedPreferences must not be modified
        val hasSkippedInvestOnboarding =
            getSetStringPreference(KEY_HAS_SKIPPED_INVEST_ONBOARDING, HashSet())?.toMutableSet()
        // Set semantics make repeat calls with the same parent id leave a single entry.
        hasSkippedInvestOnboarding?.let { it.add(parentId) }
        setSetStringPreference(KEY_HAS_SKIPPED_INVEST_ONBOARDING, hasSkippedInvestOnboarding)
    }

    /**
     * Never returns null: a missing set falls back to an empty HashSet, and the elvis covers a
     * null set as well. An unknown parent id gives false.
     */
    override fun hasSkippedInvestOnboarding(parentId: String): Boolean? {
        val hasSkippedInvestOnboarding =
            getSetStringPreference(KEY_HAS_SKIPPED_INVEST_ONBOARDING, HashSet())
        return hasSkippedInvestOnboarding?.contains(parentId) ?: false
    }

    override fun hasCrashDetectionErrors(): Boolean {
        return getBooleanPreference(COLLISION_DETECTION_ZENDRIVE_ERRORS, false)
    }

    override fun setHasCrashDetectionErrors(errors: Boolean) {
        setBooleanPreference(COLLISION_DETECTION_ZENDRIVE_ERRORS, errors)
    }

    override fun hasCrashDetectionWarnings(): Boolean {
        return getBooleanPreference(COLLISION_DETECTION_ZENDRIVE_WARNINGS, false)
    }

    override fun setHasCrashDetectionWarnings(warnings: Boolean) {
        setBooleanPreference(COLLISION_DETECTION_ZENDRIVE_WARNINGS, warnings)
    }

    /**
     * Defaults to true, so the feature counts as enabled until it is turned off explicitly.
     */
    override fun isCrashDetectionFeatureEnabled(): Boolean {
        return getBooleanPreference(COLLISION_DETECTION_FEATURE_ENABLE, true)
    }

    override fun setIsCrashDetectionFeatureEnabled(isEnabled: Boolean) {
        setBooleanPreference(COLLISION_DETECTION_FEATURE_ENABLE, isEnabled)
    }

    /**
     * Defaults to true until device support has been recorded as false.
     */
    override fun isSupportedDeviceForCrashDetection(): Boolean {
        return getBooleanPreference(COLLISION_DETECTION_IS_SUPPORTED_DEVICE, true)
    }

    override fun setIsSupportedDeviceForCrashDetection(isSupportedDevice: Boolean) {
        setBooleanPreference(
            COLLISION_DETECTION_IS_SUPPORTED_DEVICE,
            isSupportedDevice
        )
    }

    /**
     * One flag per user id, for example user "7" uses the key
     * "collision_detection_setup_completed_7". An empty id falls back to the bare prefix as the
     * key.
     */
    override fun isCrashDetectionSetupCompleted(currentUserId: String): Boolean {
        return getBooleanPreference(COLLISION_DETECTION_SETUP_COMPLETED_KEY + currentUserId, false)
    }

    /**
     * Only ever writes true; nothing in this class clears the per-user flag.
     */
    override fun markCrashDetectionSetupCompleted(currentUserId: String) {
        setBooleanPreference(COLLISION_DETECTION_SETUP_COMPLETED_KEY + currentUserId, true)
    }

    override fun oneTimeSkipAppLaunchEvents(): Boolean {
        return getBooleanPreference(KEY_ONE_TIME_SKIP_APP_LAUNCH_EVENTS, false)
    }

    /**
     * Stores the flag as given; nothing in this class resets it after a read.
     */
    override fun oneTimeSkipAppLaunchEvents(skip: Boolean) {
        setBooleanPreference(KEY_ONE_TIME_SKIP_APP_LAUNCH_EVENTS, skip)
    }

    override fun getChildSocialProfileUrl(): String {
        return getStringPreference(CHILD_SOCIAL_PROFILE_URL, "") ?: ""
    }

    override fun setChildSocialProfileUrl(profileUrl: String) {
        setStringPreference(CHILD_SOCIAL_PROFILE_URL, profileUrl)
    }

    /**
     * A null message removes the key, and the getter then returns an empty string.
     */
    override fun setErrorMessageOnDashboard(errorMessage: String?) {
        setStringPreference(ERROR_MESSAGE_ON_DASHBOARD, errorMessage)
    }

    override fun getDashboardErrorMessage(): String {
        return getStringPreference(ERROR_MESSAGE_ON_DASHBOARD, "") ?: ""
    }

    override fun setIsChildSocialProfileEnabled(isSocialProfileEnabled: Boolean) {
        setBooleanPreference(IS_CHILD_SOCIAL_PROFILE_ENABLED, isSocialProfileEnabled)
    }

    override fun isChildSocialProfileEnabled(): Boolean {
        return getBooleanPreference(IS_CHILD_SOCIAL_PROFILE_ENABLED, false)
    }

    /**
     * Defaults to true, so the request is allowed until this flag is written as false.
     */
    override fun canRequestPushNotificationPermissionOnDashboard(): Boolean {
        return getBooleanPreference(
            CAN_REQUEST_PUSH_NOTIFICATION_PERMISSION_ON_DASHBOARD,
            true
        )
    }

    override fun canRequestPushNotificationPermissionOnDashboard(enabled: Boolean) {
        setBooleanPreference(
            CAN_REQUEST_PUSH_NOTIFICATION_PERMISSION_ON_DASHBOARD,
            enabled
        )
    }

    /**
     * Returns the raw stored string, or an empty string when absent; any structure inside it is up
     * to the caller.
     */
    override fun getChildDismissedPayments(): String {
        return getStringPreference(CHILD_DISMISSED_PAYMENTS, "") ?: ""
    }

    override fun setChildDismissedPayments(dismissedPaymentsPref: String?) {
        setStringPreference(CHILD_DISMISSED_PAYMENTS, dismissedPaymentsPref)
    }

    override fun setHasValidFundingSourceFAO(validFundingSource: Boolean) {
        setBooleanPreference(HAS_VALID_FUNDING_SOURCE, validFundingSource)
    }

    /**
     * Defaults to true when no funding-source state has been stored.
     */
    override fun hasValidFundingSourceFAO(): Boolean {
        return getBooleanPreference(HAS_VALID_FUNDING_SOURCE, true)
    }

    override fun setHasSeenMissingContactNoticeForMobileWalletProvisioning(hasSeen: Boolean) {
        setBooleanPreference(HAS_SEEN_MISSING_CONTACT_NOTICE, hasSeen)
    }

    override fun hasSeenMissingContactNoticeForMobileWalletProvisioning(): Boolean {
        return getBooleanPreference(HAS_SEEN_MISSING_CONTACT_NOTICE, false)
    }

    override fun setHasErrorLocationAccuracyNotAvailableForCrashDetection(show: Boolean) {
        setBooleanPreference(
            COLLISION_DETECTION_SHOW_ERROR_LOCATION_ACCURACY_NOT_AVAILABLE,
            show
        )
    }

    override fun hasErrorLocationAccuracyNotAvailableForCrashDetection(): Boolean {
        return getBooleanPreference(
            COLLISION_DETECTION_SHOW_ERROR_LOCATION_ACCURACY_NOT_AVAILABLE,
            false
        )
    }

    override fun setHasErrorGooglePlayVersionUnsupportedForCrashDetection(show: Boolean) {
        setBooleanPreference(
            COLLISION_DETECTION_SHOW_ERROR_GOOGLE_PLAY_VERSION_UNSUPPORTED,
            show
        )
    }

    override fun hasErrorGooglePlayVersionUnsupportedForCrashDetection(): Boolean {
        return getBooleanPreference(
            COLLISION_DETECTION_SHOW_ERROR_GOOGLE_PLAY_VERSION_UNSUPPORTED,
            false
        )
    }

    override fun setHasErrorAndroidVersionUnsupportedForCrashDetection(show: Boolean) {
        setBooleanPreference(
            COLLISION_DETECTION_SHOW_ERROR_ANDROID_VERSION_UNSUPPORTED,
            show
        )
    }

    override fun hasErrorAndroidVersionUnsupportedForCrashDetection(): Boolean {
        return getBooleanPreference(
            COLLISION_DETECTION_SHOW_ERROR_ANDROID_VERSION_UNSUPPORTED,
            false
        )
    }

    override fun setHasErrorGreenLightAppVersionUpdateForCrashDetection(show: Boolean) {
        setBooleanPreference(
            COLLISION_DETECTION_SHOW_ERROR_GREEN_LIGHT_APP_VERSION_UPDATE,
            show
        )
    }

    override fun hasErrorGreenLightAppVersionUpdateForCrashDetection(): Boolean {
        return getBooleanPreference(
            COLLISION_DETECTION_SHOW_ERROR_GREEN_LIGHT_APP_VERSION_UPDATE,
            false
        )
    }

    override fun setHasErrorGenericInitializationErrorForCrashDetection(show: Boolean) {
        setBooleanPreference(
            COLLISION_DETECTION_SHOW_ERROR_GENERIC_INITIALIZATION_ERROR,
            show
        )
    }

    override fun hasErrorGenericInitializationErrorForCrashDetection(): Boolean {
        return getBooleanPreference(
            COLLISION_DETECTION_SHOW_ERROR_GENERIC_INITIALIZATION_ERROR,
            false
        )
    }

    override fun setHasErrorDeviceSupportedForCrashDetection(show: Boolean) {
        setBooleanPreference(COLLISION_DETECTION_SHOW_ERROR_DEVICE_SUPPORTED, show)
    }

    override fun hasErrorDeviceSupportedForCrashDetection(): Boolean {
        return getBooleanPreference(COLLISION_DETECTION_SHOW_ERROR_DEVICE_SUPPORTED, false)
    }

    override fun setHasErrorDeviceOSUnsupportedForCrashDetection(show: Boolean) {
        setBooleanPreference(
            COLLISION_DETECTION_SHOW_ERROR_DEVICE_OS_UNSUPPORTED,
            show
        )
    }

    override fun hasErrorDeviceOSUnsupportedForCrashDetection(): Boolean {
        return getBooleanPreference(COLLISION_DETECTION_SHOW_ERROR_DEVICE_OS_UNSUPPORTED, false)
    }

    override fun setHasErrorPowerSavingModeForCrashDetection(show: Boolean) {
        setBooleanPreference(
            COLLISION_DETECTION_SHOW_ERROR_POWER_SAVING_MODE,
            show
        )
    }

    override fun hasErrorPowerSavingModeForCrashDetection(): Boolean {
        return getBooleanPreference(COLLISION_DETECTION_SHOW_ERROR_POWER_SAVING_MODE, false)
    }

    override fun setHasErrorAllPermissionsGrantedForCrashDetection(show: Boolean) {
        setBooleanPreference(
            COLLISION_DETECTION_SHOW_ERROR_ALL_PERMISSIONS_GRANTED,
            show
        )
    }

    override fun hasErrorAllPermissionsGrantedForCrashDetection(): Boolean {
        return getBooleanPreference(
            COLLISION_DETECTION_SHOW_ERROR_ALL_PERMISSIONS_GRANTED,
            false
        )
    }

    /**
     * Defaults to false on read until a value is stored.
     */
    override fun setIsSavingsGoalPublicityEditable(isSavingsGoalPublicityEditable: Boolean) {
        setBooleanPreference(IS_SAVINGS_GOAL_PUBLICITY_EDITABLE, isSavingsGoalPublicityEditable)
    }

    override fun isSavingsGoalPublicityEditable(): Boolean {
        return getBooleanPreference(IS_SAVINGS_GOAL_PUBLICITY_EDITABLE, false)
    }

    /**
     * One flag per notification id. For example, id 5 uses the key
     * "hasNotificationEverDisplayed_5".
     */
    override fun setIfNotificationShouldShownAgain(
        shouldShownAgain: Boolean,
        notificationId: Int
    ) {
        setBooleanPreference(NOTIFICATION_ID_PREFIX + notificationId, shouldShownAgain)
    }

    /**
     * Defaults to true, so a notification id with no stored flag is reported as showable.
     */
    override fun shouldNotificationBeShownAgain(notificationId: Int): Boolean {
        return getBooleanPreference(NOTIFICATION_ID_PREFIX + notificationId, true)
    }

    /**
     * These strings are the on-disk key names. Changing any of them leaves values stored under the
     * old name unreachable, and two constants with the same text would share one stored value.
     */
    companion object {
        private const val HAS_SAVED_ACCOUNT = "hasSavedAccount"
        private const val CAN_RATE = "can_rate"
        private const val CAN_RATE_AFTER = "can_rate_after"
        private const val KEY_CONFIRMATION_MESSAGE = "reg_confirmation_message"
        private const val KEY_LAST_DATE_CUSTOM_CARD_EXPEDITED = "last_date_custom_card_expedited"
        private const val SPLASH_SCREEN_ANIMATION_VARIANT = "splash_screen_animation_variant"
        private const val SEEN_NAVIGATION = "seen_navigation"
        private const val INITIAL_FUNDING_AMOUNT = "initial_funding_amount"
        /**
         * A format template with two `%s` slots, filled with the rule id and then the user id.
         */
        private const val LAST_SPENDING_RULE_DETAILS_VIEWED_DATE =
            "lastSpendingRuleDetailsViewedDate_%s_user_%s"

        private const val LAST_SPENDING_RULE_DETAILS_VIEWED_DATE_NO_USER_ID =
            "lastSpendingRuleDetailsViewedDate_%s"
        private const val HAS_SEEN_CUSTOM_CARD_PROMO = "hasSeenCustomCardPromo"
        private const val IS_REACTIVATION_PENDING = "isReactivationPending"
        private const val DEACTIVATION_TYPE = "deactivationType"
        private const val KEY_DEEPLINK_URL = "deeplink_url"
        private const val HAS_SEEN_INSTANT_CARD_NOTICE = "hasSeenInstantCardNotice"
        private const val HAS_SEEN_GREENLIGHT_PAY_NOTICE = "hasSeenGreenlightPayNotice"
        private const val HAS_SEEN_CONTACTS_ACCESS_JUSTIFICATION_NOTICE =
            "hasSeenContactsAccessJustificationNotice"
        private const val HAS_SEEN_ICP_FLY_UP = "hasSeenICPFlyUp"
        private const val HAS_SEEN_ENABLE_BIOMETRIC_NOTICE = "hasSeenEnableBiometricNotice"
        private const val HAS_SEEN_SET_UP_BIOMETRICS_AT_LAUNCH = "hasSeenSetUpBiometricsAtLaunch"
        private const val HAS_SEEN_REFERRAL_SPLASH = "has_seen_referral_splash"
        private const val IS_FIRST_CARD_AUTHENTICATION = "isFirstCardAuthentication"
        private const val REG_USED_DEBIT = "reg_used_debit"
        private const val CHILD_DISMISSED_PAYMENTS = "child_dismissed_payments"
        private const val IS_CHILD_SOCIAL_PROFILE_ENABLED = "is_child_social_profile_enabled"
        private const val IS_INVEST_LEARN_MODE_ON = "is_invest_learn_mode_on"
        private const val CAN_REQUEST_PUSH_NOTIFICATION_PERMISSION_ON_DASHBOARD =
            "CAN_REQUEST_PUSH_NOTIFICATION_PERMISSION_ON_DASHBOARD"
        private const val ERROR_MESSAGE_ON_DASHBOARD = "error_message_on_dashboard"
        private const val KEY_USER_ROLE = "user_role"
        private const val KEY_CURRENT_CHILD_USER_ID = "current_child_user_id"
        private const val KEY_CURRENT_DEEPLINK = "current_deeplink"
        private const val IS_ONBOARDING_MODULE_EXPANDED = "is_onboarding_module_expanded"
        private const val KEY_HAS_SKIPPED_INVEST_ONBOARDING = "key_has_skipped_invest_onboarding"

        private const val NEUTRAL_AGE_LOCK = "neutral_age_lock"
        private const val COLLISION_DETECTION_FEATURE_ENABLE = "collision_detection_feature_enable"
        private const val COLLISION_DETECTION_IS_SUPPORTED_DEVICE =
            "collision_detection_is_supported_device"
        private const val COLLISION_DETECTION_ZENDRIVE_ERRORS =
            "collision_detection_zendrive_errors"
        private const val COLLISION_DETECTION_ZENDRIVE_WARNINGS =
            "collision_detection_zendrive_warnings"
        /**
         * Prefix only: the user id is appended at call time to form each key.
         */
        private const val COLLISION_DETECTION_SETUP_COMPLETED_KEY =
            "collision_detection_setup_completed_"
        private const val KEY_ONE_TIME_SKIP_APP_LAUNCH_EVENTS = "one_time_skip_app_launch_events"
        private const val CHILD_SOCIAL_PROFILE_URL = "child_social_profile_url"
        private const val HAS_VALID_FUNDING_SOURCE = "has_valid_funding_source"
        private const val HAS_SEEN_MISSING_CONTACT_NOTICE = "has_seen_missing_contact_notice"
        private const val COLLISION_DETECTION_SHOW_ERROR_LOCATION_ACCURACY_NOT_AVAILABLE =
            "collision_detection_show_error_location_accuracy_not_available"
        private const val COLLISION_DETECTION_SHOW_ERROR_GOOGLE_PLAY_VERSION_UNSUPPORTED =
            "collision_detection_show_error_google_play_version_unsupported"
        private const val COLLISION_DETECTION_SHOW_ERROR_ANDROID_VERSION_UNSUPPORTED =
            "collision_detection_show_error_android_version_unsupported"
        private const val COLLISION_DETECTION_SHOW_ERROR_GREEN_LIGHT_APP_VERSION_UPDATE =
            "collision_detection_show_error_green_light_app_version_update"
        private const val COLLISION_DETECTION_SHOW_ERROR_GENERIC_INITIALIZATION_ERROR =
            "collision_detection_show_error_generic_initialization_error"
        private const val COLLISION_DETECTION_SHOW_ERROR_DEVICE_SUPPORTED =
            "collision_detection_show_error_device_supported"
        private const val COLLISION_DETECTION_SHOW_ERROR_DEVICE_OS_UNSUPPORTED =
            "collision_detection_show_error_device_os_unsupported"
        private const val COLLISION_DETECTION_SHOW_ERROR_POWER_SAVING_MODE =
            "collision_detection_show_error_power_saving_mode"
        private const val COLLISION_DETECTION_SHOW_ERROR_ALL_PERMISSIONS_GRANTED =
            "collision_detection_show_error_all_permissions_granted"
        private const val IS_SAVINGS_GOAL_PUBLICITY_EDITABLE = "is_savings_goal_publicity_editable"
        /**
         * Prefix only: the notification id is appended at call time to form each key.
         */
        private const val NOTIFICATION_ID_PREFIX = "hasNotificationEverDisplayed_"

        private const val KEY_LAST_VENDOR_DOWN_FLYUP_VIEWED_TIME =
            "lastVendorDownFlyupViewedTime"
        private const val KEY_LAST_VENDORS_STATUS_FETCHED_TIME =
            "lastVendorsStatusFetchedTime"
        private const val KEY_VENDORS_STATUS =
            "vendorsStatus"
    }
}
