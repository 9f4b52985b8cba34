/*
 * Installs a DeeplinkHandler into composition twice, as the platform LocalUriHandler and as its
 * own typed local, so nested composables can reach it either way.
 */
@file:JvmName("DeeplinkHandlerKt")

package me.greenlight.ssg.deeplinks

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalUriHandler

/**
 * Gives composables access to the current [DeeplinkHandler].
 */
internal val LocalDeeplinkHandler: ProvidableCompositionLocal<DeeplinkHandler> = staticCompositionLocalOf<DeeplinkHandler> {
  // Reading this local outside WithUriHandler throws instead of yielding a default handler.
  error("DeeplinkHandler not setup")
}

@Composable
internal fun WithUriHandler(
  deeplinkHandler: DeeplinkHandler,
  content: @Composable () -> Unit,
) {
  CompositionLocalProvider(
    LocalUriHandler provides deeplinkHandler,
    LocalDeeplinkHandler provides deeplinkHandler,
    content = content,
  )
}
