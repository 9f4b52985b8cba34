/*
 * Renders a clickable elevated card with an illustrated headline above a row of two stat details,
 * one for coins and one for experience, each with its own decorative image. The caller passes
 * every text as a ready-made string, so nothing here parses or formats numbers, and the single
 * onClick fires for a tap anywhere on the card. The private illustration helpers are passed into
 * the detail pattern as slot lambdas. The previews wrap the card in the library theme, in light
 * and dark colors, inside a carousel and inside a column.
 */
package me.greenlight.dashboard.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.requiredWidthIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import me.greenlight.dashboard.R
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Elevated
import me.greenlight.ui.element.Illustration
import me.greenlight.ui.element.Sm
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.pattern.Start
import me.greenlight.ui.token.GLUiTheme
import me.greenlight.ui.token.greenlightDarkColors

/**
 * A null content description marks the coin image as decorative, so accessibility services skip it
 * and rely on the amount and label text beside it.
 */
@Composable
private fun CoinIllustration() = Image(
    painter = painterResource(id = R.drawable.illustration_level_up_stats_coin),
    contentDescription = null,
)

/**
 * Decorative in the same way as the coin image, and shown beside the experience amount.
 */
@Composable
private fun ExperienceIllustration() = Image(
    painter = painterResource(id = R.drawable.illustration_level_up_stats_lightning),
    contentDescription = null,
)

/**
 * Amounts are plain strings, so a value such as "2,700" keeps whatever grouping the caller
 * applied; the modifier parameter goes to the outer card, not to the inner column or row.
 */
@Composable
public fun LevelUpEngaged(
    headline: String,
    headlineIllustration: Illustration,
    coinAmount: String,
    coinLabel: String,
    experienceAmount: String,
    experienceLabel: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is extended with fillMaxWidth, so the card stretches across its parent
    // whatever width constraints the caller adds.
    Element.Card.Elevated(
        modifier = modifier.fillMaxWidth(),
        onClick = onClick,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Pattern.Headline.Illustrated.Sm.Start( headline, headlineIllustration)
            // A small fixed gap separates the headline from the stats row.
            Element.Space.Vertical.Sm()
            // requiredWidthIn overrides a narrower incoming constraint, so inside a parent under
            // 300dp wide the row still measures 300dp and can reach past the card edge instead of
            // squeezing the two details.
            Row(
                modifier = Modifier.requiredWidthIn(min = 300.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                // Both details carry weight 1f, so they split the row width evenly; a 300dp row
                // gives each 150dp, which leaves SpaceBetween no spare space to hand out.
                Pattern.Content.Illustrated.Detail.Sm.Start(
                    coinAmount,
                    coinLabel,
                    illustration = { CoinIllustration() },
                    modifier = Modifier.weight(weight = 1f),
                )
                // Besides the equal weight, this detail also asks for at least 100dp of width; its
                // arguments are named, so their order differs from the coin detail without effect.
                Pattern.Content.Illustrated.Detail.Sm.Start(
                    experienceAmount,
                    experienceLabel,
                    modifier = Modifier.weight(weight = 1f).widthIn(min = 100.dp),
                    illustration = { ExperienceIllustration() }
                )
            }
        }
    }
}

/**
 * Light-theme preview with sample strings for every text slot.
 */
@Preview
@Composable
private fun LevelUpEngagedPreview() = GLUiTheme {
    LevelUpEngaged(
        headline = "Take your financial education to the next level",
        headlineIllustration = Illustration.LevelUp,
        coinAmount = "300",
        coinLabel = "earn coins for every minute you engage with your dashboard",
        experienceAmount = "2,700",
        experienceLabel = "exceptional! you've earned lots of experience with your kid",
        onClick = { },
    )
}

/**
 * The same content under greenlightDarkColors, for checking the card against the dark palette.
 */
@Preview
@Composable
private fun LevelUpEngagedDarkPreview() = GLUiTheme(colors = greenlightDarkColors()) {
    LevelUpEngaged(
        headline = "Take your financial education to the next level",
        headlineIllustration = Illustration.LevelUp,
        coinAmount = "300",
        coinLabel = "earn coins for every minute you engage with your dashboard",
        experienceAmount = "2,700",
        experienceLabel = "exceptional! you've earned lots of experience with your kid",
        onClick = { },
    )
}

@Preview
@Composable
private fun LevelUpEngagedInfiniteCarouselPreview() = GLUiTheme {
    // Three placeholder Unit items with index 0 selected and zero progress; the item lambda
    // ignores both of its parameters and draws the same card in every slot.
    CarouselDotRow(
        items = listOf(Unit, Unit, Unit),
        selectedItemPercentage = 0f,
        selectedIndex = 0,
    ) { _, _ ->
        LevelUpEngaged(
            headline = "Take your financial education to the next level",
            headlineIllustration = Illustration.LevelUp,
            coinAmount = "300",
            coinLabel = "earn coins for every minute you engage with your dashboard",
            experienceAmount = "2,700",
            experienceLabel = "exceptional! you've earned lots of experience with your kid",
            onClick = { },
        )
    }
}

@Preview
@Composable
private fun LevelUpEngagedFiniteCarouselPreview() = GLUiTheme {
    // A one-item list, so the carousel has only a single card to show.
    CarouselDotRow(
        items = listOf(Unit),
        selectedItemPercentage = 0f,
        selectedIndex = 0,
    ) { _, _ ->
        LevelUpEngaged(
            headline = "Take your financial education to the next level",
            headlineIllustration = Illustration.LevelUp,
            coinAmount = "300",
            coinLabel = "earn coins for every minute you engage with your dashboard",
            experienceAmount = "2,700",
            experienceLabel = "exceptional! you've earned lots of experience with your kid",
            onClick = { },
        )
    }
}

@Preview
@Composable
private fun LevelUpEngagedRootListPreview() = GLUiTheme {
    // The Column wrapper places the card as a list child, and fillMaxWidth then takes the column's
    // width.
    Column {
        LevelUpEngaged(
            headline = "Take your financial education to the next level",
            headlineIllustration = Illustration.LevelUp,
            coinAmount = "300",
            coinLabel = "earn coins for every minute you engage with your dashboard",
            experienceAmount = "2,700",
            experienceLabel = "exceptional! you've earned lots of experience with your kid",
            onClick = { },
        )
    }
}

@Preview
@Composable
private fun LevelUpEngagedNonRootListPreview() = GLUiTheme {
    // The card sits in a plain Column here as well, so it gets the same layout as in the root list
    // preview.
    Column {
        LevelUpEngaged(
            headline = "Take your financial education to the next level",
            headlineIllustration = Illustration.LevelUp,
            coinAmount = "300",
            coinLabel = "earn coins for every minute you engage with your dashboard",
            experienceAmount = "2,700",
            experienceLabel = "exceptional! you've earned lots of experience with your kid",
            onClick = { },
        )
    }
}
