/*
 * Stores app flags, dates, messages, a funding amount and image ETags as key/value pairs in one
 * SharedPreferences file, chosen once when the object is built. Most accessors are plain get/put
 * pairs on that file. The boolean, string and date helpers also push the written key into a static
 * BehaviorSubject shared by every instance; direct edits and long writes do not. Writes use
 * apply(), so they reach disk asynchronously but reads on the same SharedPreferences see them at
 * once. Spending-rule view dates are kept per rule, with or without a user, and the guarded
 * setters only move them forward.
 */
package me.greenlight.data.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.facebook.FacebookSdk;

import io.reactivex.subjects.BehaviorSubject;

import java.io.File;
import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import me.greenlight.api.v1.model.FundingRequest;
import me.greenlight.api.v1.model.SpendingRule;
import me.greenlight.api.v1.model.User;
import me.greenlight.api.v1.model.enums.NextRegisterStep;
import me.greenlight.data.auth.CredentialsStorage;
import me.greenlight.util.DateUtils;
import me.greenlight.util.RateUsUtil;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public class SettingsImpl implements Settings {
    private static final String LAST_TOKEN_IP = "lastTokenIp";
    private static final String KEY_DEEPLINK_URL = "deeplink_url";
    private static final String KEY_LAST_DATE_CUSTOM_CARD_EXPEDITED = "last_date_custom_card_expedited";
    private static final String KEY_CURRENT_DEEPLINK = "current_deeplink";
    private static final String INITIAL_FUNDING_AMOUNT = "initial_funding_amount";
    private static final String HAS_SEEN_CUSTOM_CARD_PROMO_UPLOAD = "hasSeenCustomCardPromoUpload";
    private static final String HAS_SEEN_CUSTOM_CARD_TOUR = "hasSeenCustomCardTour";
    private static final String HAS_SEEN_NEW_FEATURES = "seen_new_features";
    private static final String SEEN_NAVIGATION = "seen_navigation";
    private static final String HAS_SEEN_ENABLE_BIOMETRIC_NOTICE = "hasSeenEnableBiometricNotice";
    private static final String HAS_SEEN_INSTANT_CARD_NOTICE = "hasSeenInstantCardNotice";
    private static final String REG_USED_DEBIT = "reg_used_debit";
    private static final String IS_FIRST_CARD_AUTHENTICATION = "isFirstCardAuthentication";
    private static final String DID_SEE_DECISION_FOR_FUNDING_REQUEST = "didSeeDecisionForFundingRequest_%s_%s";
    private static final String LAST_SPENDING_RULE_DETAILS_VIEWED_DATE = "lastSpendingRuleDetailsViewedDate_%s_user_%s";
    private static final String LAST_SPENDING_RULE_DETAILS_VIEWED_DATE_NO_USER_ID = "lastSpendingRuleDetailsViewedDate_%s";

    private static final String HAS_SEEN_CUSTOM_CARD_PROMO = "hasSeenCustomCardPromo";
    private static final String HAS_SEEN_KYC_POPUP = "hasSeenKYCPopup";
    private static final String CAN_RATE = "can_rate";
    private static final String CAN_RATE_AFTER = "can_rate_after";

    private static final String KEY_SECURE_CREDS = "secure_creds";
    private static final String KEY_IS_NEW_USER = "is_new_user";
    private static final String KEY_CHILD_ID = "child_id";
    private static final String KEY_CURRENT_CHILD_USER_ID = "current_child_user_id";
    private static final String KEY_CONFIRMATION_MESSAGE = "reg_confirmation_message";
    private static final String REG_ACH_DISABLED_MESSAGE = "reg_ach_disabled_message";
    private static final String IS_ADD_MONEY_MESSAGE_DISPLAYED = "is_add_money_message_displayed";

    /**
     * Fixed in the constructor; every accessor reads and writes through it, so a child instance
     * and a default instance can hold different values for the same key.
     */
    private final SharedPreferences mSharedPreferences;
    private static final String HAS_REGISTERED = "hasRegistered";
    private static final String NEXT_REGISTER_STEP = "nextRegisterStep";
    private static final String NEUTRAL_AGE_LOCK = "neutral_age_lock";

    /**
     * Static, so keys written by any instance reach the same stream; a BehaviorSubject replays the
     * latest key to each new subscriber.
     */
    private static final BehaviorSubject<String> preferenceSubject = BehaviorSubject.create();

    /**
     * Builds a new instance on every call, so the choice between child and default file is made
     * again each time.
     */
    public static SettingsImpl with(Context context) { return new SettingsImpl(context); }


    public SettingsImpl(Context context) {
        if (CredentialsStorage.Companion.isChild()) {
            // A child account keeps reading from the older per-child preference file while it exists.
            // The file name is the package name followed by the child id, which is read from
            // the default file rather than this one. If no id is stored, string concatenation
            // appends "null".
            String childPrefsName = context.getPackageName() + PreferenceManager.getDefaultSharedPreferences(context).getString(KEY_CURRENT_CHILD_USER_ID, null);
            if (new File(context.getApplicationInfo().dataDir + "/shared_prefs/" + childPrefsName + ".xml").exists()) {
                mSharedPreferences = context.getSharedPreferences(childPrefsName, Context.MODE_PRIVATE);
            } else {
                mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            }
        } else {
            mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        }
    }

    /**
     * Reads KEY_CHILD_ID, a different key from the one currentChildUserId uses.
     */
    public String childUserId() {
        return mSharedPreferences.getString(KEY_CHILD_ID, null);
    }

    public String currentChildUserId() {
        return mSharedPreferences.getString(KEY_CURRENT_CHILD_USER_ID, null);
    }

    /**
     * Written to the file this instance uses; the constructor looks the id up in the default file,
     * so the value only steers file selection when this instance uses that file.
     */
    public void currentChildUserId(String userId) {
        mSharedPreferences.edit().putString(KEY_CURRENT_CHILD_USER_ID, userId).apply();
    }

    public boolean secureCreds() {
        return mSharedPreferences.getBoolean(KEY_SECURE_CREDS, false);
    }

    public void secureCreds(boolean value) {
        mSharedPreferences.edit().putBoolean(KEY_SECURE_CREDS, value).apply();
    }

    @Override
    public boolean hasSeenCustomCardPromo() {
        return mSharedPreferences.getBoolean(HAS_SEEN_CUSTOM_CARD_PROMO, false);
    }

    @Override
    public void hasSeenCustomCardPromo(boolean value) {
        mSharedPreferences.edit().putBoolean(HAS_SEEN_CUSTOM_CARD_PROMO, value).apply();
    }

    public boolean hasSeenCustomCardPromoUpload() {
        return mSharedPreferences.getBoolean(HAS_SEEN_CUSTOM_CARD_PROMO_UPLOAD, false);
    }

    public void hasSeenCustomCardPromoUpload(boolean value) {
        mSharedPreferences.edit().putBoolean(HAS_SEEN_CUSTOM_CARD_PROMO_UPLOAD, value).apply();
    }

    public boolean hasSeenCustomCardTour() {
        return mSharedPreferences.getBoolean(HAS_SEEN_CUSTOM_CARD_TOUR, false);
    }

    public void hasSeenCustomCardTour(boolean value) {
        mSharedPreferences.edit().putBoolean(HAS_SEEN_CUSTOM_CARD_TOUR, value).apply();
    }

    /**
     * Stored milliseconds default to 0, the epoch, so this is false until setHasSeenDailyKYCPopup
     * runs. Both calendars use the default time zone; a popup seen at 23:50 on one day reads as
     * unseen at 00:10 the next, because DAY_OF_YEAR differs.
     */
    public boolean hasSeenDailyKYCPopup() {
        Calendar todaysCalendar = Calendar.getInstance();
        Calendar previousDateCalendar = Calendar.getInstance();
        Date previousDate = new Date(mSharedPreferences.getLong(HAS_SEEN_KYC_POPUP, 0));
        previousDateCalendar.setTime(previousDate);

        // Comparing the year as well keeps the same day number from a previous year, such as day
        // 45 of last year, from counting as today.
        return todaysCalendar.get(Calendar.DAY_OF_YEAR) == previousDateCalendar.get(Calendar.DAY_OF_YEAR) && todaysCalendar.get(Calendar.YEAR) == previousDateCalendar.get(Calendar.YEAR);
    }

    public void setHasSeenDailyKYCPopup() {
        // Written directly, so it emits nothing on the preference subject.
        mSharedPreferences.edit().putLong(HAS_SEEN_KYC_POPUP, new Date().getTime()).apply();
    }

    public boolean isNewUser() {
        return mSharedPreferences.getBoolean(KEY_IS_NEW_USER, false);
    }

    public void isNewUser(boolean value) {
        mSharedPreferences.edit().putBoolean(KEY_IS_NEW_USER, value).apply();
    }

    public String lastTokenIp() {
        return mSharedPreferences.getString(LAST_TOKEN_IP, null);
    }

    public void lastTokenIp(String lastIp) {
        mSharedPreferences.edit().putString(LAST_TOKEN_IP, lastIp).apply();
    }

    public boolean hasRegistered() {
        return getBooleanPreference(HAS_REGISTERED, false);
    }

    public void hasRegistered(boolean value) {
        setBooleanPreference(HAS_REGISTERED, value);
    }

    public NextRegisterStep nextRegisterStep() {
        // A missing key yields the COMPLETE_PLACEHOLDER text, which fromString turns back into a
        // step.
        String code = mSharedPreferences.getString(NEXT_REGISTER_STEP, NextRegisterStep.COMPLETE_PLACEHOLDER.toString());
        return code != null ? NextRegisterStep.fromString(code) : null;
    }

    public void nextRegisterStep(NextRegisterStep step) {
        // step must be non-null, since toString() is called on it.
        mSharedPreferences.edit().putString(NEXT_REGISTER_STEP, step.toString()).apply();
    }

    // MARK: Date Preferences

    private Date getDatePreference(String key) {
        // -1 marks "never stored"; any value not above zero, including 0, comes back as null
        // rather than an epoch date.
        long value = mSharedPreferences.getLong(key, -1);
        if (value > 0) {
            return new Date(value);
        } else {
            return null;
        }
    }

    private void setDatePreference(String key, Date value) {
        // value must be non-null; the stored long is its epoch milliseconds.
        mSharedPreferences.edit().putLong(key, value.getTime()).apply();
        updated(key);
    }

    // MARK: Boolean Preferences

    private boolean getBooleanPreference(String key, boolean defaultValue) {
        return mSharedPreferences.getBoolean(key, defaultValue);
    }

    private void setBooleanPreference(String key, boolean value) {
        // Boolean writes made through this helper emit the key; the direct put helpers above do
        // not.
        mSharedPreferences.edit().putBoolean(key, value).apply();
        updated(key);
    }

    // MARK: String Preferences

    private String getStringPreference(String key, String defaultValue) {
        return mSharedPreferences.getString(key, defaultValue);
    }

    private void setStringPreference(String key, String value) {
        mSharedPreferences.edit().putString(key, value).apply();
        updated(key);
    }

    // MARK: Funding Requests Decisions

    public boolean hasSeenDecisionForFundingRequest(FundingRequest fundingRequest, User user) {
        // Keyed by request id and viewer id, so the flag is per user; request 42 seen by user 7
        // uses "didSeeDecisionForFundingRequest_42_7".
        String key = String.format(Locale.US, DID_SEE_DECISION_FOR_FUNDING_REQUEST, fundingRequest.id(), user.id());
        return getBooleanPreference(key, false);
    }

    public void setHasSeenDecisionForFundingRequest(FundingRequest fundingRequest, User user) {
        // Returns quietly on a null request; user must still be non-null, since its id goes into
        // the key.
        if (fundingRequest == null) return;
        String key = String.format(Locale.US, DID_SEE_DECISION_FOR_FUNDING_REQUEST, fundingRequest.id(), user.id());
        setBooleanPreference(key, true);
    }

    // MARK: Spending Rules

    public Date lastSpendingRuleDetailsViewedDate(Integer accountId, Integer userId) {
        // Rule 5 for user 7 gives "lastSpendingRuleDetailsViewedDate_5_user_7"; a null Integer is
        // formatted as "null".
        String key = String.format(Locale.US, LAST_SPENDING_RULE_DETAILS_VIEWED_DATE, accountId, userId);
        return getDatePreference(key);
    }

    @Override
    public Date lastSpendingRuleDetailsViewedDate(Integer accountId) {
        // This key has no user part, so its date is separate from the per-user one for the same
        // id.
        String key = String.format(Locale.US, LAST_SPENDING_RULE_DETAILS_VIEWED_DATE_NO_USER_ID, accountId);
        return getDatePreference(key);
    }

    public void lastSpendingRuleDetailsViewedDate(Integer accountId, Date date) {
        Date lastViewed = lastSpendingRuleDetailsViewedDate(accountId);
        // The stored date only moves forward: stored 10:05 and a new 10:00 leave 10:05, while an
        // equal or later date is written.
        if (lastViewed == null || !lastViewed.after(date)) {
            String key = String.format(Locale.US, LAST_SPENDING_RULE_DETAILS_VIEWED_DATE_NO_USER_ID, accountId);
            setDatePreference(key, date);
        }
    }

    public Date lastSpendingRuleDetailsViewedDate(SpendingRule spendingRule, User user) {
        // Null rule or user gives null, the same as "never viewed".
        if (user == null || spendingRule == null) return null;
        return lastSpendingRuleDetailsViewedDate(spendingRule.id(), user.id());
    }

    public void lastSpendingRuleDetailsViewedDate(Integer accountId, Integer userId, Date date) {
        Date lastViewed = lastSpendingRuleDetailsViewedDate(accountId, userId);
        // The same forward-only rule as the no-user overload, applied to the per-user key.
        if (lastViewed == null || !lastViewed.after(date)) {
            String key = String.format(Locale.US, LAST_SPENDING_RULE_DETAILS_VIEWED_DATE, accountId, userId);
            setDatePreference(key, date);
        }
    }

    /**
     * Skips the forward-only check and writes now plus the given seconds. At 12:00:00 with 30 the
     * stored date is 12:00:30, and a guarded write of 12:00:10 is then ignored because the stored
     * date is after it.
     */
    public void lastSpendingRuleDetailsViewedDateInFuture(Integer accountId, Integer userId, int seconds) {
        String key = String.format(Locale.US, LAST_SPENDING_RULE_DETAILS_VIEWED_DATE, accountId, userId);
        setDatePreference(key, slightFuture(seconds));
    }

    /**
     * Negative seconds give a time in the past.
     */
    private Date slightFuture(int secondsInFuture) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.SECOND, secondsInFuture);
        return calendar.getTime();
    }

    public void lastSpendingRuleDetailsViewedDate(SpendingRule spendingRule, User user, FundingRequest fundingRequest) {
        if (fundingRequest != null) {
            // Only these four states mark the decision as seen; any other state records the view
            // date alone.
            switch (fundingRequest.state()) {
                case APPROVED:
                case MODIFIED_AND_APPROVED:
                case FULFILLED:
                case DENIED:
                    setHasSeenDecisionForFundingRequest(fundingRequest, user);
                    break;
            }
        }
        // spendingRule and user must be non-null here, and the date goes through the forward-only
        // per-user setter, so an earlier forced future date is kept until it passes.
        lastSpendingRuleDetailsViewedDate(spendingRule.id(), user.id(), new Date());
    }

    public void initialFundingAmount(BigDecimal initialFundingAmount) {
        // toPlainString avoids exponent form, so 1E+2 is stored as "100" and parses back
        // unchanged.
        mSharedPreferences.edit().putString(INITIAL_FUNDING_AMOUNT, initialFundingAmount.toPlainString()).apply();
    }

    public BigDecimal initialFundingAmount() {
        // With nothing stored the default "0" gives BigDecimal zero.
        return new BigDecimal(mSharedPreferences.getString(INITIAL_FUNDING_AMOUNT, "0"));
    }

    public boolean hasSeenConfirmation() {
        // Reads and writes the key held in SEEN_NAVIGATION.
        return getBooleanPreference(SEEN_NAVIGATION, false);
    }

    public void hasSeenConfirmation(boolean isDisplayed) {
        setBooleanPreference(SEEN_NAVIGATION, isDisplayed);
    }

    private void updated(String key) {
        // Sends only the key name; subscribers must read the value back from preferences.
        preferenceSubject.onNext(key);
    }

    /**
     * ETags are stored under the URL itself as the key, in the same file as every other setting.
     */
    public boolean hasImageEtag(String url) { return mSharedPreferences.contains(url); }

    public String getImageEtag(String url) {
        return mSharedPreferences.getString(url, null);
    }

    public boolean imageEtagMatches(String url, String eTag) {
        String currentTag = mSharedPreferences.getString(url, null);

        // False when no tag is stored, even if eTag is null.
        return currentTag != null && currentTag.equals(eTag);
    }

    public void setEtag(String url, String eTag) { mSharedPreferences.edit().putString(url, eTag).apply(); }

    public void hasSeenNewFeaturesMessage(boolean hasBeenDisplayed) {
        setBooleanPreference(HAS_SEEN_NEW_FEATURES, hasBeenDisplayed);
    }

    public boolean hasSeenNewFeaturesMessage() {
        // Always reported as seen, regardless of the stored value.
        return true;
    }

    public boolean pastCanRateAfter() {
        // Passes -1 as the threshold when enableRateUsWithDelay has never run.
        return RateUsUtil.pastCanRateAfter(new Date().getTime(), getLongPreference(CAN_RATE_AFTER, -1));
    }

    // MARK: Number Preferences

    private void setLongPreference(String key, long value) {
        mSharedPreferences.edit().putLong(key, value).apply();
    }

    private long getLongPreference(String key, long defaultValue) {
        return mSharedPreferences.getLong(key, defaultValue);
    }

    public void enableRateUsWithDelay(long msToWaitBeforeRate) {
        Date canRateAfter = new Date();
        // The threshold is now plus the delay; 86,400,000 ms puts it one day ahead.
        canRateAfter.setTime(canRateAfter.getTime() + msToWaitBeforeRate);
        // Only the CAN_RATE write emits on the subject, because the long helper does not call
        // updated.
        setBooleanPreference(CAN_RATE, true);
        setLongPreference(CAN_RATE_AFTER, canRateAfter.getTime());
    }

    public void achDisabledMessage(String message) {
        setStringPreference(REG_ACH_DISABLED_MESSAGE, message);
    }

    public String achDisabledMessage() {
        return getStringPreference(REG_ACH_DISABLED_MESSAGE, null);
    }

    public void confirmationMessage(String message) {
        setStringPreference(KEY_CONFIRMATION_MESSAGE, message);
    }

    public String confirmationMessage() {
        return getStringPreference(KEY_CONFIRMATION_MESSAGE, null);
    }

    public LocalDateTime getLastDateCustomCardExpedited() {
        // The fixed default date stands in when nothing was ever stored; ISO_DATE_TIME parses it
        // with no offset.
        String stringDate = getStringPreference(KEY_LAST_DATE_CUSTOM_CARD_EXPEDITED, "2001-01-01T00:00:00.000");
        return LocalDateTime.parse(stringDate, DateTimeFormatter.ISO_DATE_TIME);
    }

    public void setLastDateCustomCardExpeditedToNow() {
        // The zone is dropped via toLocalDateTime, so the stored text is a wall-clock time in the
        // US/Eastern zone, in the same offset-free form the getter's default uses.
        setStringPreference(
                KEY_LAST_DATE_CUSTOM_CARD_EXPEDITED,
                DateUtils.getCurrentDateTimeForTimeZone("US/Eastern").toLocalDateTime().format(DateTimeFormatter.ISO_DATE_TIME)
        );
    }

    /**
     * Checks whether the older preference file named after the given package exists.
     */
    private boolean preferenceFileExist(String packageName) {
        File file = new File("/data/data/" + FacebookSdk.getApplicationContext().getPackageName() +
                "/shared_prefs/" + packageName + "_preferences.xml");
        return file.exists();
    }

    /**
     * Add Money Card state.
     */
    public void setAddMoneyMessageStatus() {
        setBooleanPreference(IS_ADD_MONEY_MESSAGE_DISPLAYED, true);
    }

    public boolean isAddMessageDisplayed() {
        return getBooleanPreference(IS_ADD_MONEY_MESSAGE_DISPLAYED, false);
    }

    public String deeplinkUrl() {
        return mSharedPreferences.getString(KEY_DEEPLINK_URL, null);
    }

    public void deeplinkUrl(String param) {
        mSharedPreferences.edit().putString(KEY_DEEPLINK_URL, param).apply();
    }

    public String currentDeeplink() {
       // Defaults to an empty string, unlike deeplinkUrl, which returns null when unset.
       return mSharedPreferences.getString(KEY_CURRENT_DEEPLINK, "");
    }

    public void setCurrentDeeplink(String deepLink) {
       mSharedPreferences.edit().putString(KEY_CURRENT_DEEPLINK, deepLink).apply();
    }

    public void setNeutralAgeLocked(boolean value) {
        setBooleanPreference(NEUTRAL_AGE_LOCK, value);
    }

    public boolean isNeutralAgeLocked() {
        return getBooleanPreference(NEUTRAL_AGE_LOCK, false);
    }

    @Override
    public void setHasSeenInstantCardNotice(boolean value) {
        setBooleanPreference(HAS_SEEN_INSTANT_CARD_NOTICE, value);
    }

    @Override
    public boolean hasSeenInstantCardNotice() {
        return getBooleanPreference(HAS_SEEN_INSTANT_CARD_NOTICE, false);
    }

    @Override
    public void setHasSeenBiometricEnableNotice(boolean value) {
        setBooleanPreference(HAS_SEEN_ENABLE_BIOMETRIC_NOTICE, value);
    }

    @Override
    public boolean hasSeenBiometricEnableNotice() {
        return getBooleanPreference(HAS_SEEN_ENABLE_BIOMETRIC_NOTICE, false);
    }

    @Override
    public void setIsFirstCardAuthentication(boolean value) {
        setBooleanPreference(IS_FIRST_CARD_AUTHENTICATION, value);
    }

    @Override
    public boolean isFirstCardAuthentication() {
        // Defaults to true, so the first check after install reports a first authentication until
        // false is written.
        return getBooleanPreference(IS_FIRST_CARD_AUTHENTICATION, true);
    }

    @Override
    public void initialFundingUsedDebit(boolean value) {
        setBooleanPreference(REG_USED_DEBIT, value);
    }

    @Override
    public boolean initialFundingUsedDebit() {
        return getBooleanPreference(REG_USED_DEBIT, false);
    }
}
