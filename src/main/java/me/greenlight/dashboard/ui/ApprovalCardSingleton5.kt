/*
 * Renders one ApprovalCard.Notification with a teal card illustration and fixed texts. The card
 * sits inside a Box padded by the theme's medium spacing, and the whole thing is a composable
 * lambda value.
 */
package me.greenlight.dashboard.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.ui.element.Illustration
import me.greenlight.ui.token.GLUiTheme

/**
 * Because this is a composable function-typed property, callers invoke it as
 * ApprovalCardSingleton5() inside a composition; it takes no parameters and holds no state.
 */
internal val ApprovalCardSingleton5: @Composable () -> Unit = {
                        Box(modifier = Modifier.padding(GLUiTheme.spacing.md)) {
                            // Both callbacks are empty, so tapping or dismissing changes nothing;
                            // the card fills the available width at the wide card height.
                            ApprovalCard.Notification(
                                illustration = Illustration.CardTeal,
                                headline = "Verify your bank account",
                                subheadline = "Chase ****1234",
                                supportingText = "Verify account",
                                openClick = {},
                                onDismiss = {},
                                modifier = Modifier.fillMaxWidth().height(ApprovalCard.WideApprovalCardHeight),
                                actionAccessibilityLabel = "Notification",
                            )
                        }
                    }
