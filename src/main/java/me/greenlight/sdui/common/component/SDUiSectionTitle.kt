/*
 * Renders a server-driven section title, with fields mapped from JSON keys through Gson's
 * SerializedName, by handing them to the design-system SectionTitle. It picks a badge layout when
 * badge text is present and a call-to-action layout otherwise. A click is wired only when a cta
 * action id is given, and it runs that id through the action executor in a coroutine. Private
 * previews and a shared helper render sample titles.
 */
package me.greenlight.sdui.common.component

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.launch
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.composition.actionExecutor
import me.greenlight.ui.component.SectionTitle
import me.greenlight.ui.token.GLUiTheme

/**
 * Only id, title and subtitle lack defaults, so Kotlin callers such as the previews must always
 * pass those three.
 */
data class SDUiSectionTitle(
    @SerializedName("id") override val id: String,
    @SerializedName("title") private val title: String,
    @SerializedName("subtitle") private val subtitle: String?,
    @SerializedName("ctaText") private val ctaText: String? = null,
    @SerializedName("cta") private val cta: String? = null,
    @SerializedName("ctaAccessibilityLabel") private val ctaAccessibilityLabel: String? = null,
    @SerializedName("badgeText") private val badgeText: String? = null,
    @SerializedName("badgeName") private val badgeName: String? = null,
) : SDUiComponent() {

    companion object {
        const val Typename = "sectionTitle"
    }

    @Composable
    override fun Ui(modifier: Modifier) {
        val actionExecutor = actionExecutor()
        // The scope is tied to this composition, so an execute call still running is cancelled
        // once the component leaves the screen.
        val scope = rememberCoroutineScope()

        // Blank badge text counts as absent; for example "  " falls through to the call-to-action
        // layout. A missing badgeName becomes "neutral". ctaText and ctaAccessibilityLabel are
        // dropped in this branch.
        if (!badgeText.isNullOrBlank()) {
            SectionTitle(
                title = title,
                badgeText = badgeText,
                badgeName = badgeName ?: "neutral",
                modifier = modifier,
                subtitle = subtitle,
                onBadgeClick = cta?.let { ctaId ->
                    { scope.launch { actionExecutor.execute(ctaId) } }
                },
            )
        } else {
            // Without a cta id the click handler is null even when ctaText is set.
            SectionTitle(
                title = title,
                modifier = modifier,
                ctaAccessibilityLabel = ctaAccessibilityLabel,
                subtitle = subtitle,
                ctaText = ctaText,
                onCtaClick = cta?.let { ctaId ->
                    { scope.launch { actionExecutor.execute(ctaId) } }
                },
            )
        }
    }
}

@Composable
private fun SDUiSectionTitlePreview() {
    GLUiTheme {
        Column {
            SDUiSectionTitle(
                id = "sectionTitle",
                title = "Marketplace Apps",
                subtitle = null,
            ).Ui(Modifier)
            SDUiSectionTitle(
                id = "sectionTitleWithCta",
                title = "Team members",
                subtitle = "Manage access and roles",
                ctaAccessibilityLabel = "See all team members",
                ctaText = "See all",
                cta = "onSeeAll",
            ).Ui(Modifier)
        }
    }
}

@Composable
private fun SDUiSectionTitleWithBadgePreview() {
    GLUiTheme {
        Column {
            SectionTitleWithBadgeVariants(subtitle = null, cta = null)
            // The second call adds a subtitle and a cta id, so its badges get a click handler.
            SectionTitleWithBadgeVariants(subtitle = "Requests waiting for your review", cta = "onViewAll")
        }
    }
}

@Composable
internal fun SectionTitleWithBadgeVariants(
    subtitle: String?,
    cta: String?,
) {
    // Each name yields its own title row, so one call draws five rows that differ only in
    // badgeName.
    val variants = listOf("neutral", "positive", "negative", "warning", "accent")

    variants.forEach { variant ->
        SDUiSectionTitle(
            id = "sectionTitleWithBadge",
            title = "Approvals",
            badgeText = "4 Pending",
            badgeName = variant,
            subtitle = subtitle,
            cta = cta,
        ).Ui(Modifier)
    }
}
