/*
 * Maps a server-sent level-up payload, read by Gson through the SerializedName keys, onto the
 * LevelUpEngaged composable. Ui looks up the illustration by its name and passes the display
 * strings through unchanged. A tap runs the cta action on a coroutine scope tied to the
 * composition.
 */
package me.greenlight.dashboard.sdui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.launch
import me.greenlight.dashboard.ui.LevelUpEngaged
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.composition.actionExecutor
import me.greenlight.ui.element.Illustration

data class SDUiLevelUpEngaged(
    @SerializedName("id") override val id: String,
    @SerializedName("headline") private val headline: String,
    @SerializedName("headlineIllustration") private val headlineIllustrationName: String,
    @SerializedName("coinAmount") private val coinAmount: String,
    @SerializedName("coinLabel") private val coinLabel: String,
    @SerializedName("experienceAmount") private val experienceAmount: String,
    @SerializedName("experienceLabel") private val experienceLabel: String,
    @SerializedName("cta") private val cta: String?,
) : SDUiComponent() {

    @Composable
    override fun Ui(modifier: Modifier) {
        val actionExecutor = actionExecutor()
        // The scope is remembered with the composition, so a launched action is cancelled if this
        // component leaves the screen.
        val scope = rememberCoroutineScope()

        LevelUpEngaged(
            headline = headline,
            headlineIllustration = Illustration.byName(headlineIllustrationName),
            coinAmount = coinAmount,
            coinLabel = coinLabel,
            experienceAmount = experienceAmount,
            experienceLabel = experienceLabel,
            onClick = { if (cta != null) scope.launch { actionExecutor.execute(cta) } },
            modifier = modifier,
        )
    }
}
