/*
 * Provides composable lambdas that render AllowanceParent with fixed sample data in two cases: a
 * short payment schedule and long placeholder text. lambda4 and lambda6 place lambda3 and lambda5
 * inside a Surface painted with the theme's screen surface color, so the same content also shows
 * on that background. Every click callback is empty.
 */
package me.greenlight.earn.features.allowance.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.ui.element.Surface
import me.greenlight.ui.token.GLUiTheme

/**
 * Short values: a schedule title, a dollar amount and a next-payment subtitle; both click handlers
 * do nothing, and padding comes from the theme's md spacing.
 */
internal val lambda1: @Composable () -> Unit = {
    AllowanceParent(
        title = "Weekly on Fri",
        content = "$5.00",
        ctaLabel = "Edit",
        subtitle = "Next payment on Friday, July 14",
        onCtaClick =  { },
        onContainerClick =  { },
        modifier = Modifier.padding(GLUiTheme.spacing.md)
    )
}

/**
 * Every text slot gets long placeholder text, which shows how title, content, button label and
 * subtitle lay out when they run past one line.
 */
internal val lambda2: @Composable () -> Unit = {
    AllowanceParent(
        title = "A common form of Lorem ipsum reads",
        content = "Lorem ipsum dolor sit, sed do ut et magna. Ut ad minim, ut ex ea. Dolor in eu. Non sunt in qui anim id est.",
        ctaLabel = "Secondary button",
        subtitle = "Lorem ipsum dolor sit amet, sed do ut et magna. Ut ad minim, ut ex ea. Dolor in eu. Non sunt in qui anim id est.",
        onCtaClick =  { },
        onContainerClick =  { },
        modifier = Modifier.padding(GLUiTheme.spacing.md)
    )
}

internal val lambda3: @Composable () -> Unit = {
    AllowanceParent(
        title = "Weekly on Fri",
        content = "$5.00",
        ctaLabel = "Edit",
        subtitle = "Next payment on Friday, July 14",
        onCtaClick =  { },
        onContainerClick =  { },
        modifier = Modifier.padding(GLUiTheme.spacing.md)
    )
}

/**
 * lambda3 is passed as the Surface content.
 */
internal val lambda4: @Composable () -> Unit = {
    Surface(color = GLUiTheme.colors.screenSurface, content = lambda3)
}

internal val lambda5: @Composable () -> Unit = {
    AllowanceParent(
        title = "A common form of Lorem ipsum reads",
        content = "Lorem ipsum dolor sit, sed do ut et magna. Ut ad minim, ut ex ea. Dolor in eu. Non sunt in qui anim id est.",
        ctaLabel = "Secondary button",
        subtitle = "Lorem ipsum dolor sit amet, sed do ut et magna. Ut ad minim, ut ex ea. Dolor in eu. Non sunt in qui anim id est.",
        onCtaClick =  { },
        onContainerClick =  { },
        modifier = Modifier.padding(GLUiTheme.spacing.md)
    )
}

/**
 * Same Surface wrapping as lambda4, here around the long-text case in lambda5.
 */
internal val lambda6: @Composable () -> Unit = {
    Surface(color = GLUiTheme.colors.screenSurface, content = lambda5)
}
