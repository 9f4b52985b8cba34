/*
 * Renders the loaded round-ups settings screen as one scrolling list: a card, description text, an
 * enable toggle with a divider, and, only while round-ups are enabled, a titled option card for
 * each configuration. Nothing is changed locally. The toggle's new value and the tapped
 * configuration go up through the two callbacks, so the caller must supply a new Success state
 * before the toggle or list changes.
 */
package me.greenlight.ssg.save.roundups.ui.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import me.greenlight.ssg.R
import me.greenlight.ssg.save.roundups.ui.component.ToggleWithContent
import me.greenlight.ui.component.Component
import me.greenlight.ui.component.OptionCard
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Horizontal
import me.greenlight.ui.element.Title5
import me.greenlight.ui.token.GLUiTheme

@Composable
fun RoundUpsSettingsSuccessState(
    state: RoundUpsSettingsUiState.Success,
    onCheckedStateChanged: (Boolean) -> Unit,
    onConfigurationClick: (RoundUpConfiguration) -> Unit,
) {
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        item { RoundUpsCardView() }
        item { RoundUpsDescriptionText() }
        // The toggle and divider share one list item, so they scroll together and the divider
        // stays directly under the toggle.
        item {
            ToggleWithContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = GLUiTheme.spacing.lg),
                text = stringResource(id = R.string.save_roundups_my_purchases),
                isChecked = state.currentStatus.isRoundUpsSettingsEnabled,
                onCheckedStateChange = { onCheckedStateChanged(it) },
            )

            Element.Line.Horizontal(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = GLUiTheme.spacing.md, bottom = GLUiTheme.spacing.sm),
            )
        }
        // Configuration options are only listed while round-ups are enabled
        if (state.currentStatus.isRoundUpsSettingsEnabled) {
            // No key is passed, so rows are identified by their position in the configuration
            // list.
            items(state.roundUpConfigurations) { item ->
                RoundUpsSettingsItemConfig(
                    configuration = item,
                    onConfigurationClick = { onConfigurationClick(item) },
                )
            }
        }
    }
}

/**
 * Draws one configuration row: its description resource as a heading above an option card showing
 * the current value.
 */
@Composable
private fun RoundUpsSettingsItemConfig(
    configuration: RoundUpConfiguration,
    onConfigurationClick: () -> Unit,
) {
    Column(modifier = Modifier.padding(horizontal = GLUiTheme.spacing.lg)) {
        Element.Text.Title5(
            text = stringResource(id = configuration.description),
            modifier = Modifier.padding(vertical = GLUiTheme.spacing.sm),
        )
        // A tap on the card carries no data; the caller's lambda already holds the configuration
        // it reports.
        OptionCard(
            text = configuration.value,
            onItemClick = { onConfigurationClick() },
        )
    }
}
