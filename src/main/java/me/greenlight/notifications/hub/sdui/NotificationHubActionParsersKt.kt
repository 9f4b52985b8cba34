/*
 * Registers no SDUI action parsers: the lazily created provider always returns an empty map, so
 * this module adds no action types.
 */
package me.greenlight.notifications.hub.sdui

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.sdui.data.parse.ActionParser
import me.greenlight.sdui.data.parse.ActionParsersProvider

@ExcludeFromGeneratedCoverageReport
val NotificationHubActionParsers by lazy {
  object : ActionParsersProvider {
    override fun provide(): Map<String, ActionParser> = emptyMap()
  }
}
