package me.greenlight.ssg.save.roundups.ui.settings

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import me.greenlight.ssg.R
import me.greenlight.ui.component.ScreenTitle
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.token.GLUiTheme

/**
 * Header item of the round-ups settings list: side and bottom padding are md, top only sm.
 */
@Composable
internal fun RoundUpsCardView() {
    ScreenTitle(
        title = stringResource(R.string.save_roundups_settings_title),
        modifier = Modifier
            .padding(
                start = GLUiTheme.spacing.md,
                top = GLUiTheme.spacing.sm,
                end = GLUiTheme.spacing.md,
                bottom = GLUiTheme.spacing.md,
            )
            .fillMaxWidth(),
        subtitle = stringResource(R.string.save_roundups_settings_subtitle),
    )
}

/**
 * Body text under the header, inset by lg, with a large xxl gap below it.
 */
@Composable
internal fun RoundUpsDescriptionText() {
    Element.Text.Body2(
        text = stringResource(R.string.save_roundups_settings_descriptive),
        modifier = Modifier
            .padding(
                start = GLUiTheme.spacing.lg,
                end = GLUiTheme.spacing.lg,
                bottom = GLUiTheme.spacing.xxl,
            )
            .fillMaxWidth()
            .wrapContentHeight(),
    )
}
