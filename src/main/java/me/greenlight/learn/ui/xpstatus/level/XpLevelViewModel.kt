/*
 * Loads the user's learn profile into XpLevelViewState for the XP level screen. On creation it
 * starts collecting the repository's profile flow: Success sets the profile and badge, Failure
 * goes to emitError, and Loading changes nothing. ViewScreen only asks the repository to refresh,
 * and the state changes only through that collector.
 */
package me.greenlight.learn.ui.xpstatus.level

import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import me.greenlight.learn.data.model.FetchState
import me.greenlight.learn.data.repository.LearnUserProfileRepository
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider

class XpLevelViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val learnUserProfileRepository: LearnUserProfileRepository
) : MVIViewModel<XpLevelUserAction, XpLevelViewState, Any>(XpLevelViewState(null, null), schedulersProvider) {

    init {
        viewModelScope.launch {
            // Upstream exceptions are passed on with only their message, and the collection then
            // ends.
            learnUserProfileRepository.getUserProfile().catch {
                emitError(Throwable(it.message))
            }.collect { result ->
                when (result) {
                    is FetchState.Success -> {
                        val userProfileState = result.data
                        // Only the first award is used; if it is absent or not a badge, badge
                        // becomes null.
                        val badge = result.data.awards?.firstOrNull()?.onBadge

                        updateState {
                            copy(
                                userLearnProfile = userProfileState,
                                badge = badge
                            )
                        }
                    }
                    is FetchState.Loading -> { }
                    is FetchState.Failure -> emitError(result.reason)
                }
            }
        }
    }

    override fun handleUserAction(action: XpLevelUserAction, currentState: XpLevelViewState) {
        when(action) {
            XpLevelUserAction.ViewScreen -> refreshUserProfile()
        }
    }

    private fun refreshUserProfile() {
        viewModelScope.launch {
            try {
                learnUserProfileRepository.refreshUserProfile()
            } catch (ex: Exception) {
                // Cancellation is rethrown so that clearing viewModelScope still stops the
                // coroutine instead of being shown as an error.
                if (ex is CancellationException) {
                    throw ex
                } else {
                    emitError(Throwable(ex.message))
                }
            }
        }
    }
}
