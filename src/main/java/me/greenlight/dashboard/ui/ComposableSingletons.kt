/*
 * Holds ready-made composable lambdas. Each one is stored once in a val and renders a single UI
 * component with fixed sample arguments and no-op click handlers. The lambdas are grouped into
 * nested objects, one per component family, and numbered within each group. Nothing here holds
 * mutable state. A caller just invokes a lambda inside a composition, since every value is typed
 * @Composable and needs a composer to run.
 */
package me.greenlight.dashboard.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import me.greenlight.dashboard.sdui.SDUiLevelUpEngaged
import me.greenlight.sdui.component.standard.containers.VerticalList
import me.greenlight.ui.component.PersonSelection
import me.greenlight.ui.element.Icon
import me.greenlight.ui.token.GLUiTheme

/**
 * As an object, each lambda is created on first access and then shared, so repeated compositions
 * reuse the same instance instead of allocating a new one.
 */
internal object ComposableSingletons {

    internal object FinlitKt {
        internal val lambda_1: @Composable () -> Unit = {
            FinlitBadge(
                text = "New"
            )
        }
        internal val lambda_2: @Composable () -> Unit = {
            FinlitCard(
                title = "Sample Card",
                text = "Description",
                image = "icon",
                onClick = {}
            )
        }
        internal val lambda_3: @Composable () -> Unit = {
            FinlitFooter(
                year = 2025,
                modifier = Modifier.testTag("tag")
            )
        }
        /**
         * The actions slot takes its own composable lambda, here a single Button with a no-op
         * onClick and an Action label.
         */
        internal val lambda_4: @Composable () -> Unit = {
            FinlitHeader(
                title = "Dashboard",
                status = "Active",
                actions = {
                    Button(
                        onClick = {}
                    ) { Text(text = "Action") }
                }
            )
        }
        /**
         * Passes an empty image string and showBorder = true alongside a Promotion type tag, so
         * this sample combines a bordered item with no image path.
         */
        internal val lambda_5: @Composable () -> Unit = {
            FinlitListItem(
                key = "list-item-key",
                title = "Title",
                tag = Tag.Type("Promotion"),
                asset = "notifications",
                caption = "Caption",
                subtitle = "Subtitle",
                image = "",
                showBorder = true,
            )
        }
        /**
         * Gives the image an empty path and a null nodeId; the test tag still lets a UI test
         * locate the node.
         */
        internal val lambda_6: @Composable () -> Unit = {
            FinlitRemoteImage(
                modifier = Modifier.testTag("remote_image"),
                path = "",
                nodeId = null
            )
        }
        internal val lambda_7: @Composable () -> Unit = {
            FinlitSectionHeader(text = "Promotions")
        }
        /**
         * Builds a VerticalList holding one SDUiLevelUpEngaged card and immediately calls
         * Ui(Modifier) on it, so rendering goes through the list object's own Ui method rather
         * than a top-level composable. Here progress is null while progressText reads 1200/1500,
         * so the shown text and the progress value are set independently.
         */
        internal val lambda_8: @Composable () -> Unit = {
            VerticalList(
                key = "test",
                layoutType = false,
                cards = listOf(
                    SDUiLevelUpEngaged(
                        key = "levelUp",
                        title = "Level Up",
                        iconPath = "illustration_star_teal",
                        levelBadgeText = "1000",
                        coinsLabel = "Coins",
                        progressText = "1200/1500",
                        nextLevelText = "To Level 15",
                        progress = null
                    )
                )
            ).Ui(Modifier)
        }
    }

    internal object GreenlightFooterKt {
        internal val lambda_1: @Composable () -> Unit = {
            GreenlightFooter()
        }
    }

    internal object HelpKt {
        internal val lambda_1: @Composable () -> Unit = {
            Help(
                title = "Need Help?",
                subtitle = "Visit our help center or contact our support team 24/7",
                onClick = {},
                modifier = Modifier.padding(16.dp)
            )
        }
    }

    internal object HomeNavigationBarKt {
        /**
         * Calls PersonSelection.invoke with positional arguments: 0, the items from
         * createHomeItems(), a no-op callback and a modifier. Because background comes before
         * padding in the chain, the surface colour also fills the lg top and md bottom padding.
         */
        internal val lambda_1: @Composable () -> Unit = {
            PersonSelection.invoke(
                0,
                createHomeItems(),
                {},
                Modifier
                    .background(GLUiTheme.colors.screenSurface)
                    .padding(top = GLUiTheme.spacing.lg, bottom = GLUiTheme.spacing.md)
            )
        }
        /**
         * Identical call and arguments to lambda_1, so both lambdas produce the same output.
         */
        internal val lambda_2: @Composable () -> Unit = {
            PersonSelection.invoke(
                0,
                createHomeItems(),
                {},
                Modifier
                    .background(GLUiTheme.colors.screenSurface)
                    .padding(top = GLUiTheme.spacing.lg, bottom = GLUiTheme.spacing.md)
            )
        }
    }

    internal object IconChipKt {
        internal val lambda_1: @Composable () -> Unit = {
            IconChip(
                asset = Icon.InfoCircleFilled,
                caption = "Level Up"
            )
        }
    }

    internal object InfoCardKt {
        internal val lambda_1: @Composable () -> Unit = {
            InfoCard(
                icon = Icon.InfoCircle,
                iconTint = GLUiTheme.colors.primary,
                title = "Title",
                subtitle = "Subtitle",
                modifier = Modifier.padding(16.dp)
            )
        }
    }

}
