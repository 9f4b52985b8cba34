package me.greenlight.movemoney.ui

import androidx.compose.ui.unit.dp

/**
 * Upper bound on content width, in density-independent pixels.
 */
val MAX_WIDTH = 504.dp
/** Corner radius for picture boxes */
val PictureBoxCornerRadius = 16.dp
