/*
 * Renders the safety feature settings screen with Compose and turns taps into navigation.
 * FeatureSettingsFlow gets the view model, draws FeatureSettingsScreen, and collects the view
 * model's side effects to call the navigation callbacks passed in. FeatureSettingsScreen builds a
 * fixed list of three setting rows. It sends each tap to the view model as a user action, naming
 * the row by its title string resource id. SafetySettingsList draws each row as a clickable
 * rounded card.
 */
package me.greenlight.safety.profile.ui.featuresettings

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.collectLatest
import me.greenlight.safety.drivinginsights.ui.common.ScreenTopBar
import me.greenlight.safety.profile.R
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Flat
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Surface
import me.greenlight.ui.element.Title4
import me.greenlight.ui.token.GLUiTheme

@Composable
fun FeatureSettingsFlow(
    navigateToSettings: () -> Unit,
    navigateToPlaceAlertsSettings: () -> Unit
) {
    // viewModel() returns the instance scoped to the current ViewModelStoreOwner.
    // FeatureSettingsScreen's default parameter therefore resolves to this same instance, so the
    // actions it dispatches produce the side effects collected below.
    val viewmodel: FeatureSettingsViewmodel = viewModel()

    FeatureSettingsScreen()

    // Keyed on the sideEffects object, so collection starts once and restarts only if that object
    // changes. collectLatest cancels a still-running handler when a new effect arrives.
    LaunchedEffect(viewmodel.sideEffects) {
        viewmodel.sideEffects.collectLatest {
            // The driving-safety and family-location effects both lead to the same settings
            // callback; only place alerts has a route of its own.
            when (it) {
                is FeatureSettingsSideEffect.NavigateToDRSettings,
                is FeatureSettingsSideEffect.NavigateToFLSSettings -> navigateToSettings()
                is FeatureSettingsSideEffect.NavigateToPlaceAlertsSettings -> navigateToPlaceAlertsSettings()
            }
        }
    }
}

@Composable
fun FeatureSettingsScreen(
    viewmodel: FeatureSettingsViewmodel = viewModel()
) {
    Surface(
        GLUiTheme.colors.screenSurface,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ScreenTopBar(
                title = stringResource(R.string.safety_settings),
                modifier = Modifier.padding(horizontal = GLUiTheme.spacing.sm)
            )
            Spacer(modifier = Modifier.height(GLUiTheme.spacing.md))

            // Each row's title id is also the value sent on click, so the view model must tell
            // features apart by these string resource ids.
            val items = listOf(
                SafetySettingItem(R.string.safety_setting_family_location, R.drawable.ic_map, R.string.safety_setting_description_family_location),
                SafetySettingItem(R.string.safety_setting_driving_safety, R.drawable.ic_steering_wheel, R.string.safety_setting_description_driving_safety),
                SafetySettingItem(R.string.safety_setting_place_alerts, R.drawable.ic_bell, R.string.safety_setting_description_place_alerts)
            )

            SafetySettingsList(items = items, onSafetyFeatureClicked = { titleId ->
                viewmodel.dispatch(FeatureSettingsUserAction.SafetyFeatureClicked(titleId))
            })
        }
    }
}

@Composable
fun SafetySettingsList(
    items: List<SafetySettingItem>,
    onSafetyFeatureClicked: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    LazyColumn {
        items(items) { item ->
            val modifier = modifier
                .padding(horizontal = GLUiTheme.spacing.md)
                .padding(bottom = GLUiTheme.spacing.md)
                .clip(RoundedCornerShape(GLUiTheme.spacing.md))
                .background(GLUiTheme.colors.onPrimary)
                .clickable {
                    onSafetyFeatureClicked(item.titleId)
                }
            Element.Card.Flat(
                modifier = modifier
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.sm),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // When byResId returns null, the row shows no leading icon and the text moves
                    // to the start of the card.
                    Icon.byResId(item.iconRes)?.Sm()
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Element.Text.Title4(stringResource(item.titleId))
                        Element.Text.Body2(stringResource(item.subTitleId))
                    }
                    // The weighted spacer takes all leftover width, which pushes the chevron to
                    // the row's end.
                    Spacer(modifier = Modifier.weight(1f))
                    Icon.ChevronRight.Md(
                        modifier = Modifier
                            .size(GLUiTheme.spacing.lg),
                    )
                }
            }
        }
    }
}
