/*
 * Defines a shared layout constant, a maximum width of 504 dp.
 */
package me.greenlight.ssg.ui

import androidx.compose.ui.unit.dp

val MAX_WIDTH = 504.dp
