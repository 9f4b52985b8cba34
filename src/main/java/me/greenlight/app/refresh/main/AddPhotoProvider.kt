/*
 * Builds an AddPhotoFragment for the given custom card, using the update-photo-from-notification
 * flow and the active parent's role.
 */
package me.greenlight.app.refresh.main

import me.greenlight.app.refresh.customcard.CustomCardFlow
import me.greenlight.app.refresh.customcard.CustomCardItem
import me.greenlight.app.refresh.customcard.addphoto.AddPhotoFragment

class AddPhotoProvider(
	private val customCard: CustomCardItem,
	private val activity: RefreshActivity,
	private val state: RefreshState
) : () -> AddPhotoFragment {
	override fun invoke(): AddPhotoFragment {
		// The !! throws NullPointerException if the activity has no active parent when this is
		// invoked.
		return AddPhotoFragment.newInstance(
			customCard,
			false,
			CustomCardFlow.UPDATE_PHOTO_FROM_NOTIFICATION,
			activity.activeParent!!.role,
			null
		)
	}
}
