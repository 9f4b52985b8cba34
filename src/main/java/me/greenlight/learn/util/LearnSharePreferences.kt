/*
 * Keeps small pieces of app state in two SharedPreferences. The plain one tracks the notification
 * prompt's first impression date and its count. The one named encrypted_shared_prefs holds the
 * risk data JSON and a guest profile id. canShowNotificationPrompt both decides and records, so
 * each true result counts as one showing.
 */
package me.greenlight.learn.util

import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import java.util.Date
import javax.inject.Inject
import javax.inject.Named
import me.greenlight.common.extensions.orNullIf
import me.greenlight.learn.ui.extensions.daysPassedToToday
import me.greenlight.learn.ui.extensions.formatDate

class LearnSharePreferences @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    @Named("encrypted_shared_prefs") private val prefs: SharedPreferences
) {
    private val gson = Gson()

    /**
     * General rule for the impressions of the same prompt is:
     * -> it should be seen twice
     * -> it is shown again only after more than 7 days since its first impression
     *
     * @return whether the prompt should be shown
     */
    fun canShowNotificationPrompt(): Boolean {
        val impressionDate = sharedPreferences.getString(IMPRESSION_DATE, "") ?: ""
        val dismissalCounter = sharedPreferences.getInt(DISMISSAL_COUNTER, 0)

        // Example: the first call finds no date, stores now with count 1 and returns true. A call
        // 8 days later raises the count to 2 and returns true. Every call after that returns
        // false. The date is never rewritten, so days count from the first impression.
        return if (impressionDate.isEmpty()) {
            sharedPreferences.edit {
                putString(IMPRESSION_DATE, Date().formatDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))
                putInt(DISMISSAL_COUNTER, 1)
            }
            true
        } else if (impressionDate.formatDate().daysPassedToToday() > MAX_DAYS &&
                    dismissalCounter < MAX_IMPRESSIONS) {
            sharedPreferences.edit {
                putInt(DISMISSAL_COUNTER, dismissalCounter + 1)
            }
            true
        } else {
            false
        }
    }

    /**
     * Marks the prompt as fully seen, so that it is no longer shown.
     */
    fun setMaxImpressions() {
        val impressionDate = sharedPreferences.getString(IMPRESSION_DATE, "") ?: ""

        sharedPreferences.edit {
            if (impressionDate.isEmpty()) {
                putString(IMPRESSION_DATE, Date().toString())
            }
            // A count of MAX_IMPRESSIONS makes the second branch fail. Writing a date when none
            // exists keeps the first branch from running.
            putInt(DISMISSAL_COUNTER, MAX_IMPRESSIONS)
        }
    }

    fun getRiskId(): String {
        val contentJson = prefs.getString(RISK_DATA_STORAGE_KEY, "")
        // An absent or empty entry skips parsing and falls back to the empty riskId of
        // RiskDataInfo.EMPTY.
        val riskStatus = contentJson?.orNullIf { it.isEmpty() }
            ?.let { gson.fromJson(it, RiskDataInfo::class.java).riskId }

        return riskStatus ?: RiskDataInfo.EMPTY.riskId
    }

    fun getGuestUserProfileId(): String? {
        return prefs.getString("guest_id", null)
    }

    fun clearGuestUserProfileId() {
        prefs.edit().remove("guest_id").apply()
    }

    fun saveGuestUserProfileId(guestUserProfileId: String) {
        prefs.edit().putString("guest_id", guestUserProfileId).apply()
    }

    companion object {
        private const val IMPRESSION_DATE = "impression_date"
        private const val DISMISSAL_COUNTER = "dismissal_counter"

        private const val RISK_DATA_STORAGE_KEY = "risk-data"

        private const val MAX_DAYS = 7
        private const val MAX_IMPRESSIONS = 2
    }
}
