/*
 * Hands the user's learn profile to a callback: the constructor injects the repository, then
 * collects its profile flow on an IO coroutine and calls the listener for each successful result.
 * getUserProfile only asks the repository to refresh, by user id when one is given, and returns
 * nothing itself.
 */
package me.greenlight.learn.data

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

import me.greenlight.learn.LearnSDK
import me.greenlight.learn.data.graphql.fragment.UserLearnProfile
import me.greenlight.learn.data.model.FetchState
import me.greenlight.learn.data.repository.LearnUserProfileRepository

class UserProfileManager(onFetchProfileListener: (UserLearnProfile) -> Unit) {

    @Inject
    lateinit var learnUserProfileRepository: LearnUserProfileRepository

    init {
        // Injection must run before the launch below, because that coroutine reads the lateinit
        // repository.
        LearnSDK.daggerComponent.inject(this)

        CoroutineScope(Dispatchers.IO).launch {
            learnUserProfileRepository.getUserProfile().catch {
                it.printStackTrace()
            }.collect {
                // Only Success reaches the listener, which runs on the IO dispatcher; failures are
                // printed and Loading is ignored.
                when (it) {
                    is FetchState.Success -> {
                        onFetchProfileListener(it.data)
                    }
                    is FetchState.Failure -> {
                        Throwable(it.reason).printStackTrace()
                    }
                    is FetchState.Loading -> Unit
                }
            }
        }
    }

    fun getUserProfile(userId: Int? = null) {
        CoroutineScope(Dispatchers.IO).launch {
            if (userId == null) {
                learnUserProfileRepository.refreshUserProfile()
            } else {
                learnUserProfileRepository.refreshUserProfileById(userId)
            }
        }
    }
}
