package me.greenlight.platform.appreview

import androidx.fragment.app.Fragment

/**
 * A convenient wrapper for the Google Play [ReviewManager] class.
 *
 * This class will provide the means with which to prompt the user
 * logged into the Google Play store on this device to leave a review
 * of the Play store app using Google Play In App Review API.
 *
 * See: https://developer.android.com/guide/playcore/in-app-review
 */
interface AppReviewProvider {
    /**
     * The fragment must be added to an activity, or AppReviewManager only logs an error.
     */
    fun promptAppReview(
        fragment: Fragment
    )
}
