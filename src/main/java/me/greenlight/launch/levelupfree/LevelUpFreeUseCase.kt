/*
 * Declares the guest "level up free" contract on top of LevelUpFreeAuth: a persisted launch flag
 * that can be set, cleared and read, plus a guest login that yields a first-time-experience flow.
 */
package me.greenlight.launch.levelupfree

import io.reactivex.Single

import me.greenlight.learn.ui.firsttimeexp.FirstTimeExperienceFlow
import me.greenlight.platform.core.data.user.legacy.User
import me.greenlight.platform.refresh.levelupfree.LevelUpFreeAuth

@SuppressWarnings("TooManyFunctions")
interface LevelUpFreeUseCase : LevelUpFreeAuth {
    fun setLevelUpFreeFlag()

    fun clearLevelUpFreeFlag()

    fun shouldLaunchFreeLevelUp(): Boolean

    fun loginWithGuestUser(preLoadedUser: User?): Single<FirstTimeExperienceFlow>

    fun saveGuestProfileId()
}
