/*
 * Stateless singleton factory that creates a ParentInAppReferralFragment with its no-argument
 * constructor instead of a newInstance factory.
 */
package me.greenlight.app.refresh.main

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

import me.greenlight.app.refresh.parent.settings.inappreferral.ParentInAppReferralFragment

internal object RefreshActivityNavigate9 : Lambda<ParentInAppReferralFragment>(0), Function0<ParentInAppReferralFragment> {

	override fun invoke(): ParentInAppReferralFragment = ParentInAppReferralFragment()
}
