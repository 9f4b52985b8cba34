/*
 * Opens CoPilotFragment for deep links whose host is the invest-copilot host, using the
 * openFragment extension under this handler's tag. canHandleDeepLink and handleDeepLink check the
 * same host, so the error branch is reached only when handleDeepLink is called without that check.
 * The fragment receives the active child's id when the signed-in identity has the CHILD role, and
 * the active parent's id for every other role.
 */
package me.greenlight.deeplink

import android.content.Context
import android.net.Uri
import com.drameza.copilot.ui.CoPilotFragment
import io.reactivex.Single
import javax.inject.Inject
import me.greenlight.common.utils.GLLog
import me.greenlight.platform.arch.deeplink.DeepLinkHandler
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.platform.foundation.identity.Role
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.util.openFragment

class CoPilotDeepLinkHandler @Inject constructor(
    private val identityProvider: IdentityProvider,
    private val familyManager: FamilyManager
) : DeepLinkHandler {

    override fun canHandleDeepLink(deepLink: Uri): Boolean {
        return deepLink.host.equals(CO_PILOT)
    }

    override fun handleDeepLink(deepLink: Uri, context: Context): Single<Boolean> {
        val handled: Single<Boolean> = when (deepLink.host) {
            CO_PILOT -> {
                // getUserId returns a String, so the id is parsed back to Int for the fragment
                // factory.
                context.openFragment(TAG) { CoPilotFragment.newInstance(getUserId().toInt()) }
                Single.just(true)
            }
            else -> {
                GLLog.e(TAG, "CoPilotDeepLinkHandler received unknown deep link to handle: $deepLink")
                Single.just(false)
            }
        }
        return handled
    }

    fun getUserId(): String {
        return when (identityProvider.provideIdentity().role) {
            Role.CHILD -> familyManager.activeChild.id.toString()
            else -> familyManager.activeParent.id.toString()
        }
    }

    companion object {
        private const val TAG = "CO_PILOT_DLH"
        const val CO_PILOT = "invest-copilot"
    }
}
