/*
 * Declares what a fragment-hosting activity offers its fragments: permission and biometric
 * prompts, toasts and dialogs, fragment navigation, header setup, a way to refresh the current
 * fragment, and shared properties for the active parent and child, scoped view models, fragment
 * channels and back-press handling. Navigation takes a factory lambda f instead of a built
 * fragment and returns a Fragment. The no-argument RefreshActivityNavigate objects and classes in
 * this package fit that parameter. Unless told otherwise, fragments go into R.id.fragment and are
 * added to the back stack.
 */
package me.greenlight.app.refresh.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

import me.greenlight.R
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.app.refresh.util.ActiveParent
import me.greenlight.app.refresh.util.AppLaunchManager
import me.greenlight.app.refresh.util.FragmentChannelManager
import me.greenlight.app.refresh.util.model.PermissionDataModel
import me.greenlight.app.ui.dialog.GreenlightDialog

/**
 * This interface provides a set of functions, which for the most may manipulate the loaded fragments within this activity
 */
interface RefreshActivityInterface {

	/**
	 * Handling permissions
	 */
	fun checkAndRequestPermission(permissionDataModel: PermissionDataModel)

	fun promptBiometricEnrollment()

	/**
	 * Messaging
	 */
	fun showToast(toast: ToastMessage)

	fun dismissToast()

	fun showDialog(dialog: GreenlightDialog, tag: String? = null)

	fun clearDialogs()

	/**
	 * Fragment navigation
	 */
	fun openFragment(
		tag: String? = null,
		container: Int = R.id.fragment,
		homeFragment: Boolean = false,
		addToBackStack: Boolean = true,
		f: () -> Fragment
	): Fragment

	fun openFragmentWithTransition(
		tag: String? = null,
		container: Int = R.id.fragment,
		homeFragment: Boolean = false,
		addToBackStack: Boolean = true,
		f: () -> Fragment
	): Fragment

	/**
	 * Layout control
	 */
	fun parentHeaderView(
		showHeader: Boolean,
		showIcon: Boolean = true,
		icon: Int = HeaderIcon.BACK.resource,
		headerText: String = "",
		endText: String = "",
		showEndButton: Boolean = false,
		backgroundColor: HeaderColor = HeaderColor.OFF_WHITE
	)

	fun childHeaderView(
		showHeader: Boolean,
		showPic: Boolean = true,
		showName: Boolean = true,
		icon: Int = HeaderIcon.BACK.resource,
		backgroundColor: HeaderColor = HeaderColor.OFF_WHITE
	)

	/**
	 * Refresh fragment
	 */
	fun refreshCurrentFragment()

	/**
	 * Class properties
	 */
	val appLaunchManager: AppLaunchManager
	var activeParent: ActiveParent
	var activeChild: ActiveChild
	/**
	 * Maps a string key to a pair of a mutable set of strings and a ViewModelStoreOwner; the map
	 * and the set are both mutable, so callers add and remove entries in place.
	 */
	val scopedViewModelMap: MutableMap<String, Pair<MutableSet<String>, ViewModelStoreOwner>>

	/**
	 * Channel operations
	 */
	val fragmentChannelManager: FragmentChannelManager

	/**
	 * Back press listener
	 */
	var handleBackPressActionFromFragment: (Boolean) -> Boolean
}
