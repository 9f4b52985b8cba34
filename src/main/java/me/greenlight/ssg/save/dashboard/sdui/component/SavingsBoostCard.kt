package me.greenlight.ssg.save.dashboard.sdui.component

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.google.gson.annotations.SerializedName

import kotlinx.coroutines.launch

import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.composition.actionExecutor
import me.greenlight.ui.element.Icon

internal data class SavingsBoostCard(
    override val id: String,
    @SerializedName("icon")
    private val icon: String,
    @SerializedName("title")
    private val title: String,
    @SerializedName("badgeIcon")
    private val badgeIcon: String?,
    @SerializedName("badgeText")
    private val badgeText: String,
    @SerializedName("badgeType")
    private val badgeType: String,
    @SerializedName("ctaIcon")
    private val ctaIcon: String,
    @SerializedName("cta")
    private val cta: String?
) : SDUiComponent() {

    @Composable
    override fun Ui(modifier: Modifier) {
        val actionExecutor = actionExecutor()
        // The scope is tied to this composition, so a running action is cancelled when the card
        // leaves it.
        val scope = rememberCoroutineScope()

        // Shadows the parameter; the component id doubles as the test tag.
        val modifier = modifier
                .fillMaxSize()
                .testTag(id)

        // Resolves to the SavingsBoostCard composable overload, not this method; a null cta passes
        // a null click handler.
        SavingsBoostCard(
            icon = Icon.byName(icon),
            title = title,
            badgeIcon = badgeIcon?.let { Icon.byName(it) },
            badgeText = badgeText,
            badgeType = badgeType,
            modifier = modifier,
            onCtaClick = cta?.let { action ->
                {
                    scope.launch {
                        actionExecutor.execute(action)
                    }
                }
            }
        )
    }
}
