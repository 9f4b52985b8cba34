/*
 * Callbacks for a successful verification and for exhausting the allowed authentication attempts.
 */
package me.greenlight.domain.auth

interface AuthenticationListener {
  fun onVerified()
  fun onMaxAuthenticationAttemptsExceeded()
}
