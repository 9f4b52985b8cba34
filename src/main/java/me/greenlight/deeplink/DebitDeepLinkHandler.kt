/*
 * Routes deep links whose authority is "debit" or "legacy.debit" to the migration handler's debit
 * management or custom card screens, and answers through a Single whether the link was consumed.
 * canHandleDeepLink filters by authority and legacy path, and handleDeepLink then picks the target
 * by the first path segment. Before a screen opens, checkOrAppendChildId adds a childId query
 * parameter resolved from a card id through the identity provider, unless the link already has
 * one.
 */
package me.greenlight.deeplink

import android.content.Context
import android.net.Uri
import io.reactivex.Single
import javax.inject.Inject
import me.greenlight.common.utils.GLLog
import me.greenlight.navigation.DebitManagementMigrationHandler
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.deeplink.DeepLinkHandler
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.platform.refresh.PushNotificationConstants
import me.greenlight.platform.refresh.util.getChildIdForCardId

class DebitDeepLinkHandler @Inject constructor(
    private val migrationHandler: DebitManagementMigrationHandler,
    private val identityProvider: IdentityProvider,
) : DeepLinkHandler {
    /**
     * Every "debit" link is claimed; a "legacy.debit" link only when its first path segment is a
     * supported legacy path.
     */
    override fun canHandleDeepLink(deepLink: Uri): Boolean =
        deepLink.authority == "debit" ||
            (deepLink.authority == "legacy.debit" &&
                DebitManagementMigrationHandler.supportedLegacyPaths.contains(deepLink.pathSegments.firstOrNull()))

    override fun handleDeepLink(deepLink: Uri, context: Context): Single<Boolean> {
        try {
            // A link with no path segments fails this check and resolves to false, which also
            // guards the pathSegments[0] reads below.
            check(deepLink.pathSegments.isNotEmpty())
        } catch (err: IllegalStateException) {
            GLLog.e(TAG, "Deeplink $deepLink is not valid")
            return Single.just(false)
        }
        return when (deepLink.authority) {
            "debit" -> {
                when {
                    // Debit management paths are tested before custom card paths, so a segment
                    // listed in both sets opens debit management.
                    DebitManagementMigrationHandler.supportedDebitManagementPaths.contains(deepLink.pathSegments[0]) -> {
                        migrationHandler.openDebitManagementExperience(checkOrAppendChildId(deepLink), context)
                        Single.just(true)
                    }

                    DebitManagementMigrationHandler.supportedCustomCardOrderingPaths.contains(deepLink.pathSegments[0]) -> {
                        migrationHandler.openCustomCardExperience(checkOrAppendChildId(deepLink), context)
                        Single.just(true)
                    }

                    else -> {
                        Single.just(false)
                    }
                }
            }

            "legacy.debit" -> {
                // Repeats the legacy path test from canHandleDeepLink, so an unsupported legacy
                // path resolves to false here too.
                if (DebitManagementMigrationHandler.supportedLegacyPaths.contains(deepLink.pathSegments[0])) {
                    migrationHandler.openDebitManagementExperience(checkOrAppendChildId(deepLink), context)
                    Single.just(true)
                } else {
                    Single.just(false)
                }
            }

            else -> {
                Single.just(false)
            }
        }
    }

    @ExcludeFromGeneratedCoverageReport
    private fun checkOrAppendChildId(deepLink: Uri): Uri {
        // An existing childId is kept unchanged, even when a card id is also present.
        if (deepLink.getQueryParameter("childId") != null) {
            return deepLink
        }
        // Card ids that are missing or not integers become null. For example, cardId=abc with the
        // push notification key set to 42 looks up card 42.
        val pushNotificationCardId = deepLink.getQueryParameter(PushNotificationConstants.PushNotificationPropertyKey.CARD_ID.value)?.toIntOrNull()
        val queryCardId = deepLink.getQueryParameter("cardId")?.toIntOrNull()
        // The "cardId" parameter takes precedence over the push notification card id
        val childId = if (queryCardId != null) {
            identityProvider.getChildIdForCardId(queryCardId)
        } else {
            pushNotificationCardId?.run {
                identityProvider.getChildIdForCardId(this)
            }
        }
        // If neither card id maps to a child, the link is returned unchanged; otherwise childId is
        // appended as a new query parameter.
        return childId?.let {
            deepLink.buildUpon().apply {
                appendQueryParameter("childId", childId.toString())
            }.build()
        } ?: deepLink
    }

    companion object {
        const val TAG = "DebitDLH"
    }
}
