package me.greenlight.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.token.GLUiTheme
import me.greenlight.ui.token.defGLColor
import me.greenlight.ui.token.defGLCorner

@Composable
private fun ActionSheetDarkPreview() {
    GLUiThemeDark {
        ActionSheet(
            items = previewActionSheetItems,
            onSelectedItem = {}
        )
    }
}

/**
 * Previews the sheet on the bottom sheet's background and top-rounded shape, outside a real
 * dialog.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun ActionSheetBottomSheetPreview() {
    GLUiTheme {
        // Only the top corners are rounded, matching a sheet attached to the screen's bottom edge.
        val shape = RoundedCornerShape(
            topStart = defGLCorner.complexShapeCorner.topStart,
            topEnd = defGLCorner.complexShapeCorner.topEnd
        )
        LazyColumn(
            modifier = Modifier.background(
                color = defGLColor.backgroundColor,
                shape = shape
            )
        ) {
            item {
                ActionSheet(
                    items = previewActionSheetItems,
                    onSelectedItem = {}
                )
            }
        }
    }
}

/**
 * Same layout as ActionSheetBottomSheetPreview.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun ActionSheetPreview() {
    GLUiTheme {
        val shape = RoundedCornerShape(
            topStart = defGLCorner.complexShapeCorner.topStart,
            topEnd = defGLCorner.complexShapeCorner.topEnd
        )
        LazyColumn(
            modifier = Modifier.background(
                color = defGLColor.backgroundColor,
                shape = shape
            )
        ) {
            item {
                ActionSheet(
                    items = previewActionSheetItems,
                    onSelectedItem = {}
                )
            }
        }
    }
}
