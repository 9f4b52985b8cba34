/*
 * Renders a server-driven UI feature row, deserialized by Gson, showing an illustration, a title
 * and an optional subtitle, badge and call-to-action. Ui chooses between two FeatureActionItem
 * layouts depending on whether any secondary content exists. Taps hand the cta string to the
 * composition's action executor inside a coroutine.
 */
package me.greenlight.safety.profile.sdui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.launch
import me.greenlight.safety.profile.presentation.model.BadgeInfo
import me.greenlight.safety.profile.ui.FeatureActionItem
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.composition.actionExecutor
import me.greenlight.ui.element.Illustration

data class SDUiFeatureActionItem(
    @SerializedName("id") override val id: String,
    @SerializedName("illustration") private val illustration: String,
    @SerializedName("title") private val title: String,
    @SerializedName("separatorLine") private val showSeparatorLine: Boolean,
    @SerializedName("subtitle") private val subtitle: String?,
    @SerializedName("ctaText") private val ctaText: String?,
    @SerializedName("cta") private val cta: String?,
    @SerializedName("badgeType") private val badgeType: String?,
    @SerializedName("badgeText") private val badgeText: String?,
) : SDUiComponent() {

    @Composable
    override fun Ui(modifier: Modifier) {
        // The executor is resolved from the current composition, so it must be read here in the
        // composable body rather than inside the click lambdas.
        val actionExecutor = this.actionExecutor()
        // The remembered scope is tied to this item's place in the composition, so a running
        // action is cancelled if the row leaves the screen.
        val coroutineScope = rememberCoroutineScope()

        // A badge needs both fields: for example, badgeText "New" with a null badgeType yields no
        // badge at all.
        val badge = if (badgeText != null && badgeType != null) {
            BadgeInfo(badgeText = badgeText, badgeType = badgeType)
        } else {
            null
        }

        // Either a subtitle or a complete badge selects the richer layout; the badge check uses
        // the combined value, not the raw fields.
        if (subtitle != null || badge != null) {
            // Without a cta, onContainerClicked is null but onCtaClick is still passed as a lambda
            // that does nothing. Both callbacks run the same cta.
            FeatureActionItem.WithSubtitleOrBadge(
                illustration = Illustration.byName(illustration),
                title = title,
                showSeparatorLine = showSeparatorLine,
                modifier = modifier,
                subtitle = subtitle,
                badgeInfo = badge,
                ctaText = ctaText,
                onContainerClicked = cta?.let {
                    { coroutineScope.launch { actionExecutor.execute(it) } }
                },
                onCtaClick = {
                    cta?.let { coroutineScope.launch { actionExecutor.execute(it) } }
                },
            )
        } else {
            // Reached only when the subtitle is null and no complete badge was built, so nothing
            // is lost by omitting those arguments.
            FeatureActionItem.Simple(
                illustration = Illustration.byName(illustration),
                title = title,
                showSeparatorLine = showSeparatorLine,
                modifier = modifier,
                ctaText = ctaText,
                onContainerClicked = cta?.let {
                    { coroutineScope.launch { actionExecutor.execute(it) } }
                },
                onCtaClick = {
                    cta?.let { coroutineScope.launch { actionExecutor.execute(it) } }
                },
            )
        }
    }

}
