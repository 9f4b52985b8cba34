/*
 * Renders a full-width, horizontally centered empty state for dashboard sections: an 80dp
 * illustration, a title, a centered subtitle and a small primary button that calls the caller's
 * onClick, with spacing tokens between each element. A preview shows it with sample card copy.
 */
package me.greenlight.dashboard.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Illustration
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Small
import me.greenlight.ui.element.Title3
import me.greenlight.ui.element.Xs
import me.greenlight.ui.token.GLUiTheme

/**
 * Compact inline empty state rendered inside dashboard sections: an illustration, a title,
 * a centered subtitle and a small primary call-to-action button.
 */
@Composable
fun SectionEmptyState(
    title: String,
    subtitle: String,
    ctaLabel: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Padding comes after fillMaxWidth, so it insets the content within the full width; merging
    // descendant semantics lets accessibility services read the texts as one node.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(GLUiTheme.spacing.md)
            .semantics(mergeDescendants = true) { },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Illustration.CardEmptyTransactions(Modifier.size(80.dp))

        Element.Space.Vertical.Lg()

        Element.Text.Title3(title)

        Element.Space.Vertical.Xs()

        Element.Text.Body2(
            subtitle,
            textAlign = TextAlign.Center
        )

        Element.Space.Vertical.Md()

        // The wrapper lambda is remembered with onClick as its key, so the button receives the
        // same instance across recompositions until a different onClick is passed.
        Element.Button.Primary.Small(
            ctaLabel,
            remember(onClick) { { onClick() } }
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun EmptyStatePreview() {
    // The preview is wrapped in GLUiTheme so the section renders under the app theme.
    GLUiTheme {
        SectionEmptyState(
            title = "No cards yet",
            subtitle = "Add your first card to get started.",
            ctaLabel = "Add card",
            onClick = {}
        )
    }
}
