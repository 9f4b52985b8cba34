/*
 * Turns user actions into one-off navigation side effects for the feature settings screen.
 * dispatch matches a clicked item's title resource against three known strings and sends the
 * matching event into a channel from viewModelScope, and the screen collects sideEffects to
 * navigate. The state flow is created with isLoading false and is not updated anywhere in this
 * class.
 */
package me.greenlight.safety.profile.ui.featuresettings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import me.greenlight.safety.profile.R

class FeatureSettingsViewmodel @Inject constructor() : ViewModel() {
    private val mutableState =
        MutableStateFlow(
            FeatureSettingsViewState(
                isLoading = false,
            ),
        )
    val state: StateFlow<FeatureSettingsViewState> = mutableState

    /**
     * Channel() with no arguments is a rendezvous channel, so send suspends until a collector
     * receives; that is why each send runs in a launched coroutine. receiveAsFlow hands each event
     * to only one collector.
     */
    private val _sideEffects = Channel<FeatureSettingsSideEffect>()
    val sideEffects: Flow<FeatureSettingsSideEffect> = _sideEffects.receiveAsFlow()

    fun dispatch(action: FeatureSettingsUserAction) {
        when (action) {
            FeatureSettingsUserAction.ViewScreen -> {
                // Nothing to do when the screen is viewed
            }
            is FeatureSettingsUserAction.SafetyFeatureClicked -> {
                // A titleId outside these three matches no branch and is dropped silently, for
                // example an id from some other string resource.
                when (action.titleId) {
                    R.string.safety_setting_family_location -> {
                        viewModelScope.launch {
                            _sideEffects.send(FeatureSettingsSideEffect.NavigateToFLSSettings)
                        }
                    }
                    R.string.safety_setting_driving_safety -> {
                        viewModelScope.launch {
                            _sideEffects.send(FeatureSettingsSideEffect.NavigateToDRSettings)
                        }
                    }
                    R.string.safety_setting_place_alerts -> {
                        viewModelScope.launch {
                            _sideEffects.send(FeatureSettingsSideEffect.NavigateToPlaceAlertsSettings)
                        }
                    }
                }
            }
        }
    }
}
