/*
 * Server-driven UI component whose fields are filled from JSON by their SerializedName keys and
 * shown through FeatureActionStatusView. Ui takes the action executor from composition and a
 * remembered coroutine scope, and each tap launches execution of the cta value in that scope.
 */
package me.greenlight.safety.profile.sdui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.launch
import me.greenlight.safety.profile.ui.FeatureActionStatusView
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.composition.actionExecutor

/**
 * title, showAvatar and separatorLine are non-null, while the other fields may be null and are
 * forwarded to the view unchanged.
 */
data class SDUiFeatureStatusActionView(
    override val id: String,
    @SerializedName("title") private val title: String,
    @SerializedName("showAvatar") private val showAvatar: Boolean,
    @SerializedName("separatorLine") private val separatorLine: Boolean,
    @SerializedName("avatarUrl") private val avatarUrl: String?,
    @SerializedName("firstName") private val firstName: String?,
    @SerializedName("cta") private val cta: String?,
    @SerializedName("ctaText") private val ctaText: String?,
    @SerializedName("ctaType") private val ctaType: String?,
    @SerializedName("ctaIcon") private val ctaIcon: String?
) : SDUiComponent() {

    @Composable
    override fun Ui(modifier: Modifier) {
        val actionExecutor = actionExecutor()
        // This scope is cancelled when the component leaves composition, which also cancels any
        // action still running.
        val coroutineScope = rememberCoroutineScope()

        // onContainerClicked is null when cta is null, so no container handler is passed at all.
        // onCtaClick is always passed but does nothing without cta. Both run the same cta action.
        FeatureActionStatusView(
            title = title,
            showAvatar = showAvatar,
            separatorLine = separatorLine,
            modifier = modifier,
            avatarUrl = avatarUrl,
            firstName = firstName,
            ctaText = ctaText,
            ctaType = ctaType,
            ctaIcon = ctaIcon,
            onContainerClicked = cta?.let { {
                // it is the non-null cta captured by let.
                coroutineScope.launch { actionExecutor.execute(it) }
            } },
            onCtaClick = {
                cta?.let { coroutineScope.launch { actionExecutor.execute(it) } }
            }
        )
    }
}
