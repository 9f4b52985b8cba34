package me.greenlight.settings.parent.family.adapter.model

import android.net.Uri

/**
 * Represents the parent or approver details.
 *
 * They are a roughly grouped together set of details, so that functionality doesn't have to be
 * written twice.
 */
interface AdultModel {

    /**
     * The full `first last` name for the adult
     */
    val fullName: String

    /**
     * The initials representing them
     */
    val initials: String?

    /**
     * The phone number
     */
    val phoneNumber: String?

    /**
     * The image that was set by the user, null if this is not yet set
     */
    val imageUri: Uri?

    /**
     * The Entity Tag for the image that was either downloaded from the source, or `null` if it has
     * not been downloaded
     */
    val imageEtag: String?
}
