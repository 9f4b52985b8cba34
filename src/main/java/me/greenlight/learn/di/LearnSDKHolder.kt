/*
 * Holds analytics, learn preferences and the user profile repository, which stay unset until
 * LearnComponent.inject is called on the instance; reading one earlier throws.
 */
package me.greenlight.learn.di

import javax.inject.Inject

import me.greenlight.learn.data.repository.LearnUserProfileRepository
import me.greenlight.learn.util.LearnSharePreferences
import me.greenlight.platform.foundation.Analytics

class LearnSDKHolder {
    @Inject lateinit var analytics: Analytics
    @Inject lateinit var learnSharePreferences: LearnSharePreferences
    @Inject lateinit var learnUserProfileRepository: LearnUserProfileRepository
}
