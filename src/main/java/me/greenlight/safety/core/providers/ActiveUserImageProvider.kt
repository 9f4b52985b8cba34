/*
 * Declares suspending lookups of the active user's image, as a nullable Uri or as a String.
 */
package me.greenlight.safety.core.providers

import android.net.Uri

interface ActiveUserImageProvider {
    suspend operator fun invoke(): Uri?
    suspend fun getUserImage(): String
}
