/*
 * Gathers the app's feature toggle definitions in one object, along with a few helper functions
 * that combine them or choose between them. Each value pairs a key string with a description, and
 * many also set an explicit defaultValue = false. The helpers take a FeatureToggleProvider from
 * the caller and pass toggles to its isFeatureToggleEnabled extension, so the object holds no
 * state beyond these definitions. Callers read a toggle through the provider directly, or through
 * a helper where one exists.
 */
package me.greenlight.platform.refresh.featuretoggle

import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.platform.foundation.featuretoggle.FeatureToggle
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider

/**
 * As a Kotlin object, every toggle is built once, when the object is first accessed, and the same
 * instance is shared by every caller.
 */
object CommonFeatureToggle {

    /**
     * FeatureToggle receives the key string, not the Kotlin property name. Renaming a property
     * keeps the same key, but editing the string changes which toggle is read. The description is
     * left empty here.
     */
    val accountIdEndpoints =
        FeatureToggle("mercury.accountIdEndpoints", description = "", defaultValue = false)

    val learnLevelUpFree =
        FeatureToggle(
            "learn_levelUpFree",
            "Enables access to Level Up for free",
            defaultValue = false
        )

    /**
     * No default argument is passed here, so the FeatureToggle constructor's own default applies.
     * The same holds for every toggle below that omits one, unlike the explicit defaultValue = false
     * entries.
     */
    val confirmationCodeScreen =
        FeatureToggle(
            "terra_newConfirmCodeScreen",
            "Show new design confirmation code screen"
        )

    val otpDigitsResult =
        FeatureToggle(
            "terra_OTPDigits",
            "Use different one time password code length behaviour depending on the result"
        )

    val newLoginFLowOTP =
        FeatureToggle(
            "iam_newLoginFlowOTP",
            "New Login FLow OTP"
        )

    val newResetPasswordFlow =
        FeatureToggle(
            "terra_newResetPasswordFlow",
            "Show new reset password flow"
        )

    val semiAutoReactivation =
        FeatureToggle(
            "terra_semiAutoReactivation",
            "Semi-automated account reactivation feature"
        )

    val grexReferralProgram =
        FeatureToggle(
            "grex_referralProgram",
            "Referrals GREX - Referral program info",
            defaultValue = false
        )

    val planBasedIsPlanProperlyCached =
        FeatureToggle(
            "home.planBased.isPlanProperlyCached",
            "Checking for familyPlan to prevent crash",
            defaultValue = false
        )

    val newWebUrls =
        FeatureToggle("mercury.invest.newUrls", description = "", defaultValue = false)

    val contactlessCardUpgrade =
        FeatureToggle(
            "consumer-finance.CFC-115.enableContactlessCardBFFAPI",
            "Enable Contactless Card Upgrade Flow",
            defaultValue = false
        )

    val hideBlackCardReferences =
        FeatureToggle(
            "consumer-finance.CFC-152.hideReferencesToBlackCard",
            "Hides black card references in the app",
            defaultValue = false
        )

    /**
     * This toggle is only half of the parent invest gate. isParentInvestModuleEnabled also
     * requires planBasedInvest.
     */
    val parentInvest =
        FeatureToggle("invest.parentInvestAppVersion", "Parent Invest Module", defaultValue = false)

    /**
     * This plan gate is read on its own by isInvestEnabledForPlan. It is also combined with
     * parentInvest in isParentInvestModuleEnabled, so it is shared by both helpers.
     */
    val planBasedInvest =
        FeatureToggle(
            "invest.planBased.enableInvest", "toggle that enables full invest features", defaultValue = false
        )

    val planBasedParentInvestLite =
        FeatureToggle(
            "invest.planBased.enableParentInvestLite",
            "toggle that enables only some invest features for parents",
            defaultValue = false
        )

    /**
     * Both toggles must be on. Because && short-circuits, parentInvestTwoPointOh is only queried
     * when planBasedParentInvestLite is on. Example: lite on and 2.0 off gives false. The body
     * reads parentInvestTwoPointOh, which is declared below. This works because the property is
     * read when the function runs, after the object has finished initializing.
     */
    fun isParentInvestLiteEnabled(featureToggleProvider: FeatureToggleProvider): Boolean {
        return featureToggleProvider.isFeatureToggleEnabled(planBasedParentInvestLite) && featureToggleProvider.isFeatureToggleEnabled(parentInvestTwoPointOh)
    }

    /**
     * This toggle is the second condition of isParentInvestLiteEnabled above, so turning it off
     * disables parent invest lite even when the plan toggle is on.
     */
    val parentInvestTwoPointOh =
        FeatureToggle("invest.ParentInvest2.0", "Parent Invest 2.0", defaultValue = false)

    val planBasedInfinityVerbiage =
        FeatureToggle(
            "accounts.planBased.enableInfinityVerbiage",
            "plan based toggle that displays infinity related copy in the app"
        )

    val payLink =
        FeatureToggle(
            "social.android.payLink",
            "Frontend Feature Toggle to control showing/hiding functionality related to Pay Link",
            defaultValue = false
        )

    val unspecifiedPronouns =
        FeatureToggle(
            "mobileCore_unspecifiedPronounsEnabled",
            "Allows users to set/see \"Prefer not to say\" as a pronoun option for Notifications, etc."
        )

    val v2ChangePassword =
        FeatureToggle(
            "change-password-v2-android",
            "Shows replatformed version of Change Password - located in login module"
        )

    val directDepositInApp =
        FeatureToggle(
            "funding.VNUS-992.DirectDepositInApp",
            "allows user to use Direct Deposit in app"
        )

    val planBasedPartnerFlow =
        FeatureToggle("accounts.planBased.enablePartner", description = "plan based toggle that renders the app for partners")

