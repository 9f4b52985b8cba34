package me.greenlight.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.GLUiThemeDark
import me.greenlight.ui.element.Caption
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.LocalContentColor
import me.greenlight.ui.element.Xxs
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.pattern.Sm
import me.greenlight.ui.token.GLUiTheme

@Suppress("unused")
object Transaction {

    /**
     * This DeprecatedTransaction version is kept for binary compatibility with callers that pass a required
     * `description`. It forwards all arguments to [invoke].
     */
    @Deprecated("Maintained for binary compatibility. Use overload with optional description instead", level = DeprecationLevel.HIDDEN)
    @Composable
    fun DeprecatedTransaction(
        title: String,
        subtitle: String,
        description: String,
        status: String? = null,
        badge: @Composable () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // Because description is non-null here, callers of this overload always get the
        // description layout.
        invoke(
            title = title,
            subtitle = subtitle,
            description = description,
            status = status,
            badge = badge,
            modifier = modifier,
        )
    }

    /**
     * Transaction is a compound pattern that lays out the parts of a transaction in a row:
     * the title and subtitle (and optional description) on the left, the badge and optional status on the right.
     *
     * Optionally apply a modifier to control the size, position, and responsive behavior of the component.
     * @param title The label that indicates the main information of the transaction.
     * @param subtitle The label that provides additional information about the transaction.
     * @param description Optional label shown under the subtitle; when null the detail layout is used.
     * @param status Optional label shown below the badge, at the right of the transaction; hidden when blank.
     * @param badge Slot for status and indicators for a transaction.
     * @param modifier Modifier to be applied to the layout.
     */
    @Composable
    operator fun invoke(
        title: String,
        subtitle: String,
        description: String? = null,
        status: String? = null,
        badge: @Composable () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {

            // Only null selects the detail layout; an empty or blank description still uses the
            // description layout.
            if(description != null) {
                // The weight gives the text column the width left over after the unweighted badge
                // column is measured, so long text cannot push the badge out of the row.
                Pattern.Content.Base.Description.Sm(
                    title = title,
                    subtitle = subtitle,
                    description = description,
                    modifier = Modifier.weight(1F),
                )
            } else {
                Pattern.Content.Base.Detail.Sm(
                    title = title,
                    subtitle = subtitle,
                    modifier = Modifier.weight(1F),
                )
            }

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End,
            ) {

                badge()

                // This spacer is composed whether or not a status follows.
                Element.Space.Vertical.Xxs()

                // isNullOrBlank also smart-casts status to a non-null String for the caption
                // below.
                if (!status.isNullOrBlank()) {
                    // The subdued color applies only to the status caption; the badge keeps the
                    // surrounding content color.
                    CompositionLocalProvider(
                        LocalContentColor provides GLUiTheme.colors.onScreenSurfaceSubdued,
                    ) {
                        Element.Text.Caption(
                            text = status,
                        )
                    }
                }
            }
        }
    }
}
