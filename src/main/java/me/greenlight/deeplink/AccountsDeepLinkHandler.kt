/*
 * Routes incoming deep links for account, settings, gift, help and identity-verification screens
 * to the matching fragment. canHandleDeepLink and handleDeepLink apply the same matching rules: a
 * "/child-settings" path or a first path segment of change-password is checked first, and
 * otherwise the URI host picks the branch. Most branches check the user role from Settings, and
 * some set the active child on FamilyManager before opening a fragment, so that screen starts with
 * the chosen child selected. Each result is an already-completed Single: true when a screen or
 * activity was opened, and false when a role or toggle check refuses the link or the host is
 * unknown.
 */
package me.greenlight.deeplink

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import io.reactivex.Single
import javax.inject.Inject
import me.greenlight.app.refresh.webview.GreenlightWebViewFragment
import me.greenlight.app.refresh.webview.WebViewFeatureToggle
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.common.extensions.isNotNull
import me.greenlight.common.utils.GLLog
import me.greenlight.gift.validate.GiftType
import me.greenlight.gift.validate.ValidateGiftFragment
import me.greenlight.login.LoginHostFragment
import me.greenlight.onboarding.kyc.verifyidentity.VerifyIdentityKycFragment
import me.greenlight.platform.arch.deeplink.DeepLinkHandler
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.NextRegisterStep
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.core.data.user.isChild
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.featuretoggle.CommonFeatureToggle
import me.greenlight.platform.refresh.util.ZendeskHelper
import me.greenlight.platform.refresh.util.openFragment
import me.greenlight.settings.child.enableapp.EnableAppFragment
import me.greenlight.settings.parent.child.ChildSettingsFragment
import me.greenlight.settings.parent.family.ParentFamilySettingsFragment
import me.greenlight.settings.parent.profile.ParentProfileFragment
import me.greenlight.settings.parent.profile.edit.EditEmailFragment
import me.greenlight.settings.parent.ParentSettingsFragment
import me.greenlight.settings.child.settings.ChildSettingsFragment as ChildUserSettingsFragment

/**
 * Built by injection and keeps no mutable state of its own; the user role, family data and feature
 * toggles are read again on every call.
 */
