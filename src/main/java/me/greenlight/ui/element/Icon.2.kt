package me.greenlight.ui.element

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import me.greenlight.ui.token.GLUiTheme

/**
 * Sizes step up by 8dp each: 16, 24, then 32.
 */
val IconSizeXs = 16.dp
val IconSizeSm = 24.dp
val IconSizeMd = 32.dp

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun LocalContentColorPreview() {
    GLUiTheme {
        // Only the content colour is provided here and no tint is passed, so this shows the icon
        // under LocalContentColor alone.
        CompositionLocalProvider(LocalContentColor provides Color.Cyan) {
            Icon.Calendar.Md()
        }
    }
}

/**
 * A black background keeps the cyan and blue from the locals visible against a dark surface.
 */
@Preview(showBackground = true, backgroundColor = 0xFF000000)
@Composable
private fun LocalContentAndAssetColorPreview() {
    GLUiTheme {
        CompositionLocalProvider(
            LocalContentColor provides Color.Cyan,
            LocalAssetColor provides Color.Blue,
        ) {
            Icon.Calendar.Md()
        }
    }
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun ContentAndAssetColorWithExplicitTintPreview() {
    GLUiTheme {
        CompositionLocalProvider(
            LocalContentColor provides Color.Cyan,
            LocalAssetColor provides Color.Blue,
        ) {
            // Same locals as the preview above plus an explicit tint, so the two can be compared
            // side by side.
            Icon.Calendar.Md(tint = Color.Magenta)
        }
    }
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun NoColorConfiguredMagentaPreview() {
    GLUiTheme {
        // No colour locals and no tint, so the icon draws with whatever GLUiTheme alone supplies.
        Icon.Calendar.Md()
    }
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun SmExplicitTintPreview() {
    GLUiTheme {
        Icon.Calendar.Sm(tint = Color.Blue)
    }
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
internal fun IconSizesPreview(
    @PreviewParameter(IconPreviewDataProvider::class) data: IconPreviewData,
) {
    GLUiTheme {
        // Any other IconSize draws nothing. The provider only supplies Xs, Sm and Md.
        when (data.size) {
            IconSize.Xs -> Icon.Calendar.Xs()
            IconSize.Sm -> Icon.Calendar.Sm()
            IconSize.Md -> Icon.Calendar.Md()
            else -> Unit
        }
    }
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun IconsPreview() {
    GLUiTheme {
        // One row per Icon entry, with its name followed by the Xs, Sm and Md sizes in a line.
        Icon.entries.forEach {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(text = "${it.name}:", modifier = Modifier.padding(horizontal = 8.dp))
                it.Xs()
                it.Sm()
                it.Md()
                Spacer(modifier = Modifier.width(8.dp))
            }
        }
    }
}
