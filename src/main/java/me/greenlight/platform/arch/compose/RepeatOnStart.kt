package me.greenlight.platform.arch.compose

import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import me.greenlight.compose.contrib.RepeatOnStart as contribRepeatOnStart

/**
 * me.greenlight.compose.contrib.RepeatOnStart, under the package that arch code imports it from.
 */
@Composable
inline fun LifecycleOwner.RepeatOnStart(key: Any? = Unit, noinline block: suspend () -> Unit) =
    contribRepeatOnStart(key, block)
