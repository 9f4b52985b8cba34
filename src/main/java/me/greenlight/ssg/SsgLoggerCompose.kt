/*
 * Supplies an SsgLogger to Compose content through a static composition local. Reading
 * LocalSsgLogger outside any WithSsgLogger throws, and JvmName exposes these members to Java as
 * SsgLoggerKt.
 */
@file:JvmName("SsgLoggerKt")

package me.greenlight.ssg

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

val LocalSsgLogger = staticCompositionLocalOf<SsgLogger> {
    error("CompositionLocal SsgLogger not present")
}

@Composable
fun WithSsgLogger(logger: SsgLogger, content: @Composable () -> Unit) {
    CompositionLocalProvider(
        LocalSsgLogger provides logger,
        content = content
    )
}
