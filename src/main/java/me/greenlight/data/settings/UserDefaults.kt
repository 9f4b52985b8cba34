package me.greenlight.data.settings

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

import io.reactivex.subjects.BehaviorSubject

import java.math.BigDecimal
import java.util.Calendar
import java.util.Date
import java.util.Locale

import me.greenlight.api.v1.model.FundingRequest
import me.greenlight.api.v1.model.SpendingRule
import me.greenlight.api.v1.model.User
import me.greenlight.api.v1.model.enums.FundingRequestState
import me.greenlight.api.v1.model.enums.NextRegisterStep
import me.greenlight.util.DateUtils
import me.greenlight.util.RateUsUtil

import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Wraps the app's default SharedPreferences in typed accessors, usually as overload pairs: the
 * no-argument form reads and the one-argument form writes. Setters that go through the private
 * set*Preference helpers for boolean, date and string values also publish the changed key on the
 * shared subject. The other setters write directly and publish nothing.
 */
@Suppress("MemberVisibilityCanBePrivate")
class UserDefaults(context: Context) {

    /**
     * The default preferences file is per application, so every instance made through the
     * constructor or with() reads and writes the same stored values.
     */
    private val mSharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    val isNewUser: Boolean
        get() {
            return mSharedPreferences.getBoolean(KEY_IS_NEW_USER, false)
        }

    val lastDateCustomCardExpedited: LocalDateTime
        get() {
            // A missing key returns the non-null default, so the !! cannot fail for an absent
            // entry, and the value then parses to midnight on the first day of 2001.
            val lastDate = getStringPreference(KEY_LAST_DATE_CUSTOM_CARD_EXPEDITED, "2001-01-01T00:00:00.000")!!
            // ISO_DATE_TIME accepts both the default's fractional-second form and the text written
            // by setLastDateCustomCardExpeditedToNow.
            return LocalDateTime.parse(lastDate, DateTimeFormatter.ISO_DATE_TIME)
        }

    fun secureCreds(): Boolean {
        return mSharedPreferences.getBoolean(KEY_SECURE_CREDS, false)
    }

    fun userId(): String? {
        return mSharedPreferences.getString(KEY_USER_ID, null)
    }

    fun userId(userId: String) {
        // apply() updates the in-memory map at once and writes to disk in the background, so a
        // read right after this call already sees the new id.
        mSharedPreferences.edit().putString(KEY_USER_ID, userId).apply()
    }

    fun secureCreds(hasCredentialsBeenSecured: Boolean) {
        mSharedPreferences.edit().putBoolean(KEY_SECURE_CREDS, hasCredentialsBeenSecured).apply()
    }

    fun hasSeenCustomCardPromo(): Boolean {
        return mSharedPreferences.getBoolean(HAS_SEEN_CUSTOM_CARD_PROMO, false)
    }

    fun hasSeenCustomCardPromo(hasSeenCustomCardPromo: Boolean) {
        mSharedPreferences.edit().putBoolean(HAS_SEEN_CUSTOM_CARD_PROMO, hasSeenCustomCardPromo).apply()
    }

    fun hasSeenCustomCardPromoUpload(): Boolean {
        return mSharedPreferences.getBoolean(HAS_SEEN_CUSTOM_CARD_PROMO_UPLOAD, false)
    }

    fun hasSeenCustomCardPromoUpload(hasSeenCustomCardPromoUpload: Boolean) {
        mSharedPreferences.edit().putBoolean(HAS_SEEN_CUSTOM_CARD_PROMO_UPLOAD, hasSeenCustomCardPromoUpload).apply()
    }

    fun hasSeenCustomCardTour(): Boolean {
        return mSharedPreferences.getBoolean(HAS_SEEN_CUSTOM_CARD_TOUR, false)
    }

    fun hasSeenCustomCardTour(hasSeenCustomCardTour: Boolean) {
        mSharedPreferences.edit().putBoolean(HAS_SEEN_CUSTOM_CARD_TOUR, hasSeenCustomCardTour).apply()
    }

