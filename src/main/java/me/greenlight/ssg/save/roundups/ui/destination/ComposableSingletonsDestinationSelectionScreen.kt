package me.greenlight.ssg.save.roundups.ui.destination

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import me.greenlight.ui.component.SectionTitle
import me.greenlight.ui.token.GLUiTheme

// Section header shown above the destination list.
internal val lambda1: @Composable LazyItemScope.() -> Unit = {
    SectionTitle(
        title = stringResource(id = me.greenlight.ssg.R.string.save_roundups_purchases_to),
        modifier = Modifier
            .padding(GLUiTheme.spacing.sm)
            .fillMaxWidth()
    )
}
