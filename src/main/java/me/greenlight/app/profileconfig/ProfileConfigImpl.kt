/*
 * Singleton that keeps one shared ProfileModel. Each load method replaces the whole model with a
 * preset from ProfileModel's factories. Callers see the change only when they next read model,
 * because nothing is notified.
 */
package me.greenlight.app.profileconfig

import android.content.Context

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ProfileConfigImpl @Inject constructor(
    var context: Context) : ProfileConfig {

    /**
     * Starts as the default preset, so reads before any load still get a full model.
     */
    override var model: ProfileModel = ProfileModel.defaultProfileModel()

    var disposable = CompositeDisposable()

    override fun loadFreeProfile() {
        this.model = ProfileModel.freeProfileModel()
    }

    override fun loadPremiumProfile() {
        this.model = ProfileModel.premiumProfileModel()
    }

    override fun loadDefaultProfile() {
        this.model = ProfileModel.defaultProfileModel()
    }

    companion object {
        const val TAG = "ProfileConfig"
    }
}