    fun hasSeenDailyKYCPopup(): Boolean {
        // Both calendars use the default time zone, so "today" means the device's local calendar
        // day.
        val today = Calendar.getInstance()
        val lastSeenDate = Calendar.getInstance()
        lastSeenDate.time = Date(mSharedPreferences.getLong(HAS_SEEN_KYC_POPUP, 0L))
        // Day-of-year alone would match day 45 of two different years, so the year is compared as
        // well. A missing key reads as 0L, which is the epoch, so a fresh install reports false.
        val isSameDay = today[Calendar.DAY_OF_YEAR] == lastSeenDate[Calendar.DAY_OF_YEAR]
        val isSameYear = today[Calendar.YEAR] == lastSeenDate[Calendar.YEAR]

        val hasSeen = isSameDay && isSameYear

        return hasSeen
    }

    fun setHasSeenDailyKYCPopup() {
        // Stores the current epoch milliseconds. hasSeenDailyKYCPopup then returns true until the
        // local calendar day changes.
        mSharedPreferences.edit().putLong(HAS_SEEN_KYC_POPUP, Date().time).apply()
    }

    fun isNewUser(isNewUser: Boolean) {
        mSharedPreferences.edit().putBoolean(KEY_IS_NEW_USER, isNewUser).apply()
    }

    fun lastTokenIp(): String? {
        return mSharedPreferences.getString(LAST_TOKEN_IP, null)
    }

    fun lastTokenIp(lastTokenIp: String) {
        mSharedPreferences.edit().putString(LAST_TOKEN_IP, lastTokenIp).apply()
    }

    fun hasRegistered(): Boolean {
        return getBooleanPreference(HAS_REGISTERED, false)
    }

    fun hasRegistered(hasRegistered: Boolean) {
        // Goes through the helper, so the key is also published on the subject.
        return setBooleanPreference(HAS_REGISTERED, hasRegistered)
    }

    fun nextRegisterStep(): NextRegisterStep? {
        // An absent key falls back to the placeholder step's string, which is still parsed through
        // fromString.
        var value = mSharedPreferences.getString(
                NEXT_REGISTER_STEP,
                NextRegisterStep.COMPLETE_PLACEHOLDER.toString())

        return if (value != null) {
            NextRegisterStep.fromString(value)
        } else null
    }

    fun nextRegisterStep(nextRegisterStep: NextRegisterStep) {
        mSharedPreferences.edit().putString(NEXT_REGISTER_STEP, nextRegisterStep.toString()).apply()
    }

    private fun getDatePreference(key: String): Date? {
        // Defaulting to -1 and requiring a value above zero means a missing key, or a stored zero
        // or negative timestamp, yields null rather than an epoch Date.
        val timestamp = mSharedPreferences.getLong(key, -1)
        return if (timestamp > 0) {
            Date(timestamp)
        } else null

    }

    private fun setDatePreference(key: String, value: Date) {
        mSharedPreferences.edit().putLong(key, value.time).apply()
        // The key is published only after the in-memory write, so anything reacting to it can read
        // the new value.
        updated(key)
    }

    private fun getBooleanPreference(key: String, defaultValue: Boolean): Boolean {
        return mSharedPreferences.getBoolean(key, defaultValue)
    }

    private fun setBooleanPreference(key: String, value: Boolean) {
        mSharedPreferences.edit().putBoolean(key, value).apply()
        updated(key)
    }

    private fun getStringPreference(key: String, defaultValue: String?): String? {
        return mSharedPreferences.getString(key, defaultValue)
    }

    /**
     * A null value is passed straight to putString. The key is still published afterwards.
     */
    private fun setStringPreference(key: String, value: String?) {
        mSharedPreferences.edit().putString(key, value).apply()
        updated(key)
    }

    fun hasSeenDecisionForFundingRequest(fundingRequest: FundingRequest,
                                         activeUser: User): Boolean {
        // Builds a key per request and per user. For example, ids 12 and 7 give
        // "didSeeDecisionForFundingRequest_12_7". The same template is used by the setter below,
        // so the two must stay in step.
        val key = String.format(Locale.US,
                DID_SEE_DECISION_FOR_FUNDING_REQUEST,
                fundingRequest.id(),
                activeUser.id())

        return getBooleanPreference(key, false)
    }

