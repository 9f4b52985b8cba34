/*
 * Turns deep links with the host tel, sms or navigate into system intents. These open a dial
 * screen or an SMS composer for the phoneNumber query parameter, or a maps view of the stored
 * location of the family member named by user_id. Each branch first validates its input and
 * returns false if it is absent, then launches the intent, then calls handleActivityFinish. That
 * call finishes the hosting activity only while the bottom-nav toggle is on. The intent helpers
 * catch and log ActivityNotFoundException, so a failed launch comes back as a false result, not an
 * error.
 */
package me.greenlight.deeplink

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.android.gms.maps.model.LatLng
import io.reactivex.Single
import javax.inject.Inject
import me.greenlight.common.utils.GLLog
import me.greenlight.featuretoggle.delegates.CoreFeatureToggleRegistrar
import me.greenlight.platform.arch.deeplink.DeepLinkHandler
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.util.getFragmentActivity
import me.greenlight.safety.familylocationsharing.preferences.FamilyLocationSharingPreferences

/**
 * Handles deep links for common intents such as tel, sms and navigate.
 */
class CommonIntentsDeeplinkHandler @Inject constructor(
    private val flsPreferences: FamilyLocationSharingPreferences,
    private val familyManager: FamilyManager,
    private val featureToggleProvider: FeatureToggleProvider
) : DeepLinkHandler {
    /**
     * These are the hosts accepted by canHandleDeepLink. handleDeepLink matches the same three, so
     * its else branch is hit only by callers that skip the check.
     */
    private val deepLinks = listOf(
        DEEPLINK_TEL_NUMBER, DEEPLINK_SMS_NUMBER, DEEPLINK_LAT_LNG_NAVIGATE
    )

    /**
     * This is a getter, so the toggle is read again on every handleActivityFinish call.
     */
    private val isBottomNavEnabled: Boolean
        get() = CoreFeatureToggleRegistrar.bottomNavEnabled(featureToggleProvider)

    override fun canHandleDeepLink(deepLink: Uri): Boolean {
        return deepLink.host in deepLinks
    }

    override fun handleDeepLink(deepLink: Uri, context: Context): Single<Boolean> {
        val handled: Single<Boolean> = when (deepLink.host) {
            DEEPLINK_SMS_NUMBER -> {
                val phoneNumber = extractPhoneNumber(deepLink)

                // A link without phoneNumber returns false and leaves the activity open, because
                // handleActivityFinish runs only inside let.
                phoneNumber?.let {
                    val result = invokeSmsIntent(context, phoneNumber = it)
                    handleActivityFinish(context)

                    Single.just(result).onErrorReturnItem(false)
                } ?: run { Single.just(false) }
            }

            DEEPLINK_TEL_NUMBER -> {
                val phoneNumber = extractPhoneNumber(deepLink)

                phoneNumber?.let {
                    val result = invokeDialIntent(context, phoneNumber = it)
                    handleActivityFinish(context)

                    Single.just(result).onErrorReturnItem(false)
                } ?: run { Single.just(false) }
            }

            DEEPLINK_LAT_LNG_NAVIGATE -> {
                // A missing or non-numeric user_id, such as "user_id=abc", returns false before
                // the activity is finished.
                val userId = deepLink.getQueryParameter(FLS_USER_ID)?.toIntOrNull() ?: return Single.just(false)
                // Only ids of current family members lead to navigation. Any other id yields false
                // without opening maps, but the activity is still finished below.
                val canHandleDeepLink = isUserIdInFamily(userId)
                val result = when {
                    canHandleDeepLink -> handleLatLngNavigateDeepLink(deepLink, context)
                    else -> false
                }

                handleActivityFinish(context)

                Single.just(canHandleDeepLink && result)
            }

            else -> {
                GLLog.e(TAG, "CommonIntentsDeeplinkHandler received unknown deep link to handle: $deepLink")
                Single.just(false)
            }
        }

        return handled
    }

    private fun isUserIdInFamily(userId: Int): Boolean {
        return familyManager.familyMembers.any { it.id == userId }
    }

    private fun handleLatLngNavigateDeepLink(deepLink: Uri, context: Context): Boolean {
        // The id is parsed again because only the Uri is passed in. A null from the preferences
        // means no location is stored for that user, and the result is false.
        val userId = deepLink.getQueryParameter(FLS_USER_ID)?.toIntOrNull() ?: return false
        val latLng = flsPreferences.getLatLngDataByUserId(userId) ?: return false
        return launchGoogleMapsWithLocation(context, latLng)
    }

    private fun handleActivityFinish(context: Context) {
        if (isBottomNavEnabled) {
            val activity = context.getFragmentActivity()
            activity.finish()
        }
    }

    /**
     * getQueryParameter decodes the value, so "%2B100" arrives as "+100"; an absent parameter
     * gives null.
     */
    private fun extractPhoneNumber(uri: Uri): String? = uri.getQueryParameter(DEEPLINK_PHONE_NUMBER)

    private fun invokeDialIntent(context: Context, phoneNumber: String): Boolean {
        return try {
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
            context.startActivity(intent)
            true
        } catch (exception: ActivityNotFoundException) {
            GLLog.e(TAG, "Error invoking dial intent: $exception")
            false
        }
    }

    private fun invokeSmsIntent(context: Context, phoneNumber: String): Boolean {
        return try {
            val smsIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$phoneNumber"))
            context.startActivity(smsIntent)
            true
        } catch (exception: ActivityNotFoundException) {
            GLLog.e(TAG, "Error invoking sms intent: $exception")
            false
        }
    }

    private fun toGoogleMapUri(latLng: LatLng): Uri {
        // For latitude 40.5 and longitude -73.25, the URI is MAPS_PREFIX followed by
        // "40.5,-73.25".
        val uriString = "$MAPS_PREFIX${latLng.latitude},${latLng.longitude}"
        return Uri.parse(uriString)
    }

    private fun launchGoogleMapsWithLocation(context: Context, location: LatLng): Boolean {
        return try {
            val mapUri = toGoogleMapUri(location)
            val intent = Intent(Intent.ACTION_VIEW, mapUri)
            context.startActivity(intent)
            true
        } catch (exception: ActivityNotFoundException) {
            GLLog.e(TAG, "Error launching Google Maps with location: $exception")
            false
        }
    }

    companion object {
        private const val TAG = "CommonIntentsDLH"
        private const val DEEPLINK_TEL_NUMBER = "tel"
        private const val DEEPLINK_SMS_NUMBER = "sms"
        private const val DEEPLINK_LAT_LNG_NAVIGATE = "navigate"
        private const val DEEPLINK_PHONE_NUMBER = "phoneNumber"
        private const val FLS_USER_ID = "user_id"
        private const val MAPS_PREFIX = "http://maps.google.com/maps?q=loc:"
    }
}
