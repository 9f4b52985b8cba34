package me.greenlight.ui.pattern

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import me.greenlight.ui.element.Illustration

/**
 * Every illustration passed through this overload is forced to 64 dp square, and callers have no
 * parameter to change that size.
 */
private val IllustrationSizeMd = 64.dp

// Wraps the illustration into a fixed-size slot and delegates to the slot-based Start.
@Composable
fun Pattern.Content.Illustrated.Detail.Md.Start(
	title: String,
	subtitle: String,
	illustration: Illustration,
	modifier: Modifier = Modifier,
	titleMaxLines: Int = Int.MAX_VALUE,
	subtitleMaxLines: Int = Int.MAX_VALUE,
	titleOverflow: TextOverflow = TextOverflow.Clip,
	subtitleOverflow: TextOverflow = TextOverflow.Clip,
	titleTextDecoration: TextDecoration? = null,
	subtitleTextDecoration: TextDecoration? = null
) {
	// Text limits and decorations pass through unchanged. With the defaults (Int.MAX_VALUE lines,
	// Clip overflow), no line limit applies unless the caller sets one.
	Pattern.Content.Illustrated.Detail.Md.Start(
		title = title,
		subtitle = subtitle,
		illustration = { illustration(Modifier.size(IllustrationSizeMd)) },
		modifier = modifier,
		titleMaxLines = titleMaxLines,
		subtitleMaxLines = subtitleMaxLines,
		titleOverflow = titleOverflow,
		subtitleOverflow = subtitleOverflow,
		titleTextDecoration = titleTextDecoration,
		subtitleTextDecoration = subtitleTextDecoration
	)
}
