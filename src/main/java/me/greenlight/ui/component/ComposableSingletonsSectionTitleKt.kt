/*
 * Holds four composable lambdas that each call SectionTitle with fixed literal arguments, so the
 * same header layouts can be rendered without building them inline. Because they are vals on a
 * singleton object, each lambda is created once and the same instance is returned on every access.
 * None take parameters or share state, so they can be used in any order.
 */
package me.greenlight.ui.component

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

@Suppress("ktlint")
object `ComposableSingletons$SectionTitleKt` {
  /**
   * Passes only a title and subtitle, leaving every other SectionTitle parameter at its default.
   */
  internal val lambda_3: @Composable () -> Unit = {
      SectionTitle(
        title = "Notifications",
        subtitle = "Your notifications",
      )
    }

  /**
   * Uses the same text as lambda_3 plus actionText; onActionClick is not passed, so its default
   * applies.
   */
  internal val lambda_4: @Composable () -> Unit = {
      SectionTitle(
        title = "Notifications",
        subtitle = "Your notifications",
        actionText = "View all",
      )
    }

  /**
   * Stacks five rows vertically, one per badgeVariant: neutral, positive, negative, warning,
   * accent. Each row has the same rightSlotValue and an explicit null onActionClick.
   */
  internal val lambda_5: @Composable () -> Unit = {
      Column {
        // badgeVariant is a plain string, so a misspelled variant is not caught at compile time.
        SectionTitle(
          title = "SectionTitleWithNeutralBadge",
          rightSlotValue = "4 Pending",
          badgeVariant = "neutral",
          onActionClick = null,
        )
        SectionTitle(
          title = "SectionTitleWithPositiveBadge",
          rightSlotValue = "4 Pending",
          badgeVariant = "positive",
          onActionClick = null,
        )
        SectionTitle(
          title = "SectionTitleWithNegativeBadge",
          rightSlotValue = "4 Pending",
          badgeVariant = "negative",
          onActionClick = null,
        )
        SectionTitle(
          title = "SectionTitleWithWarningBadge",
          rightSlotValue = "4 Pending",
          badgeVariant = "warning",
          onActionClick = null,
        )
        SectionTitle(
          title = "SectionTitleWithAccentBadge",
          rightSlotValue = "4 Pending",
          badgeVariant = "accent",
          onActionClick = null,
        )
      }
    }

  /**
   * Matches lambda_5 row for row, except each row also passes actionText and a non-null
   * onActionClick that does nothing.
   */
  internal val lambda_6: @Composable () -> Unit = {
      Column {
        SectionTitle(
          title = "SectionTitleWithNeutralBadge",
          rightSlotValue = "4 Pending",
          badgeVariant = "neutral",
          actionText = "Subtitle",
          onActionClick = {},
        )
        SectionTitle(
          title = "SectionTitleWithPositiveBadge",
          rightSlotValue = "4 Pending",
          badgeVariant = "positive",
          actionText = "Subtitle",
          onActionClick = {},
        )
        SectionTitle(
          title = "SectionTitleWithNegativeBadge",
          rightSlotValue = "4 Pending",
          badgeVariant = "negative",
          actionText = "Subtitle",
          onActionClick = {},
        )
        SectionTitle(
          title = "SectionTitleWithWarningBadge",
          rightSlotValue = "4 Pending",
          badgeVariant = "warning",
          actionText = "Subtitle",
          onActionClick = {},
        )
        SectionTitle(
          title = "SectionTitleWithAccentBadge",
          rightSlotValue = "4 Pending",
          badgeVariant = "accent",
          actionText = "Subtitle",
          onActionClick = {},
        )
      }
    }

}
