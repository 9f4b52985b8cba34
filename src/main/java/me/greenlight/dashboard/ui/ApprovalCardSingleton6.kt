/*
 * Lays out a request card and a notification card side by side in one horizontally scrollable Row,
 * separated by a horizontal line element of small theme width. Both cards use the same
 * ApprovalCard width and height constants. Every click and dismiss callback is an empty lambda, so
 * the layout responds only to scrolling.
 */
package me.greenlight.dashboard.ui

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Horizontal
import me.greenlight.ui.element.Illustration
import me.greenlight.ui.token.GLUiTheme

/**
 * IntrinsicSize.Max sizes the Row to its tallest child's maximum intrinsic height.
 * horizontalScroll comes after fillMaxWidth and padding, so the viewport is the padded full width
 * while the content may be wider; rememberScrollState keeps the offset across recompositions.
 */
internal val ApprovalCardSingleton6: @Composable () -> Unit = {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(GLUiTheme.spacing.sm)
                                .height(IntrinsicSize.Max)
                                .horizontalScroll(rememberScrollState()),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                            // Both Person entries pass a null avatarUrl, leaving how a missing
                            // image is shown to ApprovalCard.Request.
                            ApprovalCard.Request(
                                openClick = {},
                                approveClick = {},
                                denyClick = {},
                                headline = "Request",
                                requestorText = "Olivia requested $20.00",
                                recipientText = "to Spend Anywhere",
                                modifier = Modifier.width(ApprovalCard.ApprovalCardWidth).height(ApprovalCard.ApprovalCardHeight),
                                receiver = ApprovalCard.Person(avatarUrl = null, name = "Receiver"),
                                sender = ApprovalCard.Person(avatarUrl = null, name = "Sender"),
                            )
                            // With only a width set, this element acts as the gap between the two
                            // cards.
                            Element.Line.Horizontal( modifier = Modifier.width(GLUiTheme.spacing.sm))
                            // No actionAccessibilityLabel is passed here, so the Notification
                            // parameter's default value applies.
                            ApprovalCard.Notification(
                                illustration = Illustration.CardTeal,
                                headline = "Verify your bank account",
                                subheadline = "Chase ****1234",
                                supportingText = "Verify account",
                                openClick = {},
                                onDismiss = {},
                                modifier = Modifier.width(ApprovalCard.ApprovalCardWidth).height(ApprovalCard.ApprovalCardHeight),
                            )
                        }
                    }
