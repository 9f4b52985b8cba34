/*
 * Answers Braintree's request for a client token by fetching one from the repository in a
 * coroutine and passing the outcome to the callback.
 */
package me.greenlight.fundingsources.di

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.braintreepayments.api.ClientTokenCallback
import com.braintreepayments.api.ClientTokenProvider
import kotlinx.coroutines.launch
import me.greenlight.fundingsources.data.FundingSourcesRepository

class FundingSourcesClientTokenProvider(
  private val lifecycleOwner: LifecycleOwner,
  private val fundingSourcesRepository: FundingSourcesRepository
) : ClientTokenProvider {
  override fun getClientToken(callback: ClientTokenCallback) {
    // Runs in the owner's lifecycleScope, so the fetch is cancelled when the owner is destroyed,
    // and the callback then never fires.
    lifecycleOwner.lifecycleScope.launch {
      // A failure is rewrapped as a plain Exception that keeps only the message.
      fundingSourcesRepository.getBrainTreeAuthToken()
        .onFailure { error -> callback.onFailure(Exception(error.message)) }
        .onSuccess { token -> callback.onSuccess(token) }
    }
  }
}
