/*
 * Drives the badge collection screen. On creation it subscribes to the repository's profile flow
 * and turns each successful profile into the state's badge list. ViewScreen logs an analytics
 * event and asks the repository to refresh. The refresh result is not read here; state changes
 * come only through the subscription started in init.
 */
package me.greenlight.learn.ui.xpstatus.collection

import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import me.greenlight.learn.data.model.FetchState
import me.greenlight.learn.data.repository.LearnUserProfileRepository
import me.greenlight.learn.util.constants.LearnEvents
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.foundation.Analytics

class XpCollectionViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val learnUserProfileRepository: LearnUserProfileRepository
) : MVIViewModel<XpCollectionUserAction, XpCollectionViewState, Any>(
    initialState = XpCollectionViewState(listOf()),
    schedulersProvider = schedulersProvider
) {

    @Inject
    lateinit var analytics: Analytics

    private fun refreshUserProfile() {
        viewModelScope.launch {
            // Exceptions from the refresh become view errors. CancellationException is rethrown so
            // that cancelling viewModelScope stops the coroutine and is not shown as an error.
            try {
                learnUserProfileRepository.refreshUserProfile()
            } catch (e: Exception) {
                if (e is CancellationException) {
                    throw e
                }
                emitError(Throwable(e.message))
            }
        }
    }

    override fun handleUserAction(
        action: XpCollectionUserAction,
        currentState: XpCollectionViewState
    ) {
        when (action) {
            XpCollectionUserAction.ViewScreen -> {
                analytics.logEvent(LearnEvents.BADGE_COLLECTIONS_VIEWED.event)
                refreshUserProfile()
            }
        }
    }

    init {
        // subscribe to UserProfile
        viewModelScope.launch {
            learnUserProfileRepository.getUserProfile()
                .catch {
                    emitError(Throwable(it.message))
                }
                .collect {
                    when (it) {
                        is FetchState.Success -> {
                            updateState {
                                val badges =
                                    it.data.awards?.mapNotNull { award -> award.onBadge } ?: emptyList()
                                copy(badges = badges)
                            }
                        }
                        is FetchState.Failure -> emitError(it.reason)
                        is FetchState.Loading -> Unit
                    }
                }
        }
    }
}
