/*
 * Holds reusable composable lambdas: the first two each show Loading, and the third shows the
 * second inside Screen.
 */
package me.greenlight.dashboard

import androidx.compose.runtime.Composable
import me.greenlight.ui.Screen

internal val lambda1: @Composable () -> Unit = { Loading() }

internal val lambda2: @Composable () -> Unit = { Loading() }

internal val lambda3: @Composable () -> Unit = { Screen { lambda2() } }
