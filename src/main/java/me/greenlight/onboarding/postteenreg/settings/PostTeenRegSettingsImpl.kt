/*
 * Backs the saving-goal settings with a private SharedPreferences file, keeping label and cost as
 * strings under fixed keys. Each write uses apply, so the in-memory value changes at once while
 * the disk write happens in the background.
 */
package me.greenlight.onboarding.postteenreg.settings

import android.content.Context
import android.content.SharedPreferences

import dagger.hilt.android.qualifiers.ApplicationContext

import java.math.BigDecimal

import javax.inject.Inject

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
class PostTeenRegSettingsImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : PostTeenRegSettings {

    /**
     * Opened once per instance; MODE_PRIVATE keeps the file readable only by this app.
     */
    private val postTeenRegSharedPreferences: SharedPreferences = context.getSharedPreferences(
        /* name = */ SHARED_PREFERENCE_FILE_NAME,
        /* mode = */ Context.MODE_PRIVATE,
    )

    override var savingGoalLabel: String?
        get() = postTeenRegSharedPreferences.getString(SAVING_GOAL_LABEL, null)
        set(label) {
            postTeenRegSharedPreferences.edit().putString(SAVING_GOAL_LABEL, label).apply()
        }
    override var savingGoalCost: BigDecimal?
        get() = try {
            // Cost is kept as text so BigDecimal keeps its exact scale: 12.50 is written as
            // "12.50" and read back as 12.50, not a rounded double.
            postTeenRegSharedPreferences.getString(SAVING_GOAL_COST, null)?.let { savingGoalCost ->
                BigDecimal(savingGoalCost)
            }
        } catch (e: NumberFormatException) {
            // Stored value is not a valid number
            null
        }
        set(cost) {
            postTeenRegSharedPreferences.edit().putString(SAVING_GOAL_COST, cost.toString()).apply()
        }

    override fun clearSavingGoal() {
        // Putting null removes each key, so both getters return null afterwards; one editor
        // applies both removals together.
        postTeenRegSharedPreferences.edit()
            .putString(SAVING_GOAL_LABEL, null)
            .putString(SAVING_GOAL_COST, null)
            .apply()
    }

    companion object {
        private const val SHARED_PREFERENCE_FILE_NAME = "GROWTH_post_teen_reg"
        private const val SAVING_GOAL_LABEL = "SAVING_GOAL_LABEL"
        private const val SAVING_GOAL_COST = "SAVING_GOAL_COST"
    }
}
