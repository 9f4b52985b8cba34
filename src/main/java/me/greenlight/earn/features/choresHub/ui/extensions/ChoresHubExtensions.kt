/*
 * Adapts chores hub data for the UI and for navigation. It turns child profiles into avatar tabs,
 * builds the server endpoint for a user, maps edit-chore and edit-job actions into domain models,
 * and tags URIs with a source parameter. It also ends the current activity with an earn deep link
 * handed back to its caller.
 */
package me.greenlight.earn.features.choresHub.ui.extensions

import android.app.Activity
import android.net.Uri

import androidx.fragment.app.FragmentActivity

import kotlin.Pair

import me.greenlight.common.extensions.toLocalizedLocalDate
import me.greenlight.earn.actions.OpenEditChore
import me.greenlight.earn.actions.OpenEditJob
import me.greenlight.earn.features.chores.data.model.ChoreModel
import me.greenlight.earn.features.choresHub.data.model.ChildProfile
import me.greenlight.earn.features.jobs.data.models.JobModel
import me.greenlight.earn.features.jobs.data.toDomainObject
import me.greenlight.earn.features.tasks.data.toDomainList
import me.greenlight.earn.features.tasks.data.toDomainObject
import me.greenlight.platform.core.data.tasks.TaskFrequencyResponse
import me.greenlight.ui.component.PersonSelection

import org.threeten.bp.LocalDate
import org.threeten.bp.Month

/**
 * Keeps list order, so tab positions match profile positions; firstName serves as both title and
 * first name.
 */
fun List<ChildProfile>.toTabs() = map {
    PersonSelection.Tab.Avatar(
        title = it.firstName,
        imageUrl = it.imageUrl,
        firstName = it.firstName,
        lastName = it.lastName
    )
}

/**
 * The receiver becomes contextUserId, so 42 gives
 * "/v1/chores-bff/sdui/experience/chores?contextUserId=42".
 */
internal fun Int.toChoresBFFEndpoint() = "/v1/chores-bff/sdui/experience/chores?contextUserId=${this}"

private const val SOURCE = "source"

/**
 * A due date that converts to null throws. The start date falls back to the due date and then to a
 * fixed date, so the model always gets a start. Any frequency other than ONCE counts as recurring,
 * and isCompletable is always false here.
 */
internal fun OpenEditChore.extractChoreModel() =
    ChoreModel(
        id = choreId,
        createdBy = createdBy,
        assignedTo = childId,
        name = name,
        description = description,
        state = state.toDomainObject(),
        dueDate = dueDate.toLocalizedLocalDate()
            ?: throw NullPointerException("'dueDate' in ChoreModel can not have a null value"),
        startDate = startAfterDate.toLocalizedLocalDate() ?: dueDate.toLocalizedLocalDate()
        ?: LocalDate.of(2022, Month.JANUARY, 1),
        isRecurring = frequency != TaskFrequencyResponse.ONCE,
        frequency = frequency.toDomainObject(),
        daysOfWeek = daysOfWeek.toDomainList(),
        daysOfMonth = daysOfMonth,
        isCompletable = false,
    )

/**
 * Unlike the chore mapping, a null due date or payout rule stays null instead of throwing, and no
 * recurrence or schedule fields are set.
 */
internal fun OpenEditJob.extractJobModel() = JobModel(
    id = jobId,
    createdBy = createdBy,
    assignedTo = childId,
    name = name,
    description = description,
    state = state.toDomainObject(),
    dueDate = dueDate?.toLocalizedLocalDate(),
    amount = amount,
    payoutRule = payoutRule?.toDomainObject(),
    frequency = frequency.toDomainObject(),
)

/**
 * Returns a new Uri with source appended; an existing source parameter is kept, so calling twice
 * yields two entries.
 */
internal fun Uri.appendSource(source: String) = this.buildUpon()
    .appendQueryParameter(SOURCE, source)
    .build()

/**
 * Hands an earn deep link back to the caller through the activity result, instead of navigating
 * itself.
 */
internal fun FragmentActivity.redirectToBottomNavEarn(vararg queryParams: Pair<String, String>) {
    val deepLink = Uri.parse("greenlightme://earn").let { baseDeepLink ->
        val uriBuilder = baseDeepLink.buildUpon()
        queryParams.forEach { (key, value) ->
            uriBuilder.appendQueryParameter(key, value)
        }
        uriBuilder.build()
    }
    // The extra goes on the activity's own intent, which setResult then returns as the result
    // data.
    intent.putExtra("legacy_redirect", deepLink.toString())
    setResult(Activity.RESULT_OK, intent)
    // finish comes after setResult so the caller receives the result.
    finish()
}
