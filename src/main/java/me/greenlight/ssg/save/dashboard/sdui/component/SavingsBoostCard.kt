/*
 * Builds a server-driven savings boost card and draws it with Compose. The SDUiComponent holds the
 * parsed JSON fields and, in Ui, resolves icon names and the optional cta into arguments for the
 * stateless SavingsBoostCard composable. That composable draws a flat card with an icon and title
 * on top and a badge with a caret at the bottom. The previews call it directly with fixed values
 * and no click handler.
 */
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
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Flat
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.byName
import me.greenlight.ui.element.DefaultCardPadding
import me.greenlight.ui.token.GLUiTheme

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
        // Both are fetched during composition so the click lambda can capture them later.
        val actionExecutor = actionExecutor()
        // Tied to the composition, so a launched action is cancelled if the card leaves the
        // screen.
        val scope = rememberCoroutineScope()

        // The test tag reuses the server id so tests can find this card.
        val modifier = modifier
                .fillMaxSize()
                .testTag(id)

        // A null cta gives a null onClick, so no click handler reaches the card; a null badgeIcon
        // likewise stays null rather than being looked up.
        SavingsBoostCard(
            icon = Icon.byName(icon),
            title = title,
            badgeIcon = badgeIcon?.let { Icon.byName(it) },
            badgeText = badgeText,
            badgeType = badgeType,
            modifier = modifier,
            onClick = cta?.let { action ->
                {
                    // Each click launches its own coroutine, so repeated taps start separate
                    // executions of the same cta.
                    scope.launch {
                        actionExecutor.execute(action)
                    }
                }
            }
        )
    }
}

/**
 * Stateless drawing of the card; every value arrives already resolved, which lets the previews
 * call it without JSON.
 */
@Composable
internal fun SavingsBoostCard(
    icon: Icon,
    title: String,
    badgeIcon: Icon?,
    badgeText: String,
    badgeType: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) {
    Element.Card.Flat(
        modifier = modifier,
        cardPadding = PaddingValues(DefaultCardPadding),
        onClick = onClick,
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Max intrinsic height makes the row as tall as its tallest child, so a two-line title
            // also stretches the icon below to both lines.
            Row(
                modifier = Modifier.height(IntrinsicSize.Max),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                icon.Sm(modifier = Modifier.fillMaxHeight())
                Element.Space.Horizontal.Sm()
                Element.Text.Title4(text = title)
            }
            Element.Space.Vertical.Lg()
            // The weighted spacer takes any leftover height the column is given, pushing the badge
            // row to the bottom of a taller card.
            Spacer(Modifier.weight(1f))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
               // The weight gives the badge all width left after the caret is measured, so long
               // badge text wraps instead of pushing the caret out.
               Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                   // The badge style is chosen by name from badgeType.
                   Element.Badge.byName(
                       name = badgeType,
                       text = badgeText,
                       icon = badgeIcon,
                   )
               }
                Element.caret.invoke(
                    tint = GLUiTheme.colors.onPrimarySurfaceSubdued,
                )
            }
        }
    }
}

@Preview
@Composable
fun BoostCardPreview() {
    GLUiTheme {
        // Short title with no badge icon and no click handler.
        SavingsBoostCard(
            icon = Icon.PiggyBank,
            title = "Autosave your savings",
            badgeIcon = null,
            badgeText = "Start Investing",
            badgeType = "outlined",
            onClick = null,
        )
    }
}

@Preview
@Composable
fun BoostCardWithLongTitlePreview() {
    GLUiTheme {
        // Long title, to check wrapping and the stretched icon.
        SavingsBoostCard(
            icon = Icon.PiggyBank,
            title = "Set Your Financial Goals to Achieve Financial Health with the Lorem Ipsum Plan",
            badgeIcon = null,
            badgeText = "Start Investing",
            badgeType = "outlined",
            onClick = null,
        )
    }
}

@Preview
@Composable
fun BoostCardWithBadgeIconPreview() {
    GLUiTheme {
        // Badge with an icon beside its text.
        SavingsBoostCard(
            icon = Icon.PiggyBank,
            title = "Autosave your savings",
            badgeIcon = Icon.PiggyBankFilled,
            badgeText = "Start Investing",
            badgeType = "12345",
            onClick = null,
        )
    }
}


@Preview
@Composable
fun BoostCardWithTwoLineBadgePreview() {
    GLUiTheme {
        // Long badge text, to check it wraps inside the weighted box.
        SavingsBoostCard(
            icon = Icon.PiggyBank,
            title = "Autosave your savings",
            badgeIcon = null,
            badgeText = "You’ve reached your savings goal",
            badgeType = "12345",
            onClick = null,
        )
    }
}
