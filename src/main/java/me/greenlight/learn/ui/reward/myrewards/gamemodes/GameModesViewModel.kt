/*
 * Drives the game-modes reward screen: it keeps the list of skins, the selected skin and loading
 * flags in an MVI view state, and applies user actions to it. A flow of user-profile fetch states
 * is collected in `init` for the lifetime of the view model, so each profile refresh started by
 * `ViewScreen` comes back through that collector rather than through the refresh call. Choosing a
 * theme, directly or through a stored pre-selected reference, calls the repository's
 * `setSelectedSkin`. Failures from the flow, the refresh and skin selection all become errors
 * emitted through `emitError`.
 */
package me.greenlight.learn.ui.reward.myrewards.gamemodes

import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import me.greenlight.learn.ConfigManager
import me.greenlight.learn.LearnSDK
import me.greenlight.learn.data.graphql.type.SetSelectedSkinInput
import me.greenlight.learn.data.model.FetchState
import me.greenlight.learn.data.repository.LearnUserProfileRepository
import me.greenlight.learn.ui.model.SkinData
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import timber.log.Timber

/**
 * The initial state starts from the SDK's skins and the configured theme, with no skin data and
 * theme not ready; the unnamed `false` fills the state's fourth constructor parameter.
 */
class GameModesViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val learnUserProfileRepository: LearnUserProfileRepository
) : MVIViewModel<GameModesUserAction, GameModesViewState, GameModesSideEffect>(
    initialState = GameModesViewState(
        skins = LearnSDK.getUserSkins(),
        selectedSkin = ConfigManager.selectedTheme,
        selectedSkinData = null,
        false,
        themeReady = false,
        preSelectedSkinReference = ""
    ),
    schedulersProvider = schedulersProvider
) {

    private companion object {
        const val TAG = "GameModesVM"
    }

    /**
     * Logs how a skin-selection job ended; other failures are only logged here because
     * `coroutineExceptionHandler` already reported them.
     */
    private val completionHandler: (Throwable?) -> Unit = { throwable ->
        when (throwable) {
            is CancellationException -> Timber.tag(TAG).d("Job cancelled.")
            null -> Timber.tag(TAG).d("Job completed.")
            else -> Timber.tag(TAG).d("Handled by CoroutineExceptionHandler.")
        }
    }

    /**
     * Catches uncaught exceptions thrown inside the `setSkinSelected` coroutine and turns them
     * into an emitted error.
     */
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.tag(TAG).d("CoroutineExceptionHandler: ${throwable.message ?: ""}")
        emitError(throwable)
    }

    init {
        viewModelScope.launch {
            learnUserProfileRepository.getUserProfile()
                .catch { emitError(Throwable(it.message)) }
                .collect {
                    if (it is FetchState.Success) {
                        // A skin is marked selected when its reference equals the profile's
                        // `selectedSkin`; a null skin list becomes empty.
                        val skins = it.data.skins?.map { skinData ->
                            SkinData(
                                id = skinData.id,
                                reference = skinData.reference,
                                name = skinData.name,
                                image = skinData.image,
                                heroImage = skinData.heroImage,
                                isSelected = it.data.selectedSkin == skinData.reference
                            )
                        } ?: emptyList()
                        Timber.e("response.data.selectedSkin => ${it.data.selectedSkin}")
                        // Inside `copy`, `selectedSkin = selectedSkin` reads the current state, so
                        // it stays unchanged; `selectedSkinData` is matched against
                        // `ConfigManager.selectedTheme`, not the profile, and is null when no
                        // reference matches.
                        updateState {
                            copy(
                                skins = skins,
                                selectedSkin = selectedSkin,
                                selectedSkinData = skins.firstOrNull { skin ->
                                    skin.reference == ConfigManager.selectedTheme.toString()
                                },
                                false,
                                themeReady = true
                            )
                        }

                        // Sent after every successful emission, so each refresh asks again for the
                        // pre-selected skin.
                        emitSideEffect(GameModesSideEffect.LoadPreSelectedSkin)
                    } else if (it is FetchState.Failure) {
                        emitError(it.reason)
                    }
                }
        }
    }

    /**
     * `ViewScreen` stores the incoming reference only when it is non-null, so an earlier reference
     * survives a screen view without one.
     */
    override fun handleUserAction(action: GameModesUserAction, currentState: GameModesViewState) {
        when (action) {
            is GameModesUserAction.ViewScreen -> {
                refreshUserProfile()
                action.selectedSkinReference?.let {
                    updateState { copy(preSelectedSkinReference = it) }
                }
            }
            is GameModesUserAction.ThemeSelected -> setSkinSelected(
                action.skinReference,
                action.skinData
            )
            GameModesUserAction.PreSelectedThemeReady -> loadPreSelectedSkin(currentState)
            GameModesUserAction.ThemeReady -> themeReady()
        }
    }

    private fun loadPreSelectedSkin(currentState: GameModesViewState) {
        // An empty reference means nothing was pre-selected.
        if (currentState.preSelectedSkinReference.isEmpty()) return
        // `valueOf` needs the reference to be the exact name of a `GameModes` constant and throws
        // `IllegalArgumentException` otherwise; it only runs once a skin with that reference
        // exists in the list.
        currentState.skins.firstOrNull { it.reference == currentState.preSelectedSkinReference }?.let {
            setSkinSelected(
                ConfigManager.GameModes.valueOf(currentState.preSelectedSkinReference),
                it
            )
        }
    }

    private fun themeReady() {
        // Sets only the fourth state field back to `false`, leaving `themeReady` and the
        // pre-selected reference as they are.
        updateState { copy(skins, selectedSkin, selectedSkinData, false) }
    }

    private fun refreshUserProfile() {
        viewModelScope.launch {
            try {
                learnUserProfileRepository.refreshUserProfile()
            } catch (ex: Exception) {
                // Cancellation is rethrown so the coroutine still stops when the scope is
                // cancelled.
                if (ex is CancellationException) throw ex
                else {
                    emitError(Throwable(ex.message))
                }
            }
        }
    }

    private fun setSkinSelected(selection: ConfigManager.GameModes, skinData: SkinData) {
        // On `Success`, the SDK profile and the state take the returned selection and skin data,
        // set the fourth flag to `true` and clear `themeReady`. The skin list and its `isSelected`
        // flags change only when the profile flow emits again. `Loading` is ignored.
        viewModelScope.launch(coroutineExceptionHandler) {

            val result = learnUserProfileRepository.setSelectedSkin(
                SetSelectedSkinInput(
                    skinReference = selection.toString()
                ),
                selection,
                skinData
            )
            when (result) {
                is FetchState.Success -> {
                    LearnSDK.updateSelectedSkinUserProfile(selection.toString())
                    updateState {
                        copy(
                            skins = skins,
                            selectedSkin = result.data.selection,
                            selectedSkinData = result.data.skinData,
                            true,
                            themeReady = false
                        )
                    }
                }
                is FetchState.Loading -> {

                }
                is FetchState.Failure -> emitError(result.reason)
            }
        }.invokeOnCompletion(completionHandler)
    }
}
