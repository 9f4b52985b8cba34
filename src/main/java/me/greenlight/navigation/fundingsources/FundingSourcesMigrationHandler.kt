/*
 * Routes every funding-source navigation request to one of two implementations, chosen by whether
 * the fundingSourcesV2 feature toggle is enabled. Each public method reads the toggle on every
 * call and delegates to an internal V1 or V2 helper, so the injected provider is the only state.
 * Fragment-based calls route a FundingSourceDeepLinks constant through the external deep link
 * router in V2. In V1 they pass a greenlightme URI to tryNavigate along with a block that builds a
 * legacy fragment under the caller's tag. The Context-based openFragment maps a
 * FundingSourcesNavigationType to an action string for the V2 host fragment or for
 * FundingAccountsFragment, and in V1 it sends the two verify types to their own fragments.
 */
package me.greenlight.navigation.fundingsources

import android.content.Context
import android.net.Uri

import androidx.fragment.app.Fragment

import com.google.common.annotations.VisibleForTesting
import com.google.gson.Gson

import javax.inject.Inject

import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.domain.dashboard.tryNavigate
import me.greenlight.featuretoggle.delegates.FundingFeatureToggleRegistrar
import me.greenlight.fundingsources.FundingSourcesHostFragment
import me.greenlight.fundingsources.external.FundingSourceDeepLinks
import me.greenlight.platform.arch.deeplink.findExternalDeepLinkRouter
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.repository.model.FundingAccountItem
import me.greenlight.platform.refresh.util.openFragment
import me.greenlight.settings.parent.funding.sources.FundingAccountsFragment
import me.greenlight.settings.parent.funding.sources.verify.VerifyAchFragment
import me.greenlight.settings.parent.funding.sources.verify.VerifyDebitFragment

/**
 * This serves as a centralized way of handling the migration of the funding sources feature.
 */
