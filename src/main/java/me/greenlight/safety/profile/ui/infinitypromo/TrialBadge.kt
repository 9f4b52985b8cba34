/*
 * Shows the trial-period string as caption text inside a rounded card with a 95% opaque primary
 * surface color, plus a preview that renders it inside GLUiTheme.
 */
package me.greenlight.safety.profile.ui.infinitypromo

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import me.greenlight.safety.profile.R
import me.greenlight.ui.token.GLUiTheme

@Composable
fun TrialBadge() {
    Card(
        shape = RoundedCornerShape(16.dp),
        backgroundColor = GLUiTheme.colors.primarySurface.copy(0.95f),
    ) {
        // An empty click handler and a null annotation tag are passed, so clicking the text
        // triggers nothing here.
        GLAnnotatedText(
            text = stringResource(id = R.string.promotion_info_trial_period),
            onLinkClicked = {},
            style = GLUiTheme.typography.caption,
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 12.dp),
            annotationTag = null,
        )
    }
}

@Preview(showBackground = true)
@Composable
fun TrialBadgePreview() {
    GLUiTheme {
        TrialBadge()
    }
}
