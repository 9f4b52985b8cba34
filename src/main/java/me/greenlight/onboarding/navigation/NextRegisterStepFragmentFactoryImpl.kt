/*
 * Turns the user's next registration step into the onboarding fragment to show, using feature
 * toggles, stored credentials and settings along the way. createNextRegisterStepFragment is the
 * entry point; it dispatches on the step to private helpers, two of which fall back to
 * getLandingPageFragment when a phone number or parent role is absent. The landing page is chosen
 * by the educationalAppOpen toggle, with button texts taken from the landingPageCtas toggle
 * variables. Three of the toggles are passed to logExperimentDecided, which reports an analytics
 * event whenever a variant is set.
 */
package me.greenlight.onboarding.navigation

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import java.util.NoSuchElementException
import javax.inject.Inject
import javax.inject.Singleton
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.growth.educationalappopen.features.appopen.EducationalAppOpenBundleFactory
import me.greenlight.growth.educationalappopen.features.appopen.EducationalAppOpenFragment
import me.greenlight.onboarding.AcquisitionFeatureToggle
import me.greenlight.onboarding.OnboardingLevelUpFree
import me.greenlight.onboarding.childlock.ChildLockFragment
import me.greenlight.onboarding.confirmcode.mvi.ConfirmCodeFragment
import me.greenlight.onboarding.confirmcode.six.ConfirmSixDigitCodeFragment
import me.greenlight.onboarding.createaccount.CreateAccountFragment
import me.greenlight.onboarding.deactivated.AccountDeactivatedFragment
import me.greenlight.onboarding.deactivated.model.DeactivationType
import me.greenlight.onboarding.inviteparent.InviteParentFragment
import me.greenlight.onboarding.kidfirstreg.selectrole.KidFirstRegSelectRoleFragment
import me.greenlight.onboarding.mvi.ConfirmAgeMVIFragment
import me.greenlight.onboarding.postteenreg.PostTeenRegDashboardFragment
import me.greenlight.onboarding.registration.fund.ValidateDebitFragment
import me.greenlight.onboarding.registrationcomplete.RegistrationCompleteFragmentFactory
import me.greenlight.onboarding.selectrole.SelectRoleFragment
import me.greenlight.onboarding.twobutton.TwoButtonLandingPageBundleFactory
import me.greenlight.onboarding.twobutton.TwoButtonLandingPageFragment
import me.greenlight.onboarding.webreg.WebRegFragment
import me.greenlight.platform.arch.MVIFragment
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.NextRegisterStep
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.core.data.user.legacy.User
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleResult
import me.greenlight.platform.refresh.featuretoggle.CommonFeatureToggle

/**
 * Every field is an injected val and no mutable state is kept, so each call rereads toggles and
 * credentials.
 */
