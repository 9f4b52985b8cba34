/*
 * Gives the active user's avatar in two ways: a signed request string fetched from the user
 * repository, and a URI for a local JPEG in the app cache directory. Both are keyed by the
 * identity provider's current id and the fixed type "avatar".
 */
package me.greenlight.safety.profile.integration

import android.content.Context
import android.net.Uri
import androidx.core.net.toFile
import java.util.Locale
import kotlinx.coroutines.rx2.await
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.user.UserAvatarResponse
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.platform.refresh.repository.UserRepository
import me.greenlight.safety.core.providers.ActiveUserImageProvider

@ExcludeFromGeneratedCoverageReport
class ActiveUserImageProviderIntegration(
    private val identityProvider: IdentityProvider,
    private val context: Context,
    private val userRepository: UserRepository
) : ActiveUserImageProvider {

    /**
     * Awaits the repository's Rx result. Any error becomes a response with an empty signedRequest,
     * so callers get an empty string instead of an exception.
     */
    override suspend fun getUserImage(): String {
        return userRepository.userAvatar(
            userId = identityProvider.provideIdentity().id,
            type = AVATAR_TYPE
        ).onErrorReturnItem(
            UserAvatarResponse(
                signedRequest = ""
            )
        ).await().signedRequest
    }

    override suspend fun invoke(): Uri? {
        val uri = Uri.parse(imageUriString())
        // Returns null when no cached file has been written for the current id.
        return if (uri.toFile().exists()) uri else null
    }

    /**
     * For id 42 this builds file:<cacheDir>/42_avatar.jpg. The literal file: prefix gives the URI
     * the file scheme that toFile in invoke requires.
     */
    private fun imageUriString() = String.format(
        Locale.getDefault(),
        "file:${context.cacheDir}/%s_%s.jpg",
        identityProvider.provideIdentity().id,
        AVATAR_TYPE
    )

    private companion object {
        const val AVATAR_TYPE = "avatar"
    }
}
