/*
 * Renders a server-driven chore entry, deserialized by Gson, through ChoreItem and maps its two
 * interactions to SDUi actions on a remembered coroutine scope. A checkbox change with a
 * checkChangedCta runs one action chain: tag the component with the flipped checked value, execute
 * the cta, reload the experience synchronously, then clear the tag, with a fallback that clears
 * the tag and shows an error toast. A click with a cta executes that cta alone. When either cta is
 * null the matching callback does nothing.
 */
package me.greenlight.earn.sdui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.launch
import me.greenlight.earn.R
import me.greenlight.earn.features.chores.ui.ChoreItem
import me.greenlight.sdui.action.internal.ClearComponentTag
import me.greenlight.sdui.action.internal.ShowToast
import me.greenlight.sdui.action.internal.TagComponent
import me.greenlight.sdui.action.internal.reloadExperienceSync
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.composition.actionExecutor
import me.greenlight.sdui.data.model.action
import me.greenlight.sdui.data.model.actionChain
import me.greenlight.sdui.data.model.onSuccess

data class SDUiChoreItem(
    @SerializedName("id")
    override val id: String,
    @SerializedName("title")
    private val title: String,
    @SerializedName("subtitle")
    private val subtitle: String,
    @SerializedName("description")
    private val description: String?,
    @SerializedName("name")
    private val badgeText: String?,
    @SerializedName("avatarUrl")
    private val badgeAvatarUrl: String?,
    @SerializedName("note")
    private val note: String?,
    @SerializedName("isChecked")
    internal val isChecked: Boolean,
    @SerializedName("isRecurring")
    private val isRecurring: Boolean,
    @SerializedName("checkChangedCta")
    private val checkChangedCta: String?,
    @SerializedName("cta")
    private val cta: String?,
    @SerializedName("isEditable")
    private val isEditable: Boolean,
) : SDUiComponent() {

    @Composable
    override fun Ui(modifier: Modifier) {
        val executor = actionExecutor()
        val coroutineScope = rememberCoroutineScope()
        // Resolved here during composition because stringResource is composable and cannot be
        // called inside the launched coroutine.
        val checkChangedErrorMessage = stringResource(R.string.earn_generic_error)

        ChoreItem(
            id = id,
            title = title,
            subtitle = subtitle,
            description = description,
            badgeText = badgeText,
            badgeAvatarUrl = badgeAvatarUrl,
            note = note,
            isChecked = isChecked,
            isRecurring = isRecurring,
            onCheckedChange = {
                val checkUncheckAction = checkChangedCta

                if (checkUncheckAction != null) {
                    coroutineScope.launch {
                        // The tag is cleared after reloadExperienceSync, and the onAnyLinkFailure
                        // branch clears it before showing the error toast, so neither the success
                        // path nor the failure path leaves it set.
                        val chain =
                            actionChain(
                                // swap value before queuing action
                                toggleChecked(id, isChecked),
                                action(checkUncheckAction),
                                reloadExperienceSync(),
                                ClearComponentTag(id, ChoresCheckedTag),
                            ).onAnyLinkFailure(
                                ClearComponentTag(id, ChoresCheckedTag).onSuccess(ShowToast.Error(checkChangedErrorMessage)),
                            )

                        executor.execute(chain)
                    }
                }
            },
            onClick = {
                val cta = cta
                if (cta != null) {
                    coroutineScope.launch {
                        executor.execute(cta)
                    }
                }
            },
            modifier = modifier,
            isEnabled = isEditable,
        )
    }

    companion object {
        const val Typename = "choreItem"

        /**
         * Key shared by the tag set in toggleChecked and by both ClearComponentTag calls, so all
         * three address the same tag.
         */
        const val ChoresCheckedTag = "isChoreChecked"

        /**
         * Stores the negated current value, for example toggleChecked("c1", false) tags component
         * c1 under key isChoreChecked with true.
         */
        fun toggleChecked(componentId: String, isChecked: Boolean) = TagComponent(
            componentId = componentId,
            key = ChoresCheckedTag,
            tag = !isChecked,
        )
    }
}
