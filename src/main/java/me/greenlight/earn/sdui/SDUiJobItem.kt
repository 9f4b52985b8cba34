/*
 * Renders a server-driven job entry by passing its deserialized fields to JobItem and wiring two
 * callbacks to the SDUI action executor. Checking or unchecking runs an optimistic tag, the
 * server-supplied action, a synchronous experience reload and a tag clear in sequence. Tapping
 * runs the plain cta action instead. Each callback does nothing when its action string is null.
 */
package me.greenlight.earn.sdui

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.google.gson.annotations.SerializedName

import kotlinx.coroutines.launch

import me.greenlight.earn.R
import me.greenlight.earn.features.jobs.ui.JobItem
import me.greenlight.sdui.action.internal.ClearComponentTag
import me.greenlight.sdui.action.internal.ShowToast
import me.greenlight.sdui.action.internal.TagComponent
import me.greenlight.sdui.action.internal.reloadExperienceSync
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.composition.actionExecutor
import me.greenlight.sdui.data.model.action
import me.greenlight.sdui.data.model.actionChain
import me.greenlight.sdui.data.model.onSuccess

/**
 * Gson fills the fields through the SerializedName keys: the JSON key name feeds badgeText, and
 * isEditable is passed on as isEnabled.
 */
public data class SDUiJobItem(
    @SerializedName("id") override val id: String,
    @SerializedName("title") private val title: String,
    @SerializedName("subtitle") private val subtitle: String,
    @SerializedName("description") private val description: String?,
    @SerializedName("name") private val badgeText: String?,
    @SerializedName("avatarUrl") private val badgeAvatarUrl: String?,
    @SerializedName("balance") private val balance: String?,
    @SerializedName("note") private val note: String?,
    @SerializedName("isChecked") private val isChecked: Boolean,
    @SerializedName("checkChangedCta") private val checkChangedCta: String?,
    @SerializedName("cta") private val cta: String?,
    @SerializedName("isEditable") private val isEditable: Boolean,
) : SDUiComponent() {

    @SuppressLint("ComposableNaming")
    @Composable
    override fun Ui(modifier: Modifier) {
        // The executor and scope are taken during composition because the callbacks below run
        // outside it and cannot call composable functions.
        val actionExecutor = actionExecutor()
        val coroutineScope = rememberCoroutineScope()
        // Resolved here because stringResource is composable and cannot run inside the coroutine
        // that shows the toast.
        val errorMessage = stringResource(R.string.earn_generic_error)

        JobItem(
            id = id,
            title = title,
            subtitle = subtitle,
            description = description,
            badgeText = badgeText,
            badgeAvatarUrl = badgeAvatarUrl,
            balance = balance,
            note = note,
            isChecked = isChecked,
            isEnabled = isEditable,
            onCheckedChange = {
                checkChangedCta?.let { checkUncheckAction ->
                    coroutineScope.launch {
                        // On any failure the optimistic tag is cleared and an error toast is shown
                        actionExecutor.execute(
                            actionChain(
                                toggleChecked(id, isChecked),
                                action(checkUncheckAction),
                                reloadExperienceSync(),
                                ClearComponentTag(id, JobCheckedTag),
                            ).onAnyLinkFailure(
                                ClearComponentTag(id, JobCheckedTag).onSuccess(ShowToast.Error(errorMessage))
                            )
                        )
                    }
                }
            },
            onClick = {
                cta?.let { action ->
                    coroutineScope.launch {
                        // The cta string goes to the executor as is, with no tagging, reload or
                        // failure handling.
                        actionExecutor.execute(action)
                    }
                }
            },
            modifier = modifier,
        )
    }

    public companion object {
        /**
         * The key is shared by toggleChecked and both ClearComponentTag calls, so each clear
         * removes exactly the tag that was set.
         */
        public const val JobCheckedTag: String = "isJobChecked"
        public const val Typename: String = "jobItem"

        /**
         * Tags the component with the inverse of its current state, so a row with isChecked false
         * gets tag true until ClearComponentTag removes it.
         */
        public fun toggleChecked(componentId: String, isChecked: Boolean): TagComponent =
            TagComponent(componentId = componentId, key = JobCheckedTag, tag = !isChecked)
    }
}
