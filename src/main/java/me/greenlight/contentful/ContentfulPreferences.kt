/*
 * Stores which content branch is used and whether preview mode is on, in the injected encrypted
 * SharedPreferences. Reads fall back to the master branch and to preview on when nothing is
 * stored. Each write goes through the androidx edit helper, which applies changes asynchronously
 * by default.
 */
package me.greenlight.contentful

import android.content.SharedPreferences
import androidx.core.content.edit
import javax.inject.Inject
import javax.inject.Named

class ContentfulPreferences @Inject constructor(
    @Named("encrypted_shared_prefs") private val sharedPreferences: SharedPreferences
) {
    //region Contentful Preferences

    var environment: String
        get() {
            // The elvis operator covers the nullable platform return of getString, so callers
            // always get a non-null branch name.
            return sharedPreferences.getString(CONTENTFUL_BRANCH_KEY, MASTER_BRANCH) ?: MASTER_BRANCH
        }
        set(environmentBranch) {
            sharedPreferences.edit {
                putString(CONTENTFUL_BRANCH_KEY, environmentBranch)
            }
        }

    val isPreview: Boolean
        get() = sharedPreferences.getBoolean(CONTENTFUL_IS_PREVIEW_KEY, true)

    fun setPreviewEnabled(isEnabled: Boolean) {
        sharedPreferences.edit {
            putBoolean(CONTENTFUL_IS_PREVIEW_KEY, isEnabled)
        }
    }


    //endregion

    companion object {
        private const val MASTER_BRANCH = "master"
        private const val CONTENTFUL_BRANCH_KEY = "CONTENTFUL_BRANCH_KEY"
        private const val CONTENTFUL_IS_PREVIEW_KEY = "CONTENTFUL_IS_PREVIEW_KEY"
    }
}
