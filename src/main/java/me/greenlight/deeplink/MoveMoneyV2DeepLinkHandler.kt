/*
 * Routes deep links on the "money-movement" host to money-movement screens, choosing by the first
 * path segment, the user's role and feature toggles. handleDeepLink dispatches: add, send and move
 * links go to this class's V2 handlers when the V2 toggle is on, and are otherwise passed whole to
 * the injected V1 handler. Request-review and child-request links pick between V1 and V2 screens
 * by their own toggles. Each private handler reads query parameters, opens a fragment through
 * context.openFragment and returns an already-completed Single of true, or, in some handlers,
 * false when the role or a required parameter rules the link out. No state is kept between calls.
 */
package me.greenlight.deeplink

import android.content.Context
import android.net.Uri
import io.reactivex.Single
import javax.inject.Inject
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.domain.movemoney.AddMoneyFragmentWrapper
import me.greenlight.domain.movemoney.RequestReviewFragmentWrapper
import me.greenlight.domain.movemoney.SendMoneyFragmentWrapper
import me.greenlight.featuretoggle.delegates.CoreFeatureToggleRegistrar
import me.greenlight.movemoney.featuretoggles.MoneyMoveFeatureToggles
import me.greenlight.movemoney.v1.Transaction
import me.greenlight.movemoney.v1.model.MoveMoneyMode
import me.greenlight.movemoney.v1.ui.MoveMoneyFragment
import me.greenlight.movemoney.v1.ui.fundingrequest.MoveMoneyFundingRequestFragment
import me.greenlight.movemoney.v2.addmoney.AddMoneyFragment
import me.greenlight.movemoney.v2.movemoney.MoveMoneyFragment as MoveMoneyV2Fragment
import me.greenlight.movemoney.v2.sendmoney.SendMoneyFragment
import me.greenlight.movemoney.v3.requestmoney.RequestMoneyFragment
import me.greenlight.movemoney.v3.requestreview.RequestReviewFragment
import me.greenlight.platform.arch.deeplink.DeepLinkHandler
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.user.isChild
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.util.openFragment

/**
 * Reads the user's role from settings and toggle states from the provider on every call; the V1
 * handler is only reached for the add, send and move paths.
 */