@Singleton
class NextRegisterStepFragmentFactoryImpl @Inject constructor(
    private val credentialsStorage: CredentialsStorage,
    private val settings: Settings,
    private val featureToggleProvider: FeatureToggleProvider,
    private val analytics: Analytics,
    private val twoButtonLandingPageBundleFactory: TwoButtonLandingPageBundleFactory,
    private val educationalAppOpenBundleFactory: EducationalAppOpenBundleFactory,
    private val registrationCompleteFragmentFactory: RegistrationCompleteFragmentFactory,
    private val onboardingLevelUpFree: OnboardingLevelUpFree
) : NextRegisterStepFragmentFactory {

    /**
     * Both toggles are always read and logged, even though each decides a different part of the
     * result; when landingPageCtas is off or its variables are unusable, the bundle factories
     * receive null CTA texts.
     */
    override fun getLandingPageFragment(appVersion: String): Fragment {
        val educationalAppOpenResult =
            featureToggleProvider.provide(AcquisitionFeatureToggle.educationalAppOpen)
        logExperimentDecided(educationalAppOpenResult)
        val landingPageCtasResult =
            featureToggleProvider.provide(AcquisitionFeatureToggle.landingPageCtas)
        logExperimentDecided(landingPageCtasResult)
        // A missing key or a non-String value is logged and becomes null, so a badly configured
        // toggle yields a null CTA instead of crashing the landing page.
        val registrationFlowCta = if (landingPageCtasResult.isEnabled) {
            try {
                landingPageCtasResult.variables.getValue("registrationFlowCta") as String
            } catch (e: NoSuchElementException) { // thrown by getValue when the key is missing
                Log.e(
                    landingPageCtasResult.javaClass.simpleName,
                    "${landingPageCtasResult.name} toggle does not contain registrationFlowCta"
                )
                null
            } catch (e: ClassCastException) {
                Log.e(
                    landingPageCtasResult.javaClass.simpleName,
                    "registrationFlowCta is not of type String"
                )
                null
            }
        } else {
            null
        }
        // Same extraction as above for the login button text, with identical error handling.
        val loginFlowCta = if (landingPageCtasResult.isEnabled) {
            try {
                landingPageCtasResult.variables.getValue("loginFlowCta") as String
            } catch (e: NoSuchElementException) { // thrown by getValue when the key is missing
                Log.e(
                    landingPageCtasResult.javaClass.simpleName,
                    "${landingPageCtasResult.name} toggle does not contain loginFlowCta"
                )
                null
            } catch (e: ClassCastException) {
                Log.e(
                    landingPageCtasResult.javaClass.simpleName,
                    "loginFlowCta is not of type String"
                )
                null
            }
        } else {
            null
        }
        // With educationalAppOpen on, the educational screen is built; otherwise the two-button
        // page gets only the two CTA texts and appVersion is unused.
        return if (educationalAppOpenResult.isEnabled) {
            val isLevelUpAvailable = onboardingLevelUpFree.isAvailable()
            // Unlike the two toggles above, this one is not passed to logExperimentDecided; only
            // its variables are used, to supply the Level Up entry texts.
            val levelUpEntryToggleResult =
                featureToggleProvider.provide(CommonFeatureToggle.learnLevelUpFree)
            val bundle = educationalAppOpenBundleFactory.createBundle(
                primaryCtaText = registrationFlowCta,
                secondaryCtaText = loginFlowCta,
                versionName = appVersion,
                isLevelUpFreeEnabled = isLevelUpAvailable,
                levelUpFreeEntryTitle = (
                    levelUpEntryToggleResult.variables[TITLE] as? String
                    ) ?: LEVEL_UP_ENTRY_TITLE_FALLBACK_TEXT,
                levelUpFreeEntrySubtitle = (
                    levelUpEntryToggleResult.variables[SUBTITLE]
                as? String
                    ) ?: LEVEL_UP_ENTRY_SUBTITLE_FALLBACK_TEXT
            )
            EducationalAppOpenFragment.newInstance(bundle)
        } else {
            val bundle = twoButtonLandingPageBundleFactory.createBundle(
                registrationFlowCta,
                loginFlowCta
            )
            TwoButtonLandingPageFragment.newInstance(bundle)
        }
    }

    /**
     * The bundle is forwarded to the step fragments that read it and is otherwise attached as
     * arguments below, while activeUser is used only for CHILD_REQUEST_CARD.
     */
    override fun createNextRegisterStepFragment(
        appVersion: String,
        nextRegisterStep: NextRegisterStep,
        bundle: Bundle?,
        activeUser: User?
    ): Fragment {

        // Credentials are read once up front, though only VERIFY_CODE uses the phone number.
        val phoneNumber = credentialsStorage.credentials().phoneNumber
        // This when is used as a value and has no else branch, so it must list every
        // NextRegisterStep constant; a new constant in that enum needs a branch here or
        // compilation fails.
        val fragment = when (nextRegisterStep) {
            // These four steps all restart at the landing page.
            NextRegisterStep.CHILD_NON_APP_USER,
            NextRegisterStep.UNDER_AGE,
            NextRegisterStep.PRE_REGISTRATION,
            NextRegisterStep.VERIFY_PHONE -> getLandingPageFragment(appVersion)

            NextRegisterStep.VERIFY_CODE -> getConfirmCodeFragment(appVersion, phoneNumber)

            NextRegisterStep.CONFIRM_ROLE -> getSelectRoleFragment()

            NextRegisterStep.CONFIRM_AGE -> ConfirmAgeMVIFragment.newInstance()

            // Parent steps go through webRegOrLegacyRegFragment, which shows web registration only
            // for a parent role; COMPLETE_PLACEHOLDER is the only one of these with a native
            // screen for other roles.
            NextRegisterStep.PARENT_VERIFY_DECLINED,
            NextRegisterStep.PARENT_EMAIL,
            NextRegisterStep.PARENT_CHOOSE_PLAN,
            NextRegisterStep.COMPLETE_PLACEHOLDER,
            NextRegisterStep.PARENT_ADD_CHILD,
            NextRegisterStep.PARENT_VERIFY_IDENTITY,
            NextRegisterStep.PARENT_SET_INITIAL_FUNDING,
            NextRegisterStep.PARENT_SET_BANK_ACCOUNT,
            NextRegisterStep.PARENT_CONFIRM_ORDER -> webRegOrLegacyRegFragment(
                appVersion,
                nextRegisterStep
            )

            NextRegisterStep.CHILD_REQUEST_CARD ->
                InviteParentFragment.newInstance(activeUser)
            NextRegisterStep.COMPLETE ->
                getRegCompleteFragment(bundle)

            NextRegisterStep.CHILD_PENDING_PARENT_COMPLETION ->
                getChildPendingParentCompleteFragment(bundle)

            NextRegisterStep.VALIDATE_DEBIT ->
                ValidateDebitFragment.newInstance(bundle)

            NextRegisterStep.DEACTIVATED ->
                AccountDeactivatedFragment.newInstance(
                    DeactivationType.DEACTIVATED_ACCOUNT
                )
        }

        // The caller's bundle is attached only to a fragment that has no arguments yet; a fragment
        // whose factory already set arguments keeps them, and the passed bundle is not merged in.
        if (fragment.arguments == null) {
            fragment.arguments = bundle
        }

        return fragment
    }

    private fun getConfirmCodeFragment(
        appVersion: String,
        phoneNumber: String?
    ): Fragment {
        // The toggle is read even when phoneNumber is null, in which case the result goes unused.
        val isConfirmCodeFlowEnabled = featureToggleProvider.isFeatureToggleEnabled(
            CommonFeatureToggle.confirmationCodeScreen
        )

        // Without a phone number there is nothing to confirm, so null here sends the user to the
        // landing page below; with one, the toggle chooses the six-digit screen over
        // ConfirmCodeFragment.
        val confirmCodeFragment: MVIFragment<*, *, *, *>? = if (phoneNumber != null) {
            if (isConfirmCodeFlowEnabled) {
                ConfirmSixDigitCodeFragment.newConfirmPhoneInstance(phoneNumber)
            } else {
                ConfirmCodeFragment.newInstance(phoneNumber)
            }
        } else {
            null
        }
        return confirmCodeFragment ?: getLandingPageFragment(appVersion)
    }

    private fun getChildPendingParentCompleteFragment(bundle: Bundle?): Fragment {
        // The flag is stored under the enum constant's name as its key; a null bundle or a missing
        // key both read as false.
        val showPostTeenOnboarding =
            bundle?.getBoolean(NextRegisterStep.CHILD_PENDING_PARENT_COMPLETION.name, false)
                ?: false
        val hasSeenRegConfirmation = settings.hasSeenRegistrationConfirmationScreen()

        // Trace: seen=true with flag=true gives the post-teen dashboard; seen=true with flag=false
        // gives the child lock; seen=false gives the legacy completion screen whatever the flag
        // is.
        return if (hasSeenRegConfirmation && showPostTeenOnboarding) {
            PostTeenRegDashboardFragment.newInstance()
        } else if (hasSeenRegConfirmation) {
            ChildLockFragment.newInstance()
        } else {
            registrationCompleteFragmentFactory.createLegacyRegCompleteFragment()
        }
    }

    private fun webRegOrLegacyRegFragment(
        appVersion: String,
        nextRegisterStep: NextRegisterStep
    ) = when {
        // Branch order matters: a parent gets web registration for every parent step, including
        // COMPLETE_PLACEHOLDER, and only non-parents reach the create-account or landing-page
        // branches.
        credentialsStorage.credentials().role == Role.PARENT ->
            WebRegFragment.newInstance()
        nextRegisterStep == NextRegisterStep.COMPLETE_PLACEHOLDER ->
            CreateAccountFragment.newInstance()
        else -> getLandingPageFragment(appVersion)
    }

    private fun getSelectRoleFragment(): Fragment {
        // The toggle is read and logged each time CONFIRM_ROLE is handled, so the experiment event
        // fires again on every build of this screen.
        val featureToggleResult = featureToggleProvider.provide(
            AcquisitionFeatureToggle.kidFirstRegFlow
        )
        logExperimentDecided(featureToggleResult)

        return if (featureToggleResult.isEnabled) {
            KidFirstRegSelectRoleFragment.newInstance()
        } else {
            SelectRoleFragment.newInstance()
        }
    }

    /**
     * The parent screen needs the bundle, so a parent with a null bundle falls back to the legacy
     * screen, like any other role.
     */
    private fun getRegCompleteFragment(bundle: Bundle?): Fragment = when {
        credentialsStorage.credentials().role == Role.PARENT && bundle != null -> {
            registrationCompleteFragmentFactory.createParentRegCompleteFragment(bundle)
        }
        else -> {
            registrationCompleteFragmentFactory.createLegacyRegCompleteFragment()
        }
    }

    private fun logExperimentDecided(toggle: FeatureToggleResult) {
        // isNullOrBlank filters out a null, empty or whitespace-only variant, so such toggles
        // produce no analytics event.
        if (!toggle.variant.isNullOrBlank()) {
            analytics.logEvent(
                name = "Experiment Decided",
                payload = mapOf(
                    "feature_key" to toggle.name,
                    "variation_name" to toggle.variant
                )
            )
        }
    }

    companion object {
        /**
         * Keys looked up in the learnLevelUpFree toggle variables for the Level Up entry texts.
         */
        const val TITLE = "title"

        const val SUBTITLE = "subtitle"

        /**
         * Defaults used when those variables are absent or are not strings.
         */
        const val LEVEL_UP_ENTRY_TITLE_FALLBACK_TEXT = "Play Level Up™ for free"
        const val LEVEL_UP_ENTRY_SUBTITLE_FALLBACK_TEXT = "The game-changing money game"
    }
}
