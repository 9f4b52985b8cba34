/*
 * Lists the navigation requests the app-open view model emits: sign-in, registration, the learn
 * SDK, or an external URL.
 */
package me.greenlight.growth.educationalappopen.features.appopen

sealed class EducationalAppOpenSideEffect {
    object StartSignInFlow : EducationalAppOpenSideEffect()

    object StartRegistrationFlow : EducationalAppOpenSideEffect()

    object StartLearnSDK : EducationalAppOpenSideEffect()

    data class LaunchToExternalUrl(val url: String) : EducationalAppOpenSideEffect()
}