    val autoFundingForInvest =
        FeatureToggle(
            "funding.VNUS-1483.InvestForParentsAutofundingFE",
            "enables the parent invest options for the unified AutoFunding flow"
        )

    val planBasedParentInvestmentsFlow =
        FeatureToggle("funding.planBased.enabledParentInvestments", description = "plan based toggle that renders the option for parents to invest in the app")

    val planBasedPlanZero =
        FeatureToggle("accounts.planBased.enablePlanZero", description = "plan based toggle that renders the app in plan zero mode, ie only credit available")

    val maintenanceMode =
        FeatureToggle(
            "cards.MARS-1730.MaintenanceModeMessage",
            description = "When on, maintenance notices will be shown to the user."
        )

    val planBasedMaxPromo =
        FeatureToggle("accounts.planBased.enabledMaxPromo", description = "plan based toggle that display max promo in the app")

    val verifySecondApproverIdentity =
        FeatureToggle("party-animals.VerifySecondApproverIdentity", description = "Enable verification of second approver identity", defaultValue = false)

    val earn309RecurringInvestImprovements =
        FeatureToggle("earnings.earn309RecurringInvestImprovements", description = "Earn 390 Improvements", defaultValue = false)

    /**
     * The kids half of the pair chosen by isAutoFundingEnabled. It is read only when
     * isParentInvest is false.
     */
    val autofundingForKids =
        FeatureToggle("invest.ChildAutofunding", "Autofunding for Kids", defaultValue = false)

    /**
     * The parents half of the pair chosen by isAutoFundingEnabled. It is read only when
     * isParentInvest is true.
     */
    val autofundingForParents =
        FeatureToggle("invest.ParentAutofunding", "Autofunding for Parents", defaultValue = false)

    // enhanced funding sources
    val enhancedFundingSourcesMobile =
        FeatureToggle("invest.EnhancedFunding", description = "", defaultValue = false)

    /**
     * Reads exactly one toggle, chosen by the caller's flag. The other toggle's state has no
     * effect. Example: autofundingForParents on, autofundingForKids off and isParentInvest = false
     * gives false. With isParentInvest = true, the same toggles give true.
     */
    fun isAutoFundingEnabled(featureToggleProvider: FeatureToggleProvider, isParentInvest: Boolean): Boolean {
        return if (isParentInvest) {
            featureToggleProvider.isFeatureToggleEnabled(autofundingForParents)
        } else {
            featureToggleProvider.isFeatureToggleEnabled(autofundingForKids)
        }
    }

    val fundingRequestDestinationEditing =
        FeatureToggle(
            "invest.InvestFundingRequestDestinationEditing",
            description = "",
            defaultValue = false
        )

    /**
     * This toggle and the two funding error toggles below omit defaultValue, so their fallback
     * comes from the FeatureToggle constructor rather than an explicit false.
     */
    val changeLoadLimitError =
        FeatureToggle(
            "funding.TERA-913.changeLoadLimitError",
            "enables specific load limit error messages when adding funds"
        )

    val invalidDebitError =
        FeatureToggle(
            "funding.VNUS-1457.NewDebitErrorMessage",
            "enables error flow to update card details when attempting to add funds when using an invalid debit source"
        )

    val updatedLoadLimits =
        FeatureToggle(
            "funding.VNUS-1766.UseRiskAPIForLoadLimitsFE",
            "enables error dialog to show allowed limits based on amount by risk"
        )

    val requireApprovalSetting =
        FeatureToggle("spend-save-give.SavingsRequireApprovalSetting", "enables to allow a child to move money from their savings account without parent's approval", defaultValue = false)

    /**
     * The kids half of the pair chosen by isRecurringInvestmentEnabled. It is read only when
     * isParentInvest is false.
     */
    val recurringInvestmentsForKids =
        FeatureToggle("invest.childRecurringInvestments", "Recurring Investments for Kids", defaultValue = false)

    /**
     * The parents half of the pair chosen by isRecurringInvestmentEnabled. It is read only when
     * isParentInvest is true.
     */
    val recurringInvestmentsForParents =
        FeatureToggle("invest.RecurringInvestments", "Recurring Investments for Parents", defaultValue = false)

    /**
     * Follows the same selection pattern as isAutoFundingEnabled, but over the recurring
     * investment pair. Example: recurringInvestmentsForKids on and isParentInvest = true gives the
     * parents toggle's value, so it returns false if that toggle is off.
     */
    fun isRecurringInvestmentEnabled(featureToggleProvider: FeatureToggleProvider, isParentInvest: Boolean): Boolean {
        return if (isParentInvest) {
            featureToggleProvider.isFeatureToggleEnabled(recurringInvestmentsForParents)
        } else {
            featureToggleProvider.isFeatureToggleEnabled(recurringInvestmentsForKids)
        }
    }

    /**
     * Needs the plan gate planBasedInvest and the module toggle parentInvest together. Both are
     * declared with defaultValue = false, so the module stays off unless both are turned on.
     */
    fun isParentInvestModuleEnabled(featureToggleProvider: FeatureToggleProvider): Boolean {
        // Because && short-circuits, parentInvest is only queried when planBasedInvest is on.
        return featureToggleProvider.isFeatureToggleEnabled(planBasedInvest) && featureToggleProvider.isFeatureToggleEnabled(parentInvest)
    }

    /**
     * Reads only the plan gate, so it can disagree with isParentInvestModuleEnabled. Example:
     * planBasedInvest on and parentInvest off makes this return true while the module helper
     * returns false. Callers that need the whole parent invest module should use the other helper.
     */
    fun isInvestEnabledForPlan(featureToggleProvider: FeatureToggleProvider): Boolean {
        return featureToggleProvider.isFeatureToggleEnabled(planBasedInvest)
    }
}
