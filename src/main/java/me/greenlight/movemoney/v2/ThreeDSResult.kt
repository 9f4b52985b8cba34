/*
 * Turns a result Bundle into a Success carrying a nonce and an auth id, or into a Failure that
 * wraps an exception.
 */
package me.greenlight.movemoney.v2

import android.os.Bundle

sealed class ThreeDSResult {
  data class Success(val nonce: String, val threeDSAuthId: String) : ThreeDSResult()

  data class Failure(val error: Exception) : ThreeDSResult()

  companion object {
    fun fromBundle(bundle: Bundle): ThreeDSResult? {
      val nonce = bundle.getString("three_d_secure_result_key_nonce")
      val authId = bundle.getString("three_d_secure_result_key_auth_id")
      val exception =
        bundle.getSerializable("three_d_secure_result_key_error") as? Exception

      // Success needs both strings; if either is missing, a stored Exception gives a Failure,
      // otherwise the result is null.
      return if (nonce != null && authId != null) {
        Success(nonce, authId)
      } else {
        exception?.let { Failure(it) }
      }
    }
  }
}