class AccountsDeepLinkHandler @Inject constructor(
    private val settings: Settings,
    private val familyManager: FamilyManager,
    private val featureToggleProvider: FeatureToggleProvider
) : DeepLinkHandler {
    /**
     * Accepts a link whose host is one of the ten listed hosts, or whose path matches one of the
     * two special cases whatever its host is; listOf membership uses string equality, so the
     * host's case must match exactly.
     */
    override fun canHandleDeepLink(deepLink: Uri): Boolean {
        return deepLink.host in listOf(
            DEEPLINK_HOST_PARENT_SETTINGS,
            DEEPLINK_HOST_CHILD_SETTINGS,
            DEEPLINK_HOST_ENABLE_APP,
            DEEPLINK_HOST_GIFT,
            DEEPLINK_HOST_HELP,
            DEEPLINK_HOST_VERIFY_KYC,
            DEEPLINK_HOST_VERIFY_EMAIL,
            DEEPLINK_HOST_FAMILY,
            DEEPLINK_HOST_ROUNDUP_SETTINGS,
            DEEPLINK_HOST_VERIFY_EMAIL_WITH_CHILD_ID
        ) || deepLink.path == "/child-settings" || deepLink.pathSegments.firstOrNull() == DEEPLINK_CHANGE_PASSWORD_PATH
    }

    override fun handleDeepLink(deepLink: Uri, context: Context): Single<Boolean> {
        // The path checks must stay ahead of the host switch: a link with host parent-settings and
        // path /child-settings is routed to child settings, not parent settings.
        return when {
            // Special case where the deeplink does not match the host
            deepLink.path == "/child-settings" -> openChildSettings(context, deepLink)
            // Special case for v2 change password deeplinks
            deepLink.pathSegments.firstOrNull() == DEEPLINK_CHANGE_PASSWORD_PATH -> openV2ChangePasswordScreen(context, deepLink)
            else -> when (deepLink.host) {
                // The round-up notification host opens the same parent settings screen; child
                // users get false and nothing is opened.
                DEEPLINK_HOST_PARENT_SETTINGS, DEEPLINK_HOST_ROUNDUP_SETTINGS -> {
                    if (!settings.userRole.isChild()) {
                        context.openFragment("AccountsDLH", DEEPLINK_ACTIVITY_REFRESH) { ParentSettingsFragment.newInstance() }
                        Single.just(true)
                    } else Single.just(false)
                }
                DEEPLINK_HOST_CHILD_SETTINGS -> openChildSettings(context, deepLink)
                DEEPLINK_HOST_HELP -> openHelp(context)
                DEEPLINK_HOST_ENABLE_APP -> handleEnableOpenApp(context)
                DEEPLINK_HOST_GIFT -> {
                    // A missing code parameter gives null, which is passed to the gift validation
                    // screen unchanged; this route always uses the cash gift type.
                    val giftCode = deepLink.getQueryParameter(DEEPLINK_PARAM_CODE)
                    context.openFragment(DEEPLINK_CALLER_TAG, DEEPLINK_ACTIVITY_REFRESH) {
                        ValidateGiftFragment.newInstance(null, giftCode, GiftType.CASH)
                    }
                    Single.just(true)
                }
                DEEPLINK_HOST_VERIFY_KYC -> {
                    // Only an approving active parent with the second-approver verification toggle
                    // on gets the identity screen; here the fragment's own TAG is passed where
                    // other routes pass the refresh activity value.
                    if (
                        familyManager.activeParent.isApprover &&
                        featureToggleProvider.isFeatureToggleEnabled(CommonFeatureToggle.verifySecondApproverIdentity)
                    ) {
                        context.openFragment(DEEPLINK_CALLER_TAG, VerifyIdentityKycFragment.TAG) {
                            VerifyIdentityKycFragment.newInstance()
                        }
                        Single.just(true)
                    } else Single.just(false)
                }
                DEEPLINK_HOST_VERIFY_EMAIL -> {
                    if (!settings.userRole.isChild()) {
                        context.openFragment(DEEPLINK_CALLER_TAG) { ParentProfileFragment.newInstance(true) }
                        Single.just(true)
                    } else Single.just(false)
                }
                DEEPLINK_HOST_FAMILY -> {
                    if (!settings.userRole.isChild()) {
                        context.openFragment(DEEPLINK_CALLER_TAG, DEEPLINK_ACTIVITY_REFRESH) { ParentFamilySettingsFragment.newInstance() }
                        Single.just(true)
                    } else Single.just(false)
                }
                DEEPLINK_HOST_VERIFY_EMAIL_WITH_CHILD_ID -> {
                    // A child_id that is absent or not an integer becomes null; for example
                    // child_id=abc gives null, so no active child is set and the edit screen is
                    // told there is none.
                    val childId = deepLink.getQueryParameter(DEEPLINK_PARAM_CHILD_ID)?.toIntOrNull()
                    if (!settings.userRole.isChild()) {
                        context.openFragment(DEEPLINK_CALLER_TAG) {
                            // The lookup and setActiveChild run inside the openFragment lambda.
                            // hasActiveChild only records that an id was parsed, so it stays true
                            // even when no child in the family has that id.
                            val hasActiveChild = childId.isNotNull()
                            if (hasActiveChild) {
                                familyManager.activeParent.children.firstOrNull { it.id == childId }?.let { child ->
                                    familyManager.activeChild.setActiveChild(child)
                                }
                            }
                            EditEmailFragment.newInstance(hasActiveChild)
                        }
                        Single.just(true)
                    } else Single.just(false)
                }
                else -> {
                    // Reached for any host not matched above, such as a link that arrives without
                    // canHandleDeepLink having accepted it; the link is logged and reported as
                    // unhandled.
                    GLLog.e(TAG, "AccountsDeepLinkHandler received unknown deep link to handle: $deepLink")
                    Single.just(false)
                }
            }
        }
    }

    /**
     * Passes the whole URI to the login host fragment and always reports success.
     */
    private fun openV2ChangePasswordScreen(activityContext: Context, deepLink: Uri): Single<Boolean> {
        activityContext.openFragment(TAG, DEEPLINK_ACTIVITY_REFRESH) {
            LoginHostFragment.newInstance(deepLink)
        }

        return Single.just(true)
    }

    /**
     * Child users get their own settings screen built for Role.CHILD, and the link's child_id is
     * ignored; only parents use the child_id lookup below.
     */
    private fun openChildSettings(activityContext: Context, deeplink: Uri): Single<Boolean> {
        if (settings.userRole.isChild()) {
            activityContext.openFragment(TAG, DEEPLINK_ACTIVITY_REFRESH) {
                ChildUserSettingsFragment.newInstance(Role.CHILD)
            }
        } else {
            val requestedChildId = deeplink.getQueryParameter(DEEPLINK_PARAM_CHILD_ID)?.toIntOrNull()
            var selectedChildIndex = 0

            // indexOfFirst returns -1 when no child matches, and coerceAtLeast(0) turns that into
            // the first child. For example, with children whose ids are 7 and 9, child_id=9
            // selects index 1, while child_id=5 or a missing id selects index 0.
            requestedChildId?.let { childId ->
                selectedChildIndex = familyManager.activeParent.children.indexOfFirst { it.id == childId }.coerceAtLeast(0)
            }

            // ChildSettingsFragment.newInstance takes no child argument, so the child is chosen
            // here through FamilyManager before the fragment is opened.
            familyManager.activeChild.setActiveChild(
                familyManager.activeParent.children[selectedChildIndex]
            )

            activityContext.openFragment(TAG, DEEPLINK_ACTIVITY_REFRESH) {
                ChildSettingsFragment.newInstance()
            }
        }
        return Single.just(true)
    }

    /**
     * An active child id of -1 means no child is selected, so the active parent's first child is
     * made active. In both cases, a child whose next register step is CHILD_NON_APP_USER gets the
     * enable-app screen, and any other child gets the child settings screen.
     */
    private fun handleEnableOpenApp(activityContext: Context): Single<Boolean> {
        // no active child, choose one anyway for child settings
        if (familyManager.activeChild.id == -1) {
            val childToSetActive = familyManager.activeParent.children[0]
            familyManager.activeChild.setActiveChild(childToSetActive)
            // Reads the register step from the child just selected rather than reading it back
            // from activeChild.
            if (childToSetActive.nextRegisterStep != NextRegisterStep.CHILD_NON_APP_USER) {
                activityContext.openFragment(TAG, DEEPLINK_ACTIVITY_REFRESH) {
                    ChildSettingsFragment.newInstance()
                }
            } else {
                activityContext.openFragment(TAG, DEEPLINK_ACTIVITY_REFRESH) {
                    EnableAppFragment.newInstance()
                }
            }
        } else {
            if (familyManager.activeChild.nextRegisterStep != NextRegisterStep.CHILD_NON_APP_USER) {
                activityContext.openFragment(TAG, DEEPLINK_ACTIVITY_REFRESH) {
                    ChildSettingsFragment.newInstance()
                }
            } else {
                activityContext.openFragment(TAG, DEEPLINK_ACTIVITY_REFRESH) {
                    EnableAppFragment.newInstance()
                }
            }
        }

        return Single.just(true)
    }

    /**
     * When the embedded web view toggle is on, the help page opens inside the app in a fragment.
     * Otherwise an ACTION_VIEW intent hands the URL to another app. If no activity can handle it,
     * ActivityNotFoundException is caught and the help center activity is shown instead, filled
     * with the active parent's first name, last name and email. All three paths return true.
     */
    private fun openHelp(activityContext: Context): Single<Boolean> {
        val helpUrl = "https://help.example/"

        return when (featureToggleProvider.provide(WebViewFeatureToggle.useEmbeddedWebView).isEnabled) {
            true -> {
                activityContext.openFragment(DEEPLINK_CALLER_TAG) {
                    GreenlightWebViewFragment.newInstance(helpUrl)
                }
                Single.just(true)
            }
            else -> {
                val helpIntent = Intent(Intent.ACTION_VIEW, Uri.parse(helpUrl))
                try {
                    activityContext.startActivity(helpIntent)
                    Single.just(true)
                } catch (e: ActivityNotFoundException) {
                    ZendeskHelper.showHelpCenterActivity(
                        activityContext,
                        familyManager.activeParent.firstName,
                        familyManager.activeParent.lastName, familyManager.activeParent.email
                    )
                    Single.just(true)
                }
            }
        }
    }

    companion object {
        /**
         * TAG and DEEPLINK_CALLER_TAG hold the same value; different branches pass one or the
         * other as the caller tag to openFragment, and TAG is also used for logging.
         */
        private const val TAG = "AccountsDLH"

        private const val DEEPLINK_CALLER_TAG = "AccountsDLH"
        /**
         * Passed as the second openFragment argument by most routes; the verify-email, help and
         * email-with-child routes leave it out.
         */
        private const val DEEPLINK_ACTIVITY_REFRESH = "RefreshActivity"

        private const val DEEPLINK_HOST_VERIFY_EMAIL = "verify-email"
        private const val DEEPLINK_HOST_PARENT_SETTINGS = "parent-settings"
        private const val DEEPLINK_HOST_CHILD_SETTINGS = "child-settings"
        private const val DEEPLINK_HOST_GIFT = "gift"
        private const val DEEPLINK_HOST_HELP = "help"
        /**
         * Unlike the other hosts, this value is upper case with underscores, and it must match the
         * incoming host exactly to be accepted.
         */
        private const val DEEPLINK_HOST_ROUNDUP_SETTINGS = "ACTION_ROUNDUPS_NOTIFICATION_SETTINGS"
        private const val DEEPLINK_HOST_ENABLE_APP = "enable-app"
        private const val DEEPLINK_HOST_VERIFY_KYC = "verify-kyc"
        private const val DEEPLINK_HOST_FAMILY = "family"
        private const val DEEPLINK_HOST_VERIFY_EMAIL_WITH_CHILD_ID = "deeplink_verify_email_address_with_child_id"

        private const val DEEPLINK_CHANGE_PASSWORD_PATH = "change-password"

        private const val DEEPLINK_PARAM_CODE = "code"
        /**
         * Read by the child-settings and email-with-child routes, where it is parsed with
         * toIntOrNull, so a non-numeric value is treated as absent.
         */
        private const val DEEPLINK_PARAM_CHILD_ID = "child_id"
    }
}
