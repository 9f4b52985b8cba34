/*
 * Describes a profile tab as a title paired with one of three visuals: an icon, a local image, or
 * a remote image.
 */
package me.greenlight.safety.profile.ui

import android.net.Uri
import me.greenlight.ui.element.Icon

sealed interface ProfileTab {
    val title: String

    data class WithIcon(
        override val title: String,
        val icon: Icon,
    ) : ProfileTab

    /**
     * fallbackIcon is non-null, so an icon is still available when imageUri is null.
     */
    data class WithLocalImage(
        override val title: String,
        val imageUri: Uri?,
        val fallbackIcon: Icon,
    ) : ProfileTab

    data class WithRemoteImage(
        override val title: String,
        val imageUrl: String?,
        val name: String? = null,
    ) : ProfileTab
}