    fun setHasSeenDecisionForFundingRequest(fundingRequest: FundingRequest, activeUser: User) {
        val key = String.format(Locale.US,
                DID_SEE_DECISION_FOR_FUNDING_REQUEST,
                fundingRequest.id(),
                activeUser.id())
        setBooleanPreference(key, true)
    }

    fun lastSpendingRuleDetailsViewedDate(ruleId: Int, userId: Int): Date? {
        // Rule 3 and user 9 give "lastSpendingRuleDetailsViewedDate_3_user_9". Every overload for
        // this date builds the key the same way.
        val key = String.format(Locale.US,
                LAST_SPENDING_RULE_DETAILS_VIEWED_DATE,
                ruleId, userId)
        return getDatePreference(key)
    }

    fun lastSpendingRuleDetailsViewedDate(rule: SpendingRule?, user: User?): Date? {
        // Returns null if either argument is null. A non-null rule or user whose id() is null
        // still throws through !!.
        return if (user != null && rule != null) {
            val ruleId = rule.id()!!
            lastSpendingRuleDetailsViewedDate(ruleId, user.id()!!)
        } else null
    }

    fun lastSpendingRuleDetailsViewedDate(ruleId: Int, userId: Int, date: Date) {
        // The stored date only moves forward. If the existing date is strictly after the given
        // one, nothing is written. An equal or earlier existing date is overwritten.
        val existing = lastSpendingRuleDetailsViewedDate(ruleId, userId)
        // For example, after lastSpendingRuleDetailsViewedDateInFuture stores "now + 30s", a call
        // with the plain current time is ignored until those 30 seconds have passed.
        if (existing != null && existing.after(date)) {
            return
        }
        val key = String.format(Locale.US,
                LAST_SPENDING_RULE_DETAILS_VIEWED_DATE,
                ruleId, userId)
        setDatePreference(key, date)
    }

    fun lastSpendingRuleDetailsViewedDateInFuture(ruleId: Int, userId: Int, secondsInFuture: Int) {
        val key = String.format(Locale.US,
                LAST_SPENDING_RULE_DETAILS_VIEWED_DATE,
                ruleId, userId)
        // Unlike the overload above, this overwrites unconditionally. A negative count stores a
        // time in the past.
        setDatePreference(key, slightFuture(secondsInFuture))

    }

    private fun slightFuture(seconds: Int): Date {
        val now = Calendar.getInstance()
        now.time = Date()
        // Calendar.add carries overflow into minutes, hours and days, so 30 seconds added at 59:45
        // past an hour gives 00:15 past the next hour.
        now.add(Calendar.SECOND, seconds)
        return now.time
    }

    fun lastSpendingRuleDetailsViewedDate(rule: SpendingRule,
                                          activeUser: User,
                                          fundingRequest: FundingRequest?) {
        if (fundingRequest != null) {
            // Only the four listed states mark the decision as seen. Any other state, or a null
            // request, leaves that flag untouched.
            when (fundingRequest.state()) {
                FundingRequestState.APPROVED,
                FundingRequestState.MODIFIED_AND_APPROVED,
                FundingRequestState.FULFILLED,
                FundingRequestState.DENIED -> setHasSeenDecisionForFundingRequest(fundingRequest, activeUser)

                else -> { }
            }
        }

        val ruleId = rule.id()
        // Records the current time, subject to the forward-only check in the three-argument
        // overload, so a future date set earlier is kept.
        lastSpendingRuleDetailsViewedDate(ruleId!!, activeUser.id()!!, Date())
    }

    fun initialFundingAmount(initialFundingAmount: BigDecimal) {
        // toPlainString avoids exponent notation, so a value such as 1E+2 is stored as "100" and
        // reads back through BigDecimal(String).
        mSharedPreferences.edit().putString(INITIAL_FUNDING_AMOUNT, initialFundingAmount.toPlainString()).apply()
    }