class FundingSourcesMigrationHandler @Inject constructor(
    private val featureToggleProvider: FeatureToggleProvider
) {
    /**
     * The toggle is read anew on each call, so a flipped toggle applies from the next navigation
     * without recreating this handler. Both branches return Unit, which becomes the inferred
     * return type.
     */
    fun openFundingSourcesFragment(fragment: Fragment, tag: String?) =
        if (featureToggleProvider.isFeatureToggleEnabled(FundingFeatureToggleRegistrar.fundingSourcesV2)) {
            openFundingSourcesV2(fragment)
        } else {
            openFundingSourcesV1(fragment, tag)
        }

    fun openAddFundingSourceBottomSheet(fragment: Fragment, tag: String?) =
        if (featureToggleProvider.isFeatureToggleEnabled(FundingFeatureToggleRegistrar.fundingSourcesV2)) {
            openAddFundingSourceBottomSheetV2(fragment)
        } else {
            openAddFundingSourceBottomSheetV1(fragment, tag)
        }

    fun openAddDebitCardFlow(fragment: Fragment, tag: String?) =
        if (featureToggleProvider.isFeatureToggleEnabled(FundingFeatureToggleRegistrar.fundingSourcesV2)) {
            openAddDebitCardFlowV2(fragment)
        } else {
            openAddDebitCardFlowV1(fragment, tag)
        }

    /**
     * In V2 the funding account item is ignored and ACH verification shares one deep link with
     * debit verification.
     */
    fun openVerifyAchFragment(
        fragment: Fragment,
        fundingAccountItem: FundingAccountItem,
        tag: String?
    ) =
        if (featureToggleProvider.isFeatureToggleEnabled(FundingFeatureToggleRegistrar.fundingSourcesV2)) {
            openVerifyV2(fragment)
        } else {
            openVerifyAchV1(fragment, fundingAccountItem, tag)
        }

    /**
     * As with ACH, V2 drops the item and routes to the shared verify deep link.
     */
    fun openVerifyDebitFragment(
        fragment: Fragment,
        fundingAccountItem: FundingAccountItem,
        tag: String?
    ) =
        if (featureToggleProvider.isFeatureToggleEnabled(FundingFeatureToggleRegistrar.fundingSourcesV2)) {
            openVerifyV2(fragment)
        } else {
            openVerifyDebitV1(fragment, fundingAccountItem, tag)
        }

    /**
     * V2 has no separate expired-debit destination and opens the funding sources list instead.
     * Unlike the other methods, the tag here is non-null.
     */
    fun openExpiredDebitFragment(fragment: Fragment, tag: String) =
        if (featureToggleProvider.isFeatureToggleEnabled(FundingFeatureToggleRegistrar.fundingSourcesV2)) {
            openFundingSourcesV2(fragment)
        } else {
            openExpiredDebitV1(fragment, tag)
        }

    fun openFragment(
        context: Context,
        type: FundingSourcesNavigationType,
        errorLogTag: String,
        fundingAccountItem: FundingAccountItem? = null
    ) {
        // The V2 path never uses fundingAccountItem, even for the verify types.
        if (featureToggleProvider.isFeatureToggleEnabled(FundingFeatureToggleRegistrar.fundingSourcesV2)) {
            openFundingSourcesV2Path(context, type, errorLogTag)
        } else {
            // V1 verify screens need the account item, so those two types bypass the action-string
            // mapping.
            when (type) {
                FundingSourcesNavigationType.VERIFY_ACH_FUNDING_SOURCE -> {
                    // When no item is supplied for a verify type, the call opens nothing.
                    fundingAccountItem?.let {
                        openVerifyAchV1Path(context, fundingAccountItem, errorLogTag)
                    }
                }
                FundingSourcesNavigationType.VERIFY_DEBIT_FUNDING_SOURCE -> {
                    fundingAccountItem?.let {
                        openVerifyDebitV1Path(context, fundingAccountItem, errorLogTag)
                    }
                }
                else -> openFundingSourcesV1Path(context, type, errorLogTag)
            }
        }
    }

    @VisibleForTesting
    internal fun openFundingSourcesV2(fragment: Fragment) {
        // The tag is not used on the V2 route.
        fragment.findExternalDeepLinkRouter().route(FundingSourceDeepLinks.FUNDING_SOURCES_DEEPLINK)
    }

    @VisibleForTesting
    internal fun openFundingSourcesV1(fragment: Fragment, tag: String?) {
        // The block receives the caller's tag and builds the default accounts list, which takes no
        // action argument.
        fragment.tryNavigate(Uri.parse("greenlightme://manage-funding-accounts")) {
            openFragment(tag) {
                FundingAccountsFragment.newInstance()
            }
        }
    }

    @VisibleForTesting
    internal fun openAddFundingSourceBottomSheetV2(fragment: Fragment) {
        fragment.findExternalDeepLinkRouter().route(FundingSourceDeepLinks.ADD_FUNDING_SOURCE_DEEPLINK)
    }

    @VisibleForTesting
    internal fun openAddFundingSourceBottomSheetV1(fragment: Fragment, tag: String?) {
        fragment.tryNavigate(Uri.parse("greenlightme://add-funding-source")) {
            openFragment(tag) {
                // This action string, leading dot included, must match the ADD_FUNDING_SOURCE
                // entry in getV1NavigationAction so both V1 entry points behave the same.
                FundingAccountsFragment.newInstance(".ACTION_ADD_FUNDING_ACCOUNT")
            }
        }
    }

    @VisibleForTesting
    internal fun openAddDebitCardFlowV2(fragment: Fragment) {
        fragment.findExternalDeepLinkRouter().route(FundingSourceDeepLinks.ADD_DEBIT_CARD_DEEPLINK)
    }

    @VisibleForTesting
    internal fun openAddDebitCardFlowV1(fragment: Fragment, tag: String?) {
        fragment.tryNavigate(Uri.parse("greenlightme://deeplink_add_debit")) {
            openFragment(tag) {
                // This must match the ADD_DEBIT_CARD entry in getV1NavigationAction.
                FundingAccountsFragment.newInstance("ACTION_ADD_DEBIT")
            }
        }
    }

    @VisibleForTesting
    internal fun openVerifyV2(fragment: Fragment) {
        // Shared by openVerifyAchFragment and openVerifyDebitFragment.
        fragment.findExternalDeepLinkRouter().route(FundingSourceDeepLinks.VERIFY_FUNDING_SOURCE_DEEPLINK)
    }

    @VisibleForTesting
    internal fun openVerifyAchV1(
        fragment: Fragment,
        fundingAccountItem: FundingAccountItem,
        tag: String?
    ) {
        // The item is serialized to JSON with a new Gson instance and then percent-encoded, so
        // characters such as quotes, braces and ampersands cannot break the query parameter. The
        // fragment block receives the object itself.
        fragment.tryNavigate(Uri.parse("greenlightme://deeplink_verify_ach?funding_account_item=${Uri.encode(Gson().toJson(fundingAccountItem))}")
        ) {
            openFragment(tag) {
                VerifyAchFragment.newInstance(fundingAccountItem)
            }
        }
    }

    @VisibleForTesting
    internal fun openVerifyDebitV1(
        fragment: Fragment,
        fundingAccountItem: FundingAccountItem,
        tag: String?
    ) {
        // Encoded the same way as the ACH variant; only the URI path and the target fragment
        // differ.
        fragment.tryNavigate(Uri.parse("greenlightme://deeplink_verify_debit?funding_account_item=${Uri.encode(Gson().toJson(fundingAccountItem))}")
        ) {
            openFragment(tag) {
                VerifyDebitFragment.newInstance(fundingAccountItem)
            }
        }
    }

    @VisibleForTesting
    internal fun openExpiredDebitV1(fragment: Fragment, tag: String) {
        fragment.tryNavigate(Uri.parse("greenlightme://deeplink_expired_debit_account")) {
            openFragment(tag) {
                // This must match the EXPIRED_DEBIT entry in getV1NavigationAction.
                FundingAccountsFragment.newInstance("EXPIRED")
            }
        }
    }

    @VisibleForTesting
    internal fun openFundingSourcesV2Path(
        context: Context,
        type: FundingSourcesNavigationType,
        errorLogTag: String
    ) {
        // The tag is a string literal rather than a TAG constant, so any lookup by tag must use
        // this exact text.
        context.openFragment(
            tag = "FundingSourcesHostFragment",
            errorLogTag = errorLogTag
        ) {
            // A null action, for example for FUNDING_SOURCES or EXPIRED_DEBIT, opens the host
            // fragment on its default screen.
            FundingSourcesHostFragment.newInstance(getV2NavigationAction(type))
        }
    }

    @VisibleForTesting
    internal fun getV2NavigationAction(type: FundingSourcesNavigationType): String? {
        // The when is exhaustive over the enum without an else, so adding a type will not compile
        // until both mapping functions handle it.
        return when (type) {
            FundingSourcesNavigationType.FUNDING_SOURCES -> { null }
            FundingSourcesNavigationType.ADD_FUNDING_SOURCE -> { "add-funding-source" }
            FundingSourcesNavigationType.ADD_DEBIT_CARD -> { "add-debit-card" }
            FundingSourcesNavigationType.VERIFY_ACH_FUNDING_SOURCE -> { "verify" }
            // Both verify types map to the same action. V1 instead opens dedicated fragments for
            // them.
            FundingSourcesNavigationType.VERIFY_DEBIT_FUNDING_SOURCE -> { "verify" }
            FundingSourcesNavigationType.EXPIRED_DEBIT -> { null }
        }
    }

    @VisibleForTesting
    internal fun openFundingSourcesV1Path(
        context: Context,
        type: FundingSourcesNavigationType,
        errorLogTag: String
    ) {
        context.openFragment(
            tag = FundingAccountsFragment.TAG,
            errorLogTag = errorLogTag
        ) {
            FundingAccountsFragment.newInstance(getV1NavigationAction(type))
        }
    }

    @VisibleForTesting
    internal fun openVerifyAchV1Path(
        context: Context,
        fundingAccountItem: FundingAccountItem,
        errorLogTag: String
    ) {
        // This tag is also a literal, while the debit variant uses VerifyDebitFragment.TAG.
        context.openFragment(
            tag = "VerifyAchFragment",
            errorLogTag = errorLogTag
        ) {
            VerifyAchFragment.newInstance(fundingAccountItem)
        }
    }

    @VisibleForTesting
    internal fun openVerifyDebitV1Path(
        context: Context,
        fundingAccountItem: FundingAccountItem,
        errorLogTag: String
    ) {
        // Only openFragment reaches this, and only when an item is supplied for
        // VERIFY_DEBIT_FUNDING_SOURCE.
        context.openFragment(
            tag = VerifyDebitFragment.TAG,
            errorLogTag = errorLogTag
        ) {
            VerifyDebitFragment.newInstance(fundingAccountItem)
        }
    }

    @VisibleForTesting
    internal fun getV1NavigationAction(type: FundingSourcesNavigationType): String? {
        // Example: ADD_DEBIT_CARD yields "ACTION_ADD_DEBIT" here, while getV2NavigationAction
        // gives "add-debit-card" for the same type.
        return when (type) {
            FundingSourcesNavigationType.FUNDING_SOURCES -> { null }
            FundingSourcesNavigationType.ADD_FUNDING_SOURCE -> { ".ACTION_ADD_FUNDING_ACCOUNT" }
            FundingSourcesNavigationType.ADD_DEBIT_CARD -> { "ACTION_ADD_DEBIT" }
            // openFragment never routes the verify types to this mapping. A direct call opens
            // FundingAccountsFragment with a null action, the same as FUNDING_SOURCES.
            FundingSourcesNavigationType.VERIFY_ACH_FUNDING_SOURCE -> { null } // handled elsewhere
            FundingSourcesNavigationType.VERIFY_DEBIT_FUNDING_SOURCE -> { null } // handled elsewhere
            FundingSourcesNavigationType.EXPIRED_DEBIT -> { "EXPIRED" }
        }
    }

    /**
     * This type is shared by both action mappings and the Context-based openFragment, so each
     * value needs an entry in every one of them.
     */
    enum class FundingSourcesNavigationType {
        FUNDING_SOURCES,
        ADD_FUNDING_SOURCE,
        ADD_DEBIT_CARD,
        VERIFY_ACH_FUNDING_SOURCE,
        VERIFY_DEBIT_FUNDING_SOURCE,
        EXPIRED_DEBIT
    }
}
