/*
 * Picks the manage-card screen for an OpenManageCardHub deeplink state. The parent or child
 * variant is chosen by isParent, and both receive the same childId and true. The return type is
 * the common Fragment because the two classes differ.
 */
package me.greenlight.app.refresh.main

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

import me.greenlight.app.refresh.parent.settings.cards.managecardhub.view.managecard.ChildManageCardFragment
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.view.managecard.ParentManageCardFragment

internal class RefreshActivityNavigate56(private val state: RefreshState) : Lambda<Fragment>(0), Function0<Fragment> {

	override fun invoke(): Fragment {
		val hub = state as RefreshState.HandleDeeplink.OpenManageCardHub
		// For example, isParent false gives ChildManageCardFragment.newInstance(childId, true).
		return if (hub.isParent) {
			ParentManageCardFragment.newInstance(hub.childId, true)
		} else {
			ChildManageCardFragment.newInstance(hub.childId, true)
		}
	}
}
