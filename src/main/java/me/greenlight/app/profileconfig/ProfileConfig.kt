/*
 * Holds a replaceable profile model and three ways to reset it.
 */
package me.greenlight.app.profileconfig

interface ProfileConfig {
    var model: ProfileModel

    fun loadFreeProfile()
    fun loadPremiumProfile()
    fun loadDefaultProfile()
}
