/*
 * Keeps composable lambdas as single shared instances in one object, so callers reuse the same
 * function value instead of building a new one each time. One lambda draws a small loading
 * spinner. The rest come in pairs: the first builds a fixed list of TransactionDetailsListItem
 * rows, turns it into an immutable list and hands it to Data with an empty callback, and the
 * second wraps that first lambda in Screen. The four sample lists differ only in the header fields
 * and in whether a note line or a notes thread follows the header.
 */
package me.greenlight.activity.details

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.toImmutableList
import me.greenlight.activity.data.TransactionInfo
import me.greenlight.ui.Screen
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Sm
import me.greenlight.ui.token.GLUiTheme

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
object ComposableSingletonsTransactionDetailsScreenKt {
    /**
     * The AnimatedVisibilityScope receiver means this spinner can only be invoked where such a
     * scope is supplied, such as AnimatedVisibility content. Its colour comes from the current
     * GLUiTheme subdued on-surface colour rather than a fixed value.
     */
    internal val `lambda-1`: @Composable AnimatedVisibilityScope.() -> Unit =
        {
            Element.LoadingSpinner.Sm(
                color = GLUiTheme.colors.onScreenSurfaceSubdued,
            )
        }

    // Sample data: header with both lines, a note line and request info
    internal val `lambda-2`: @Composable () -> Unit =
        {
            Data(
                listOf(
                    TransactionDetailsListItem.Header(
                        "+\$200",
                        "From Parent's Wallet",
                        "To Jeremy",
                        "\u26a1\ufe0f",
                        TransactionInfo.Status.Declined,
                    ),
                    TransactionDetailsListItem.Divider,
                    TransactionDetailsListItem.InfoLine(
                        "Note",
                        "You added \$1 to Parent's Wallet(JPMORGAN CHASE - 0355)",
                    ),
                    TransactionDetailsListItem.InfoLine("Date", "03/27/2023"),
                    TransactionDetailsListItem.InfoLine("Time", "11:02AM"),
                    TransactionDetailsListItem.InfoLine("Status", "Declined"),
                    TransactionDetailsListItem.InfoLine("Requested By", "dad"),
                    TransactionDetailsListItem.Divider,
                    TransactionDetailsListItem.Footer,
                    TransactionDetailsListItem.Divider,
                ).toImmutableList(),
                { },
            )
        }

    /**
     * Screen receives the first sample as its content slot, so the rows built in `lambda-2` are
     * drawn inside whatever surface Screen provides. The empty lambda given to Data there does
     * nothing when it is called.
     */
    internal val `lambda-3`: @Composable () -> Unit =
        {
            Screen(content = `lambda-2`)
        }

    // Sample data: header without a title
    internal val `lambda-4`: @Composable () -> Unit =
        {
            Data(
                listOf(
                    TransactionDetailsListItem.Header(
                        "+\$200",
                        null,
                        "To Jeremy",
                        "\u26a1\ufe0f",
                        TransactionInfo.Status.Declined,
                    ),
                    TransactionDetailsListItem.Divider,
                    TransactionDetailsListItem.InfoLine("Date", "03/27/2023"),
                    TransactionDetailsListItem.InfoLine("Time", "11:02AM"),
                    TransactionDetailsListItem.InfoLine("Status", "Declined"),
                    TransactionDetailsListItem.InfoLine("Requested By", "dad"),
                    TransactionDetailsListItem.Divider,
                    TransactionDetailsListItem.Footer,
                    TransactionDetailsListItem.Divider,
                ).toImmutableList(),
                { },
            )
        }

    /**
     * Uses the same wrapping as the first pair, applied to the sample whose header passes null as
     * its second argument, so it can be set beside `lambda-3` to compare the header with and
     * without that field.
     */
    internal val `lambda-5`: @Composable () -> Unit =
        {
            Screen(content = `lambda-4`)
        }

    // Sample data: header without a subtitle
    internal val `lambda-6`: @Composable () -> Unit =
        {
            Data(
                listOf(
                    TransactionDetailsListItem.Header(
                        "+\$200",
                        "From Parent's Wallet",
                        null,
                        "\u26a1\ufe0f",
                        TransactionInfo.Status.Declined,
                    ),
                    TransactionDetailsListItem.Divider,
                    TransactionDetailsListItem.InfoLine("Date", "03/27/2023"),
                    TransactionDetailsListItem.InfoLine("Time", "11:02AM"),
                    TransactionDetailsListItem.InfoLine("Status", "Declined"),
                    TransactionDetailsListItem.InfoLine("Requested By", "dad"),
                    TransactionDetailsListItem.Divider,
                    TransactionDetailsListItem.Footer,
                    TransactionDetailsListItem.Divider,
                ).toImmutableList(),
                { },
            )
        }

    /**
     * Wraps the sample whose header has null in its third argument instead of the second, so
     * together with `lambda-5` both single-null header cases are covered while every other row
     * stays the same.
     */
    internal val `lambda-7`: @Composable () -> Unit =
        {
            Screen(content = `lambda-6`)
        }

    // Sample data: header followed by a notes thread
    internal val `lambda-8`: @Composable () -> Unit =
        {
            Data(
                listOf(
                    TransactionDetailsListItem.Header(
                        "+\$200",
                        "From Parent's Wallet",
                        "To Jeremy",
                        "\u26a1\ufe0f",
                        TransactionInfo.Status.Declined,
                    ),
                    TransactionDetailsListItem.Divider,
                    TransactionDetailsListItem.Notes(
                        listOf(
                            TransactionDetailsListItem.Notes.Note(
                                "123",
                                "Thanks Mom!",
                                "Marcus",
                                "",
                                "image-url",
                                TransactionDetailsListItem.Notes.Note.Alignment.End,
                            ),
                            TransactionDetailsListItem.Notes.Note(
                                "123",
                                "No problem!",
                                "Jane",
                                "",
                                null,
                                TransactionDetailsListItem.Notes.Note.Alignment.Start,
                            ),
                        ),
                    ),
                    TransactionDetailsListItem.Divider,
                    TransactionDetailsListItem.InfoLine("Date", "03/27/2023"),
                    TransactionDetailsListItem.InfoLine("Time", "11:02AM"),
                    TransactionDetailsListItem.InfoLine("Status", "Declined"),
                    TransactionDetailsListItem.InfoLine("Requested By", "dad"),
                    TransactionDetailsListItem.Divider,
                    TransactionDetailsListItem.Footer,
                    TransactionDetailsListItem.Divider,
                ).toImmutableList(),
                { },
            )
        }

    /**
     * Wraps the notes sample, the only one built with a Notes row. It holds two Note entries with
     * End and Start alignment; the first carries an image value and the second has null in that
     * position. The notes sit between the header divider and the info lines.
     */
    internal val `lambda-9`: @Composable () -> Unit =
        {
            Screen(content = `lambda-8`)
        }
}