class MoveMoneyV2DeepLinkHandler @Inject constructor(
    private val featureToggleProvider: FeatureToggleProvider,
    private val settings: Settings,
    private val moveMoneyV1DeeplinkHandler: MoveMoneyDeeplinkHandler,
) : DeepLinkHandler {

    companion object {
        /**
         * canHandleDeepLink accepts only this host; the path constants below are compared with the
         * first path segment, so they carry no leading slash.
         */
        const val HOST = "money-movement"

        const val MOVE_MONEY_ADD_PATH = "add-money"
        const val MOVE_MONEY_SEND_PATH = "send-money"
        const val MOVE_MONEY_MOVE_PATH = "move-money"
        const val MOVE_MONEY_VIEW_REQUEST_PATH = "requests"
        const val MOVE_MONEY_REQUEST_PATH = "request-transfer"

        /**
         * The V2 child request forwards source and destination as they are, even when null, while
         * the V1 flow reads only the legacy pair.
         */
        private const val DEEPLINK_PARAM_REQUEST_SOURCE = "source"
        private const val DEEPLINK_PARAM_REQUEST_DESTINATION = "destination"
        private const val DEEPLINK_PARAM_REQUEST_LEGACY_SOURCE = "legacy_source"
        private const val DEEPLINK_PARAM_REQUEST_LEGACY_DESTINATION = "legacy_destination"

        /**
         * Send money requires child_id; move money requires all three of these keys.
         */
        private const val DEEPLINK_PARAM_CHILD_ID = "child_id"
        private const val DEEPLINK_PARAM_DIRECTION = "direction"
        private const val DEEPLINK_PARAM_SOURCE_RULE_ID = "source_rule_id"

        private const val TAG = "MoveMoneyV2DLH"
    }

    override fun canHandleDeepLink(deepLink: Uri): Boolean {
        return deepLink.host == HOST
    }

    override fun handleDeepLink(deepLink: Uri, context: Context): Single<Boolean> {
        // pathSegments splits the path on "/", so money-movement/requests/42 gives ["requests",
        // "42"]; an empty list means there is nothing to route.
        val pathSegments = deepLink.pathSegments
        if (pathSegments.isEmpty()) {
            return Single.just(false)
        }

        // Lazy, so the V2 toggle is queried only when an add, send or move branch reads it; the
        // requests and request-transfer branches never do.
        val moveMoneyV2Enabled by lazy {
            featureToggleProvider.isFeatureToggleEnabled(
                MoneyMoveFeatureToggles.moneyMoveV2
            )
        }

        return when (pathSegments.first()) {
            MOVE_MONEY_ADD_PATH -> {
                // MoveMoney V1 Flow will be used if the V2 Flow toggle is off.
                if (moveMoneyV2Enabled) {
                    handleAddMoneyDeepLink(deepLink, context)
                } else moveMoneyV1DeeplinkHandler.handleDeepLink(deepLink, context)
            }
            MOVE_MONEY_SEND_PATH -> {
                if (moveMoneyV2Enabled) {
                    handleSendMoneyDeepLink(deepLink, context)
                } else {
                    moveMoneyV1DeeplinkHandler.handleDeepLink(deepLink, context)
                }
            }
            MOVE_MONEY_MOVE_PATH -> {
                if (moveMoneyV2Enabled) {
                    handleMoveMoneyDeepLink(deepLink, context)
                } else {
                    moveMoneyV1DeeplinkHandler.handleDeepLink(deepLink, context)
                }
            }
            MOVE_MONEY_VIEW_REQUEST_PATH -> {
                // Request review is for non-child roles only: a child gets false before any toggle
                // is read.
                if (settings.userRole.isChild()) {
                    return Single.just(false)
                }

                val parentApprovalV2Enabled = featureToggleProvider.isFeatureToggleEnabled(
                    MoneyMoveFeatureToggles.parentApprovalV2
                )

                // Exactly two segments are required, the second being the request id: requests/42
                // passes, while requests alone or requests/42/x returns false.
                if (pathSegments.size == 2) {
                    val mfaRequestId = pathSegments[1]
                    return if (parentApprovalV2Enabled) {
                        handleViewRequestV2DeepLink(deepLink, mfaRequestId, context)
                    } else {
                        handleViewRequestV1DeepLink(mfaRequestId, context)
                    }
                } else {
                    return Single.just(false)
                }
            }
            MOVE_MONEY_REQUEST_PATH -> {
                // This is the inverse of the review branch: only a child may open the request
                // flow.
                if (!settings.userRole.isChild()) {
                    return Single.just(false)
                }
                if (featureToggleProvider.isFeatureToggleEnabled(MoneyMoveFeatureToggles.childRequestV2)) {
                    handleRequestV2DeepLink(deepLink, context)
                } else {
                    handleRequestV1DeepLink(deepLink, context)
                }
            }
            else -> Single.just(false)
        }
    }

    private fun handleSendMoneyDeepLink(deepLink: Uri, context: Context): Single<Boolean> {
        if (settings.userRole.isChild()) {
            return Single.just(false)
        }

        // A missing child_id ends with false before any screen opens; an empty value is not
        // rejected here.
        val targetChildId = deepLink.getQueryParameter(DEEPLINK_PARAM_CHILD_ID)
            ?: return Single.just(false)

        context.openFragment(TAG, "SendMoneyFragment") {
            // With bottom navigation on, the wrapper also gets the whole link; otherwise only the
            // child id reaches the fragment.
            if (CoreFeatureToggleRegistrar.bottomNavEnabled(featureToggleProvider)) {
                SendMoneyFragmentWrapper.newInstance(targetChildId, deepLink)
            } else {
                SendMoneyFragment.newInstance(targetChildId)
            }
        }

        return Single.just(true)
    }

    private fun handleAddMoneyDeepLink(deepLink: Uri, context: Context): Single<Boolean> {
        if (settings.userRole.isChild()) {
            return Single.just(false)
        }

        context.openFragment(TAG, "AddMoneyFragment") {
            if (CoreFeatureToggleRegistrar.bottomNavEnabled(featureToggleProvider)) {
                AddMoneyFragmentWrapper.newInstance(deepLink)
            } else {
                AddMoneyFragment.newInstance()
            }
        }
        return Single.just(true)
    }

    private fun handleMoveMoneyDeepLink(deepLink: Uri, context: Context): Single<Boolean> {
        if (settings.userRole.isChild()) {
            return Single.just(false)
        }

        // The first missing parameter short-circuits to false. For example, a link with child_id
        // and direction but no source_rule_id opens nothing. The direction string is passed on
        // unparsed.
        val targetChildId = deepLink.getQueryParameter(DEEPLINK_PARAM_CHILD_ID)
            ?: return Single.just(false)

        val sourceRuleId = deepLink.getQueryParameter(DEEPLINK_PARAM_SOURCE_RULE_ID)
            ?: return Single.just(false)

        val direction = deepLink.getQueryParameter(DEEPLINK_PARAM_DIRECTION)
            ?: return Single.just(false)

        context.openFragment(TAG, "MoveMoneyFragment") {
            MoveMoneyV2Fragment.newInstance(targetChildId, sourceRuleId, direction)
        }
        return Single.just(true)
    }

    private fun handleRequestV1DeepLink(deepLink: Uri, context: Context): Single<Boolean> {
        val legacySource = deepLink.getQueryParameter(DEEPLINK_PARAM_REQUEST_LEGACY_SOURCE)
        val legacyDestination = deepLink.getQueryParameter(DEEPLINK_PARAM_REQUEST_LEGACY_DESTINATION)

        // The transaction starts from its defaults, and each side is replaced by a copy built from
        // the legacy value, or from an empty string when that parameter is absent.
        val tx = Transaction().apply {
            source = source.copy(legacySource ?: "")
            destination = destination.copy(legacyDestination ?: "")
        }

        // The same TAG is passed as both openFragment arguments here.
        context.openFragment(TAG, TAG) {
            MoveMoneyFragment.newInstance(MoveMoneyMode.CHILD_MODE, tx)
        }
        return Single.just(true)
    }

    private fun handleRequestV2DeepLink(deepLink: Uri, context: Context): Single<Boolean> {
        // Neither value is checked, so this handler returns true whatever the query holds.
        val source = deepLink.getQueryParameter(DEEPLINK_PARAM_REQUEST_SOURCE)
        val destination = deepLink.getQueryParameter(DEEPLINK_PARAM_REQUEST_DESTINATION)

        context.openFragment(TAG, "RequestMoneyFragment") {
            RequestMoneyFragment.newInstance(source, destination)
        }
        return Single.just(true)
    }

    private fun handleViewRequestV2DeepLink(
        deepLink: Uri,
        mfaRequestId: String,
        context: Context
    ): Single<Boolean> {
        context.openFragment(TAG, "RequestReviewFragment") {
            // This is the same bottom-navigation split as send money: the wrapper receives the
            // link along with the id.
            if (CoreFeatureToggleRegistrar.bottomNavEnabled(featureToggleProvider)) {
                RequestReviewFragmentWrapper.newInstance(mfaRequestId, deepLink)
            } else {
                RequestReviewFragment.newInstance(mfaRequestId)
            }
        }
        return Single.just(true)
    }

    private fun handleViewRequestV1DeepLink(
        idStr: String,
        context: Context
    ): Single<Boolean> {
        // The V1 screen needs a numeric id: "42" opens it, while "abc" or a number beyond Int
        // range returns false without opening anything. The V2 path accepts any string.
        val mfaRequestId: Int = idStr.toIntOrNull() ?: return Single.just(false)
        context.openFragment("MoveMoneyFundingRequest", "MoveMoneyFundingRequest") {
            MoveMoneyFundingRequestFragment.newInstance(fundingRequestId = mfaRequestId)
        }
        return Single.just(true)
    }
}