    fun initialFundingAmount(): BigDecimal {
        // A missing key parses "0", so the result is BigDecimal zero rather than null.
        return BigDecimal(mSharedPreferences.getString(INITIAL_FUNDING_AMOUNT, "0"))
    }


    fun hasSeenNavigation(): Boolean {
        return getBooleanPreference(SEEN_NAVIGATION, false)
    }

    fun hasSeenNavigation(yes: Boolean) {
        // Publishes SEEN_NAVIGATION through the boolean helper.
        setBooleanPreference(SEEN_NAVIGATION, yes)
    }

    fun hasSeenConfirmation(): Boolean {
        return getBooleanPreference(SEEN_NAVIGATION, true)
    }

    fun hasSeenConfirmation(yes: Boolean) {
        setBooleanPreference(SEEN_NAVIGATION, yes)
    }

    private fun updated(key: String) {
        // preferenceSubject lives in the companion, so keys from all instances go onto one
        // BehaviorSubject, which keeps the latest key emitted.
        preferenceSubject.onNext(key)
    }

    fun hasImageEtag(etagKey: String): Boolean {
        // contains() checks only that the key is present, whatever type was stored under it.
        return mSharedPreferences.contains(etagKey)
    }

    fun getImageEtag(etagKey: String): String? {
        return mSharedPreferences.getString(etagKey, null);
    }

    fun imageEtagMatches(etagKey: String, existingEtag: String): Boolean {
        val etag = mSharedPreferences.getString(etagKey, null)
        // An absent etag never matches, because existingEtag is non-null.
        return etag != null && etag == existingEtag
    }

    fun setEtag(etagKey: String, etag: String) {
        // Written directly with apply(), so no key is published for etag changes.
        mSharedPreferences.edit().putString(etagKey, etag).apply()
    }

    fun hasSeenNewFeaturesMessage(seen: Boolean) {
        setBooleanPreference(HAS_SEEN_NEW_FEATURES, seen)
    }

    fun hasSeenParentDashboardWelcomeTour(): Boolean {
        return getBooleanPreference(HAS_SEEN_PARENT_DASHBOARD_WECLOME, false)
    }

    fun hasSeenParentDashboardWelcomeTour(seen: Boolean) {
        setBooleanPreference(HAS_SEEN_PARENT_DASHBOARD_WECLOME, seen)
    }

    fun hasSeenSpendWelcomeTour(): Boolean {
        return getBooleanPreference(HAS_SEEN_SPEND_WELCOME, false)
    }

    fun hasSeenSpendWelcomeTour(seen: Boolean) {
        setBooleanPreference(HAS_SEEN_SPEND_WELCOME, seen)
    }

    fun pastCanRateAfter(): Boolean {
        val now = Date().time
        // A missing deadline is passed as -1L. RateUsUtil decides how the current time compares
        // with it.
        val canRateAfter = getLongPreference(CAN_RATE_AFTER, -1L)
        return RateUsUtil.pastCanRateAfter(now, canRateAfter)
    }

    private fun setLongPreference(key: String, value: Long) {
        mSharedPreferences.edit().putLong(key, value).apply()
    }

    private fun getLongPreference(key: String, defaultValue: Long): Long {
        return mSharedPreferences.getLong(key, defaultValue)
    }

    private fun setIntPreference(key: String, value: Int) {
        mSharedPreferences.edit().putInt(key, value).apply()
    }

    private fun getIntPreference(key: String, defaultValue: Int): Int {
        return mSharedPreferences.getInt(key, defaultValue)
    }


    fun enableRateUsWithDelay(deltaMillis: Long) {
        val now = Date().time
        // The deadline is an absolute epoch time. For example, a delta of 86_400_000 ms sets it
        // one day after the moment of the call.
        val timeInMs = now + deltaMillis

        // CAN_RATE is published through the boolean helper. The deadline is written with
        // setLongPreference, which publishes nothing.
        setBooleanPreference(CAN_RATE, true)
        setLongPreference(CAN_RATE_AFTER, timeInMs)
    }

    fun initialFundingUsedDebit(usedDebit: Boolean) {
        setBooleanPreference(REG_USED_DEBIT, usedDebit)
    }

