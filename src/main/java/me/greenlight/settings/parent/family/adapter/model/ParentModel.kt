/*
 * Adapts an ActiveParent to AdultModel so parents and approvers share display code; name, initials
 * and phone are read from the parent on each access, while the image URI and ETag come from
 * constructor arguments that default to null.
 */
package me.greenlight.settings.parent.family.adapter.model

import android.net.Uri
import me.greenlight.platform.refresh.family.ActiveParent
import me.greenlight.platform.refresh.family.firstAndLastName
import me.greenlight.platform.refresh.family.initials

/**
 * Model that handles converting the [ActiveParent] into data that we care about
 */
data
class ParentModel(
    val activeParent: ActiveParent,
    val image: Uri? = null,
    val imageTag: String? = null
) : AdultModel {

    override val fullName get() = activeParent.firstAndLastName()

    override val initials get() = activeParent.initials()

    override val phoneNumber get() = activeParent.phoneNumber

    override val imageUri get() = image

    override val imageEtag get() = imageTag
}
