package me.greenlight.platform.riskdata.infra

import me.greenlight.common.extensions.TEN
import me.greenlight.common.extensions.orNullIf
import me.greenlight.common.utils.GLLog
import me.greenlight.platform.foundation.identity.Identity
import me.greenlight.platform.foundation.identity.IdentityProvider

class RiskDataAppInfoProvider(
    private val identityProvider: IdentityProvider,
    private val version: String
) {
    fun getAppInfo(): AppInfo {
        // Identity is read once, so both fields come from the same snapshot.
        val identity = identityProvider.provideIdentity()
        GLLog.d(TAG, "App Info provided for Risk Data")
        // Examples: id 5 gives (null, null); id 42 with uid "abc" gives (42, "abc"); id 42 with a
        // blank uid gives (null, null).
        return AppInfo(version, getFamilyInfoSpecial(identity).first, getFamilyInfoSpecial(identity).second)
    }

    // The user id is dropped when it lies in -1..10 or the family uid is blank;
    // the family uid is dropped together with the user id.
    private fun getFamilyInfoSpecial(identity: Identity): Pair<Int?, String?> {
        val userIdSpecial = identity.id.orNullIf {
            it in -1..Int.TEN || identity.familyUid.isBlank()
        }
        return userIdSpecial to identity.familyUid.orNullIf {
            userIdSpecial == null
        }
    }

    companion object {
        private const val TAG = "RiskDataAppInfoProvider"
    }
}
