/*
 * Holds one fixed composable that renders a BlogPost with sample text, 16 dp padding and an empty
 * click handler.
 */
package me.greenlight.dashboard.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Capture-free composable lambdas used by BlogPost.kt.
 */
object ComposableSingletonsBlogPostKt {
    /**
     * The first argument is an empty string, and the second is the text "blog post image".
     */
    internal val lambda_1: @Composable () -> Unit = @Composable { BlogPost(
        "",
        "blog post image",
        title = "Win $1,000 this Financial Literacy Month",
        subtitle = "For every Future You story your kids watch through April 30th, your family will be entered to win $1,000 \u2014 up to five times per child! Tap to learn more.",
        modifier = Modifier.padding(16.dp),
        onClick = {}
    ) }
}
