package me.greenlight.movemoney.v3.scanqr

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import me.greenlight.movemoney.R
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Title2
import me.greenlight.ui.token.GLUiTheme

/**
 * Renders a QR code encoding [link].
 *
 * The QR is rasterized to a bitmap sized to the minimum width and height
 * constraints of the layout; the bitmap is regenerated when [link], the size, density or colors change.
 *
 * @param link The URL or text to encode in the QR code.
 * @param modifier Modifier to be applied to the layout.
 * @param backgroundColor The background color of the QR code.
 * @param contentColor The color of the QR code modules.
 * @param contentDescription Accessibility description of the QR code.
 */
@Composable
fun QRCode(
    link: String,
    modifier: Modifier = Modifier,
    backgroundColor: Color = GLUiTheme.colors.primarySurface,
    contentColor: Color = GLUiTheme.colors.primaryVariant,
    contentDescription: String = stringResource(R.string.cd_scan_qr_code),
) {
    BoxWithConstraints(modifier = modifier) {
        // Pixel sizes come from the minimum constraints, so under wrap-content parents they can be
        // 0. toInt() truncates: 300.dp at density 2.625 is 787.5px, which becomes 787.
        val minWidthPx = minWidth.dpToPx()
        val minHeightPx = minHeight.dpToPx()
        // Keyed on link, pixel size and colors, so changes to size, density or colors regenerate
        // the bitmap.
        val qrCodeBitmap = remember(link, minWidthPx, minHeightPx, backgroundColor, contentColor) {
            QRCodeUtil.createBitMap(
                link,
                width = minWidthPx.toInt(),
                height = minHeightPx.toInt(),
                backgroundColor = backgroundColor.toArgb(),
                contentColor = contentColor.toArgb(),
            )
        }
        // The outer modifier applies only to the box, not to the text.
        if (qrCodeBitmap == null) {
            Element.Text.Title2(
                "Failed to generate QR Code",
                modifier = Modifier,
            )
        } else {
            // fillMaxSize fills the maximum constraints, so the image scales whenever they exceed
            // the minimum-sized bitmap.
            Image(
                bitmap = qrCodeBitmap.asImageBitmap(),
                contentDescription = contentDescription,
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(24.dp)),
            )
        }
    }
}

/**
 * Converts [this] Dp value to pixels using the current density.
 */
@Composable
private fun Dp.dpToPx(): Float = LocalDensity.current.run { this@dpToPx.toPx() }

/**
 * A fixed size makes the minimum and maximum constraints equal, so the bitmap matches the drawn
 * size.
 */
@Preview
@Composable
private fun QRCodePreview() {
    GLUiTheme {
        QRCode(
            modifier = Modifier.size(300.dp),
            link = "https://sample-link.example",
        )
    }
}
