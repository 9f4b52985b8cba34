package me.greenlight.platform.refresh.biometric

import android.app.KeyguardManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Build

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.util.Calendar

import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.refresh.AuthTimeout
import me.greenlight.platform.refresh.R
import me.greenlight.platform.refresh.TimeWatcher
import me.greenlight.platform.refresh.Timeout

/**
 * Base authentication class that checks for user authenticated status
 */
@ExcludeFromGeneratedCoverageReport
public class DeviceAuthenticationImpl(
  public val context: Context,
  public val schedulersProvider: SchedulersProvider,
  public val secureSharedPreferences: SharedPreferences
) : DeviceAuthentication {


  /**
   * Queried with BIOMETRIC_WEAK below, so face or other weak sensors count as enabled.
   */
  private val biometricManager = BiometricManager.from(context)
  /**
   * Holds only the plain password-auth flag; the phone number goes to secureSharedPreferences
   * instead.
   */
  private val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

  /**
   * In-memory only: both flags start false for every new instance and are not persisted.
   */
  private var isAuthShowing: Boolean = false
  private var hasBeenVerified: Boolean = false

  private val timeWatcher = TimeWatcher(schedulersProvider.computation())
  private val authFailureCount: Count = Count(0)
  /**
   * A PublishSubject replays nothing, so subscribers only see results emitted after they
   * subscribe.
   */
  public override val biometricResultStream: PublishSubject<Boolean> = PublishSubject.create()

  public override fun biometricEnabled(): Boolean {
    return biometricManager.canAuthenticate(
      BiometricManager.Authenticators.BIOMETRIC_WEAK
    ) == BiometricManager.BIOMETRIC_SUCCESS
  }

  public override fun biometricCapableNotEnrolled(): Boolean {
    return biometricManager.canAuthenticate(
      BiometricManager.Authenticators.BIOMETRIC_WEAK
    ) == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
  }

  public override fun isDeviceSecureWithScreenLock(): Boolean {
    val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
    // Usable biometrics count as secure even before the keyguard is asked.
    return biometricEnabled() || keyguardManager.isDeviceSecure
  }

  /**
   * Full biometric authentication scenario where user will be prompted with a system specific
   * biometric prompt built on the [BiometricPrompt] library
   *
   * If the device supports biometric authentication, the user will be prompted with a biometric
   * prompt that allows them to authenticate with their biometric credentials.
   * If the device does not support biometric authentication, the user will be prompted with a
   * device credential prompt that allows them to authenticate with their device credentials.
   *
   */
  @SuppressWarnings("Detekt.LongMethod")
  public override fun promptBiometricAuthentication(
    fragment: Fragment,
    callback: BiometricPrompt.AuthenticationCallback
  ) {
    val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
    BiometricPrompt(
      fragment,
      ContextCompat.getMainExecutor(fragment.requireContext()),
      callback
    ).authenticate(

      BiometricPrompt.PromptInfo.Builder()
        .setTitle(fragment.getString(R.string.biometrics_title))
        .setSubtitle(
          fragment.getString(R.string.biometrics_subtitle)
        )
        .setAllowedAuthenticators(
          when {
            // if API is API_30+ we can use DEVICE_CREDENTIAL
            Build.VERSION.SDK_INT > Build.VERSION_CODES.Q -> {
              BiometricManager.Authenticators.BIOMETRIC_STRONG or
                  BiometricManager.Authenticators.DEVICE_CREDENTIAL
            }
            // if device is secure we can use a mix of DEVICE_CREDENTIAL and BIOMETRIC_WEAK
            keyguardManager.isDeviceSecure -> {
              BiometricManager.Authenticators.BIOMETRIC_STRONG or
                  BiometricManager.Authenticators.DEVICE_CREDENTIAL or
                  BiometricManager.Authenticators.BIOMETRIC_WEAK
            }
            // otherwise fall back to device credentials only
            else -> {
              BiometricManager.Authenticators.DEVICE_CREDENTIAL
            }
          }
        )
        .build()
    )
  }

  public override fun promptBiometricAuthentication(fragment: Fragment) {
    promptBiometricAuthentication(
      fragment,
      BaseBiometricAuthenticationCallback(biometricResultStream, authFailureCount)
    )
  }

  /**
   * Will require a successful authentication from the user to continue the flow
   *
   * Will also check if the timewatcher has expired for the registryKey provided
   *  if so will prompt the user for authentication
   *  if timeout has not expired then will allow users to continue without having to re-authenticate
   *
   * @param timeout : if [AuthTimeout.keepExistingTimeoutIfNotExpired] is true will allow the user to
   *  continue on the flow if the timeout has not expired for the [AuthTimeout.registryKey] provided
   */
  public override fun promptBiometricAuthenticationWithTimeout(
    fragment: Fragment,
    callback: BiometricAuthenticationCallback,
    timeout: AuthTimeout
  ) {
    // An empty key fails fast with IllegalArgumentException before any prompt is shown.
    require(timeout.registryKey.isNotEmpty()) {
      "timeoutInfo.registryKey must not be empty"
    }
    // When the stored timeout is still valid this returns silently: neither the callback nor the
    // result stream receives anything.
    if (timeout.keepExistingTimeoutIfNotExpired && !hasAuthenticationExpired(timeout.registryKey)) {
      return
    }
    val authenticatedCallbackWrapper = BiometricAuthenticationCallbackWrapper(
      callback,
      biometricResultStream,
      authFailureCount
    )
    // The timeout is only (re)registered on success, so a failed or cancelled prompt leaves the
    // previous expiry untouched.
    authenticatedCallbackWrapper
      .onAuthenticationSuccess = {
        registerAuthenticationTimeout(timeout)
      }
    promptBiometricAuthentication(fragment, authenticatedCallbackWrapper)
  }

  public override fun promptBiometricAuthenticationWithTimeout(
    fragment: Fragment,
    timeout: AuthTimeout
  ) {
    promptBiometricAuthenticationWithTimeout(
      fragment,
      BiometricAuthenticationCallback(),
      timeout
    )
  }

  public override fun hasAuthenticationExpired(registryKey: String): Boolean {
    return timeWatcher.isTimeoutExpired(
      registryKey = registryKey,
      currentTime = Calendar.getInstance().time
    )
  }

  public override fun registerAuthenticationTimeout(timeoutInfo: AuthTimeout) {
    // Every AuthTimeout passed here must also be a Timeout, otherwise this cast throws
    // ClassCastException.
    timeWatcher.registerTimeout(
      timeout = timeoutInfo as Timeout,
      currentTime = Calendar.getInstance().time
    )
  }

  public override fun authenticationTimeoutCompletionEvents(): Observable<Timeout> {
    return timeWatcher.timeoutCompleteEvents
  }

  public override fun authenticationFailureCount(): Count {
    return authFailureCount
  }

  /**
   * Only registered timeouts are cleared; the failure count and the verification flags keep their
   * values.
   */
  public override fun clear() {
    timeWatcher.clear()
  }

  public override fun passwordAuthEnabled(): Boolean {
    // Defaults to false when the flag has never been written.
    return sharedPreferences.getBoolean(KEY_PASS_ENABLED, false)
  }

  public override fun setPasswordAuthEnabled(enabled: Boolean) {
    sharedPreferences.edit().putBoolean(KEY_PASS_ENABLED, enabled).apply()
  }

  /**
   * Needs password auth on, no verification yet this session, and no prompt already showing, which
   * avoids stacking prompts.
   */
  public override fun shouldShowAuthPrompt(): Boolean =
    passwordAuthEnabled() && !hasBeenVerified && !isAuthShowing

  public override fun setDeviceAuthStatus(isAuthShowing: Boolean?, hasBeenVerified: Boolean?) {
    // A null argument keeps the current value, so either flag can be updated alone.
    this.isAuthShowing = isAuthShowing ?: this.isAuthShowing
    this.hasBeenVerified = hasBeenVerified ?: this.hasBeenVerified
  }

  public override fun isDeviceAuthVerified(): Boolean = hasBeenVerified

  public override var phoneNumber: String
    // A missing key yields an empty string, never null.
    get() = secureSharedPreferences.getString(KEY_PHONE_NUMBER_ENCRYPTED, "").orEmpty()
    set(phoneNumber) {
      secureSharedPreferences.edit().putString(KEY_PHONE_NUMBER_ENCRYPTED, phoneNumber).apply()
    }

  public override fun getPasswordAuthSettingsLabel(): String {
    // Picks one of four labels from two inputs: password auth enabled and biometrics enabled.
    return context.getString(
      if (passwordAuthEnabled()) {
        if (biometricEnabled()) {
          R.string.parent_profile_biometrics_required_enable_refresh
        } else {
          R.string.profile_biometrics_password_required
        }
      } else {
        if (biometricEnabled()) {
          R.string.parent_profile_biometrics_required_refresh
        } else {
          R.string.parent_profile_biometrics_password_not_required
        }
      }
    )
  }

  public override fun getSecurityToggleSubtitle(): String {
    return context.getString(
      if (isDeviceSecureWithScreenLock().not()) {
        R.string.profile_screen_lock_required
      } else if (biometricEnabled()) {
        R.string.parent_profile_biometrics_toggle_refresh
      } else {
        R.string.profile_biometrics_password_required
      }
    )
  }

  public companion object {
    private const val KEY_PASS_ENABLED: String = "key_password_auth_enabled"
    private const val KEY_PHONE_NUMBER_ENCRYPTED: String = "key_phone_number_encrypted"
  }
}
