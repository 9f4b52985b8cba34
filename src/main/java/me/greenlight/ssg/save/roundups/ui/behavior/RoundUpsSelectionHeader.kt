package me.greenlight.ssg.save.roundups.ui.behavior

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import me.greenlight.ssg.R
import me.greenlight.ui.component.SectionTitle
import me.greenlight.ui.token.GLUiTheme

/**
 * Section title above the round-up behaviour options.
 */
@Composable
internal fun RoundUpsSelectionHeader() {
    SectionTitle(
        stringResource(R.string.save_roundups_spare_change),
        Modifier
            .padding(GLUiTheme.spacing.sm)
            .fillMaxWidth(),
    )
}
