/*
 * Stateless singleton factory that builds an IdentityProtectionFragment through its no-argument
 * newInstance, for use as a () -> Fragment.
 */
package me.greenlight.app.refresh.main

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

import me.greenlight.app.refresh.parent.settings.identity_protection.IdentityProtectionFragment

internal object RefreshActivityNavigate55 : Lambda<IdentityProtectionFragment>(0), Function0<IdentityProtectionFragment> {

	override fun invoke(): IdentityProtectionFragment = IdentityProtectionFragment.newInstance()
}
