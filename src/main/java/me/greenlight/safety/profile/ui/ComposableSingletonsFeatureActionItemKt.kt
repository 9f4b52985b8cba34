/*
 * Holds eight composable lambdas with fixed literal arguments, each rendering one arrangement of
 * feature action items. Six call FeatureActionItem.SimpleChevron or
 * FeatureActionItem.WithSubtitleOrBadge directly. The other two delegate to
 * WithLeadingIconAndSeparatorLine and PlaceholderContentFeatureActionItems. The object builds each
 * lambda once, and every access reuses that instance, so all callers share it.
 */
package me.greenlight.safety.profile.ui

import androidx.compose.runtime.Composable
import me.greenlight.safety.profile.presentation.model.BadgeInfo
import me.greenlight.ui.element.Illustration

object ComposableSingletonsFeatureActionItemKt {

    @Suppress("ktlint:standard:function-naming")
    internal val lambda_1 =
        @Composable {
            // Passes no arguments, so every setting it renders comes from that composable.
            WithLeadingIconAndSeparatorLine()
        }

    @Suppress("ktlint:standard:function-naming")
    internal val lambda_2 =
        @Composable {
            // This is the only SimpleChevron case without a separator, and it is paired with a
            // "success" badge.
            FeatureActionItem.SimpleChevron(
                title = "First title",
                illustration = Illustration.AddPersonTeal,
                hasSeparator = false,
                badgeInfo = BadgeInfo("Badge", "success"),
            )
        }

    @Suppress("ktlint:standard:function-naming")
    internal val lambda_3 =
        @Composable {
            // Uses the same title and illustration as lambda_2 but adds a separator and omits
            // badgeInfo, so it takes that parameter's default.
            FeatureActionItem.SimpleChevron(
                title = "First title",
                illustration = Illustration.AddPersonTeal,
                hasSeparator = true,
            )
        }

    @Suppress("ktlint:standard:function-naming")
    internal val lambda_4 =
        @Composable {
            // Lambdas 4 to 7 vary the action title (null or "Remind") against the badge (absent or
            // present), keeping the title, subtitle and separator fixed.
            FeatureActionItem.WithSubtitleOrBadge(
                illustration = Illustration.AddPersonTeal,
                title = "SOS Alert",
                hasSeparator = true,
                subtitle = "Subtitle with a large length and breadth",
                actionTitle = null,
            )
        }

    @Suppress("ktlint:standard:function-naming")
    internal val lambda_5 =
        @Composable {
            FeatureActionItem.WithSubtitleOrBadge(
                illustration = Illustration.AddPersonTeal,
                title = "SOS Alert",
                hasSeparator = true,
                subtitle = "Subtitle with a large length and breadth",
                actionTitle = "Remind",
            )
        }

    @Suppress("ktlint:standard:function-naming")
    internal val lambda_6 =
        @Composable {
            // Adds a badge with no action; named arguments allow this order to differ from
            // lambda_5 without effect.
            FeatureActionItem.WithSubtitleOrBadge(
                illustration = Illustration.AddPersonTeal,
                title = "SOS Alert",
                hasSeparator = true,
                actionTitle = null,
                badgeInfo = BadgeInfo("Needs Activation", "accent"),
                subtitle = "Subtitle with a large length and breadth",
            )
        }

    @Suppress("ktlint:standard:function-naming")
    internal val lambda_7 =
        @Composable {
            // Combines an action and a badge, and is the only lambda using Illustration.SosWhite.
            FeatureActionItem.WithSubtitleOrBadge(
                illustration = Illustration.SosWhite,
                title = "SOS Alert",
                hasSeparator = true,
                actionTitle = "Remind",
                badgeInfo = BadgeInfo("Needs Activation", "accent"),
                subtitle = "Subtitle with a large length and breadth",
            )
        }

    @Suppress("ktlint:standard:function-naming")
    internal val lambda_8 =
        @Composable {
            PlaceholderContentFeatureActionItems()
        }
}
