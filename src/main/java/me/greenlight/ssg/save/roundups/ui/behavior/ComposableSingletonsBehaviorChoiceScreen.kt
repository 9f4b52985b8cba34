/*
 * Holds a single reusable composable lambda for a lazy list item. The lambda shows the
 * spare-change section title from a string resource, padded by the theme's small spacing and
 * stretched to full width. Keeping it in an object field lets it be created once and shared, not
 * rebuilt on each recomposition.
 */
package me.greenlight.ssg.save.roundups.ui.behavior

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import me.greenlight.ssg.R
import me.greenlight.ui.component.SectionTitle
import me.greenlight.ui.token.GLUiTheme

@Suppress("UNUSED", "ANNOTATION_TARGETS_NON_EXISTENT_ACCESSOR")
internal object ComposableSingletonsBehaviorChoiceScreen {
  @JvmField
  val lambda1: @Composable LazyItemScope.() -> Unit =
    {
      SectionTitle(
        stringResource(R.string.save_roundups_spare_change),
        Modifier
          .padding(GLUiTheme.spacing.sm)
          .fillMaxWidth(),
      )
    }
}
