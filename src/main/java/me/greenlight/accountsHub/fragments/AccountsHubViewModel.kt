package me.greenlight.accountsHub.fragments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.drameza.upsells.repository.UpsellRepository
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch

internal class AccountsHubViewModel @Inject constructor(
  private val upsellRepository: UpsellRepository,
): ViewModel() {
  /**
   * The returned job lets the caller wait for the dismissal. The work is cancelled if the ViewModel is cleared first.
   */
  fun dismissUpsell(upsellId: String) =
    viewModelScope.launch {
      try {
        upsellRepository.dismissUpsell(upsellId)
      } catch (e: IOException) {
        // Offline or timed out: the offer stays until it is dismissed again.
      }
    }
}
