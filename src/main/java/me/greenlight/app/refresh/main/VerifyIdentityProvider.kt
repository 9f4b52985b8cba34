/*
 * Produces a fresh VerifyIdentityFragment on every invocation through its no-argument newInstance
 * factory.
 */
package me.greenlight.app.refresh.main

import me.greenlight.app.refresh.kyc.verifyidentity.VerifyIdentityFragment

object VerifyIdentityProvider :
    () -> VerifyIdentityFragment {
    override fun invoke(): VerifyIdentityFragment {
        return VerifyIdentityFragment.newInstance()
    }
}
