package me.greenlight.login.external

import android.net.Uri

import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.login.password.changepassword.Flow

/**
 * Deep links owned by login feature
 */
object LoginDeepLinks {
    /**
     * Base path for login deeplinks
     */
    private const val LOGIN_DEEPLINK_BASE_PATH = "greenlightme://login"

    /**
     * Path for resetting the user's password.
     */
    const val FORGOT_PASSWORD_PATH = "/forgot-password"

    /**
     * Has no leading slash, unlike FORGOT_PASSWORD_PATH. The slashes are added where the Uris
     * below are built.
     */
    const val BASE_CHANGE_PASSWORD_PATH = "change-password"

    /**
     * Uri for user changes own password deep link.
     */
    val CHANGE_PASSWORD_USER_CHANGES_OWN: Uri = Uri.parse("$LOGIN_DEEPLINK_BASE_PATH/$BASE_CHANGE_PASSWORD_PATH/${Flow.USER_CHANGES_PASSWORD}")

    /**
     * Uri for guardian changes child password deep link.
     */
    val CHANGE_PASSWORD_GUARDIAN_CHANGES_CHILD: Uri =
        Uri.parse("$LOGIN_DEEPLINK_BASE_PATH/$BASE_CHANGE_PASSWORD_PATH/${Flow.GUARDIAN_CHANGES_CHILD_PASSWORD}")

    /**
     * The `childPartyResourceId` query param key
     */
    const val CHILD_PARTY_RESOURCE_PARAM_KEY = "childPartyResourceId"

    /**
     * Creates the deeplink URI for the Guardian changing the child's password.
     *
     * @param partyResourceId The child's party resource id.
     *
     * @return the deeplink Uri, with the child's party resource id as query param when one is given.
     */
    fun createGuardianChangesChildPasswordDeeplink(partyResourceId: String?): Uri =
        if (partyResourceId.isNotNullOrEmpty()) {
            // Only a non-null, non-empty id is appended. For example, "abc" adds
            // "?childPartyResourceId=abc".
            CHANGE_PASSWORD_GUARDIAN_CHANGES_CHILD
                .buildUpon()
                .appendQueryParameter(CHILD_PARTY_RESOURCE_PARAM_KEY, partyResourceId)
                .build()
        } else {
            // A null or empty id returns the shared base Uri with no query param.
            CHANGE_PASSWORD_GUARDIAN_CHANGES_CHILD
        }
}
