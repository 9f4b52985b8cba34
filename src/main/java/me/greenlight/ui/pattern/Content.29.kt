package me.greenlight.ui.pattern

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import me.greenlight.ui.element.Illustration

/**
 * The overload of End that takes an Illustration wraps it in a slot lambda and passes this value
 * as Modifier.size, so the illustration is requested at 64 by 64 dp. All other arguments are
 * forwarded unchanged to the slot-based End. Changing this value resizes every illustration shown
 * through that overload. Callers who need another size must use the slot-based End directly, since
 * the size is not a parameter here.
 */
private val IllustrationSizeMd = 64.dp

// Shows the illustration at the medium size in the content slot of the content-based End.
@Composable fun Pattern.Content.Illustrated.Description.Md.End(title: String, subtitle: String,
                                                               description: String,
                                                               illustration: Illustration,
                                                               modifier: Modifier = Modifier,
                                                               titleMaxLines: Int = Int.MAX_VALUE,
                                                               subtitleMaxLines: Int = Int.MAX_VALUE,
                                                               titleOverflow: TextOverflow =
                                                                       TextOverflow.Clip,
                                                               subtitleOverflow: TextOverflow =
                                                                       TextOverflow.Clip,
                                                               descriptionMaxLines: Int =
                                                                       Int.MAX_VALUE,
                                                               descriptionOverflow: TextOverflow =
                                                                       TextOverflow.Clip,
                                                               titleTextDecoration: TextDecoration? =
                                                                       null,
                                                               subtitleTextDecoration: TextDecoration? =
                                                                       null,
                                                               descriptionTextDecoration: TextDecoration? =
                                                                       null) =
    Pattern.Content.Illustrated.Description.Md.End(title, subtitle, description, { illustration(Modifier.size(IllustrationSizeMd)) },
        modifier, titleMaxLines, subtitleMaxLines, titleOverflow, subtitleOverflow,
        descriptionMaxLines, descriptionOverflow,
        titleTextDecoration, subtitleTextDecoration, descriptionTextDecoration)
