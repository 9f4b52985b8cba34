/*
 * Runs a Braintree 3D Secure version 2 verification for a card nonce and amount passed as fragment
 * arguments. It reports the outcome through the Fragment Result API under the caller's request key
 * and then pops itself. onCreate checks the token, nonce and amount, builds the clients and starts
 * the lookup; a lookup result is continued into the next step, whose end arrives through the
 * ThreeDSecureListener callbacks. Success posts the new nonce, authentication id, liability-shift
 * flag and the funding source id passed in; failures post the exception and whether the user
 * cancelled.
 */
package me.greenlight.threeds

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.ThreeDSecureClient
import com.braintreepayments.api.ThreeDSecureListener
import com.braintreepayments.api.ThreeDSecureRequest
import com.braintreepayments.api.ThreeDSecureResult
import com.braintreepayments.api.UserCanceledException
import me.greenlight.common.utils.GLLog
import me.greenlight.platform.refresh.popBackStack

class ThreeDSVerificationFragment : Fragment(), ThreeDSecureListener {
    /**
     * The result keys are public so callers can read the bundle posted under their request key.
     * The argument keys stay private to newInstance and this fragment.
     */
    companion object {
        const val THREE_D_SECURE_RESULT_KEY_ERROR = "three_d_secure_result_key_error"
        const val THREE_D_SECURE_RESULT_KEY_USER_CANCELLED_3DS = "three_d_secure_result_key_user_cancelled_3ds"
        const val THREE_D_SECURE_RESULT_KEY_NONCE = "three_d_secure_result_key_nonce"
        const val THREE_D_SECURE_RESULT_KEY_FUNDING_SOURCE_ID = "three_d_secure_result_key_funding_source_id"
        const val THREE_D_SECURE_RESULT_KEY_AUTH_ID = "three_d_secure_result_key_auth_id"
        const val THREE_D_SECURE_RESULT_KEY_LIABILITY_SHIFTED = "three_d_secure_result_key_liability_shifted"

        private const val TAG = "ThreeDSVerificationFragment"
        private const val ARG_REQUEST_KEY = "ARG_REQUEST_KEY"
        private const val ARG_CLIENT_TOKEN = "ARG_CLIENT_TOKEN"
        private const val ARG_AMOUNT = "ARG_AMOUNT"
        private const val ARG_NONCE = "ARG_NONCE"
        private const val ARG_FUNDING_SOURCE_ID = "ARG_FUNDING_SOURCE_ID"

        /**
         * fundingSourceId plays no part in the verification; it is only copied into the success
         * bundle, and it may be null.
         */
        fun newInstance(
            requestKey: String,
            clientToken: String,
            amount: String,
            nonce: String,
            fundingSourceId: String? = null
        ): ThreeDSVerificationFragment {
            return ThreeDSVerificationFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_REQUEST_KEY, requestKey)
                    putString(ARG_CLIENT_TOKEN, clientToken)
                    putString(ARG_AMOUNT, amount)
                    putString(ARG_NONCE, nonce)
                    putString(ARG_FUNDING_SOURCE_ID, fundingSourceId)
                }
            }
        }
    }

    // ── Lifecycle ───────────────────────────────────────────────────────

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // orEmpty turns a missing argument into an empty string, so isBlank rejects both missing
        // and whitespace-only values. The return after navigateBack stops any client from being
        // created.
        val clientToken = arguments?.getString(ARG_CLIENT_TOKEN).orEmpty()
        if (clientToken.isBlank()) {
            GLLog.e(TAG, "Cannot start 3DS verification without a client token")
            navigateBack()
            return
        }

        val nonce = arguments?.getString(ARG_NONCE).orEmpty()
        if (nonce.isBlank()) {
            GLLog.e(TAG, "Cannot start 3DS verification without a nonce")
            navigateBack()
            return
        }

        val amount = arguments?.getString(ARG_AMOUNT).orEmpty()
        if(amount.isBlank()) {
            GLLog.e(TAG, "Cannot start 3DS verification without an amount")
            navigateBack()
            return
        }

        // Perform 3D Secure Verification
        val threeDSecureClient = ThreeDSecureClient(this, BraintreeClient(requireContext(), clientToken))
        threeDSecureClient.setListener(this)
        val threeDSecureRequest = createThreeDSecureRequest(nonce, amount)
        // The error and the result are checked separately. An error posts an error result and
        // navigates back, while a lookup result is handed to continuePerformVerification, which
        // finishes through onThreeDSecureSuccess or onThreeDSecureFailure.
        threeDSecureClient.performVerification (requireActivity(), threeDSecureRequest){ result, error ->
            if(error != null) {
                GLLog.e(TAG, "Error performing 3DS verification: ${error.message}")
                handleErrorResult(error)
            }
            if(result != null){
                // Continue the verification with the lookup result
                threeDSecureClient.continuePerformVerification(requireActivity(), threeDSecureRequest, result)
            }
        }
    }

    // ── Setup ───────────────────────────────────────────────────────────

    private fun createThreeDSecureRequest(nonce: String, amount: String): ThreeDSecureRequest {
        return ThreeDSecureRequest().apply {
            this.nonce = nonce
            this.amount = amount
            this.versionRequested = ThreeDSecureRequest.VERSION_2
        }
    }

    // ── 3DS Success/Failure Callbacks ───────────────────────────────────

    override fun onThreeDSecureSuccess(threeDSecureResult: ThreeDSecureResult) {
        GLLog.i(TAG, "3DS verification successful")
        // Without a request key, no result is posted but the fragment still navigates back, so the
        // caller receives nothing.
        val requestKey = arguments?.getString(ARG_REQUEST_KEY)
        if (requestKey != null) {
            val resultBundle = Bundle().apply {
                // If tokenizedCard is null, an empty bundle is still posted under the request key.
                // It then holds neither a nonce nor an error key.
                threeDSecureResult.tokenizedCard?.let { tokenizedCard ->
                    putString(THREE_D_SECURE_RESULT_KEY_NONCE, tokenizedCard.string)
                    putString(THREE_D_SECURE_RESULT_KEY_AUTH_ID, tokenizedCard.threeDSecureInfo.threeDSecureAuthenticationId)
                    putBoolean(THREE_D_SECURE_RESULT_KEY_LIABILITY_SHIFTED, tokenizedCard.threeDSecureInfo.isLiabilityShifted)
                    putString(THREE_D_SECURE_RESULT_KEY_FUNDING_SOURCE_ID, arguments?.getString(ARG_FUNDING_SOURCE_ID))
                }
            }
            setFragmentResult(requestKey, resultBundle)
        }
        navigateBack()
    }

    override fun onThreeDSecureFailure(error: Exception) {
        GLLog.e(TAG, "Error performing 3DS verification: ${error.message}")
        // Cancellation is detected only by the UserCanceledException type. Errors from the lookup
        // callback in onCreate always pass false.
        handleErrorResult(error, error is UserCanceledException)
    }

    // ── Helpers ─────────────────────────────────────────────────────────

    private fun handleErrorResult(error: Exception, hasUserCancelled3DS: Boolean = false) {
        val requestKey = arguments?.getString(ARG_REQUEST_KEY)
        if (requestKey != null) {
            // bundleOf stores the exception as a Serializable value, alongside the cancellation
            // flag.
            setFragmentResult(
                requestKey,
                bundleOf(
                    THREE_D_SECURE_RESULT_KEY_ERROR to error,
                    THREE_D_SECURE_RESULT_KEY_USER_CANCELLED_3DS to hasUserCancelled3DS
                )
            )
        }
        navigateBack()
    }

    private fun navigateBack() {
        // When the fragment is no longer attached, activity is null and nothing is popped.
        activity?.popBackStack()
    }
}