    fun initialFundingUsedDebit(): Boolean {
        return getBooleanPreference(REG_USED_DEBIT, false)
    }

    fun confirmationMessage(confirmationMessage: String?) {
        // A null message goes through setStringPreference unchanged, and the key is published.
        setStringPreference(KEY_CONFIRMATION_MESSAGE, confirmationMessage)
    }

    fun confirmationMessage(): String? {
        return getStringPreference(KEY_CONFIRMATION_MESSAGE, null)
    }

    fun setLastDateCustomCardExpeditedToNow() {
        // toLocalDateTime drops the zone, so the stored text has no offset and reads back as a
        // plain LocalDateTime in lastDateCustomCardExpedited.
        val now = DateUtils.getCurrentDateTimeForTimeZone("US/Eastern").toLocalDateTime()
        setStringPreference(KEY_LAST_DATE_CUSTOM_CARD_EXPEDITED, now.format(DateTimeFormatter.ISO_DATE_TIME))
    }

    // Always reported as seen, regardless of the stored preference.
    fun hasSeenNewFeaturesMessage(): Boolean {
        return true
    }

    companion object {

        /**
         * Shared by every instance for the life of the process. Only the private updated() pushes
         * to it.
         */
        private val preferenceSubject: BehaviorSubject<String> = BehaviorSubject.create()

        private val HAS_SEEN_TOUR = "hasSeenTour"
        private val HAS_SEEN_TUTORIAL = "hasSeenTutorial"
        private val HAS_SEEN_CUSTOM_CARD_PROMO = "hasSeenCustomCardPromo"
        private val HAS_SEEN_CUSTOM_CARD_TOUR = "hasSeenCustomCardTour"
        private val HAS_SEEN_KYC_POPUP = "hasSeenKYCPopup"
        private val HAS_SEEN_CUSTOM_CARD_PROMO_UPLOAD = "hasSeenCustomCardPromoUpload"
        private val LAST_TOKEN_IP = "lastTokenIp"
        private val HAS_REGISTERED = "hasRegistered"
        private val NEXT_REGISTER_STEP = "nextRegisterStep"
        private val LAST_WALLET_FILL_DATE = "lastWalletFillDate"
        /**
         * Two %s slots take the funding request id and then the user id.
         */
        private val DID_SEE_DECISION_FOR_FUNDING_REQUEST = "didSeeDecisionForFundingRequest_%s_%s"
        /**
         * Two %s slots take the rule id and then the user id.
         */
        private val LAST_SPENDING_RULE_DETAILS_VIEWED_DATE = "lastSpendingRuleDetailsViewedDate_%s_user_%s"
        private val INITIAL_FUNDING_AMOUNT = "initial_funding_amount"
        private val SEEN_NAVIGATION = "seen_navigation"
        private val HAS_SEEN_WELCOME = "seen_welcome"
        private val HAS_SEEN_NEW_FEATURES = "seen_new_features"
        private val HAS_SEEN_PARENT_DASHBOARD_WECLOME = "seen_parent_dashboard_welcome"
        private val HAS_SEEN_SPEND_WELCOME = "seen_spend_welcome"
        private val CAN_RATE = "can_rate"
        private val CAN_RATE_AFTER = "can_rate_after"
        private val CAN_RATE_LAST_BACKOFF = "can_rate_after_days"
        private val REG_ACH_DISABLED_MESSAGE = "reg_ach_disabled_message"
        private val REG_USED_DEBIT = "reg_used_debit"

        private val KEY_CONFIRMATION_MESSAGE = "reg_confirmation_message"
        private val KEY_IS_NEW_USER = "is_new_user"
        private val KEY_LAST_DATE_CUSTOM_CARD_EXPEDITED = "last_date_custom_card_expedited"
        private val KEY_SECURE_CREDS = "secure_creds"
        private val KEY_USER_ID = "user_id"

        fun with(context: Context): UserDefaults {
            // Makes a new instance on each call. State is still shared through the single
            // preferences file and the companion subject.
            return UserDefaults(context)
        }
    }
}
