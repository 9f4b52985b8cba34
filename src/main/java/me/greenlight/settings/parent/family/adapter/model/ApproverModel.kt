package me.greenlight.settings.parent.family.adapter.model

import android.net.Uri
import me.greenlight.platform.core.data.user.legacy.User

/**
 * Model that handles accessing the [User] object to grab the data that we need
 */
data
/**
 * Name, initials and phone are read from user on every access rather than stored in this model.
 */
class ApproverModel(
    val user: User,
    val image: Uri? = null,
    val imageTag: String? = null
) : AdultModel {

    override val fullName get() = user.fullName

    override val initials get() = user.initials()

    override val phoneNumber get() = user.phoneNumber

    override val imageUri get() = image

    override val imageEtag get() = imageTag
}
