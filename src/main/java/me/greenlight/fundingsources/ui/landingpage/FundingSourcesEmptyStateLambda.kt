/*
 * Supplies the empty-state message as a composable lambda with a BoxScope receiver, so it fits any
 * slot typed for Box content. A Column stacks a title, a small vertical gap and a subtitle, each
 * text read from string resources.
 */
package me.greenlight.fundingsources.ui.landingpage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import me.greenlight.fundingsources.R
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Title3
import me.greenlight.ui.element.Xxs

internal val fundingSourcesEmptyStateContent: @Composable BoxScope.() -> Unit = {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Filling the width lets centered alignment center the title across the whole column.
        Element.Text.Title3(
            text = stringResource(R.string.funding_source_empty_state_title),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )
        Element.Space.Vertical.Xxs()
        Element.Text.Body2(
            text = stringResource(R.string.funding_source_empty_state_subtitle),
            textAlign = TextAlign.Center
        )
    }
}
