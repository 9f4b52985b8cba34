/*
 * Builds a Markwon renderer with strikethrough, link detection by the given Linkify mask, and soft
 * breaks shown as new lines, optionally sending link taps to a callback.
 */
package me.greenlight.upgrades.sdui.components.markdown

import android.content.Context
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.SoftBreakAddsNewLinePlugin
import io.noties.markwon.ext.strikethrough.StrikethroughPlugin
import io.noties.markwon.linkify.LinkifyPlugin
import me.greenlight.coverage.ExcludeFromGeneratedCoverageReport

/**
 * Factory class, to allow us to share markdown config across all MarkdownText composable usages.
 */
@ExcludeFromGeneratedCoverageReport("General boilerplate for UI")
internal object MarkdownRender {
  /**
   * Returns a new instance on each call; MarkdownText remembers it keyed on these same inputs.
   */
  fun create(
    context: Context,
    linkifyMask: Int,
    onLinkClicked: ((String) -> Unit)? = null
  ): Markwon {
    return Markwon.builder(context)
      .usePlugin(StrikethroughPlugin.create())
      .usePlugin(LinkifyPlugin.create(linkifyMask))
      .usePlugin(SoftBreakAddsNewLinePlugin.create())
      .usePlugin(object : AbstractMarkwonPlugin() {
        override fun configureConfiguration(builder: MarkwonConfiguration.Builder) {
          // With no callback, the builder's default link resolver stays in place; otherwise tapped
          // links go to onLinkClicked.
          if (onLinkClicked != null) {
          builder.linkResolver { _, link ->
            onLinkClicked(link)
          }
          }
        }
      }).build()
  }
}
