package me.greenlight.data.di

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSession

/**
 * Accepts only hosts under the app's own domains whose SSL session is valid.
 */
internal object GreenlightDomainVerifier : HostnameVerifier {
  /**
   * The hostname suffix and a still-valid session must both hold, or the host is rejected.
   */
  override fun verify(hostname: String, session: SSLSession): Boolean {
    return (hostname.endsWith("payapp.example") ||
      hostname.endsWith("payapptest.example") ||
      hostname.endsWith("share.payappcard.example") ||
      hostname.endsWith("payapp.tech-corp.example")) &&
      session.isValid
  }
}
