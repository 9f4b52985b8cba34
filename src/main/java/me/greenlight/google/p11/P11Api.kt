/*
 * Declares the Retrofit endpoints for the Google Pay child-card flow and the Gson-mapped bodies
 * they exchange. The eligibility call is made first and sends the last four digits of cards
 * already in the wallet. Provisioning data is then fetched per child id. The outcome is reported
 * to the confirm endpoint in a body that repeats the provisioning request's five fields and adds a
 * status.
 */
package me.greenlight.google.p11

import com.google.gson.annotations.SerializedName
import me.greenlight.google.p11.model.ProvisioningResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface P11Api {

    /**
     * Retrieves the parties eligible for card provisioning to Google Pay.
     */
    @POST("google-p11/eligibility")
    suspend fun getEligibleChildren(
        @Body body: GetEligibleChildrenRequest
    ): EligiblePartiesResponse

    /**
     * Retrieves data required to provision a child card to Google Pay.
     */
    @POST("google-p11/{childId}/provision")
    suspend fun getProvisioningData(
        @Path("childId") childId: String,
        @Body body: PostProvisioningRequest
    ): ProvisioningResponse

    /**
     * Reports the provisioning outcome for childId. No return type is declared, so the caller gets
     * nothing back from the response.
     */
    @POST("google-p11/{childId}/confirm-provisioning")
    suspend fun confirmProvisioning(
        @Path("childId") childId: String,
        @Body body: ProvisioningConfirmationRequest
    )

    /**
     * status carries a Status.value string rather than the enum, so the JSON holds "success" or
     * "failure".
     */
    data class ProvisioningConfirmationRequest(
        @SerializedName("status")
        val status: String,
        @SerializedName("provisioning_nonce")
        val nonce: String,
        @SerializedName("server_session_id")
        val serverSessionId: String,
        @SerializedName("stable_hardware_id")
        val stableHardwareId: String,
        @SerializedName("wallet_id")
        val walletId: String,
        @SerializedName("token_requestor_id")
        val tokenRequestorId: String,
    ) {
        enum class Status(val value: String) {
            SUCCESS("success"),
            FAILURE("failure")
        }
    }

    /**
     * The default empty list is sent as an empty array when no active wallet card is known.
     */
    data class GetEligibleChildrenRequest(
        @SerializedName("provisioned_cards_last_four_digits")
        val provisionedCardsLastFourDigits: List<String> = emptyList(),
    )

    data class PostProvisioningRequest(
        @SerializedName("provisioning_nonce")
        val nonce: String,
        @SerializedName("server_session_id")
        val serverSessionId: String,
        @SerializedName("stable_hardware_id")
        val stableHardwareId: String,
        @SerializedName("wallet_id")
        val walletId: String,
        @SerializedName("token_requestor_id")
        val tokenRequestorId: String,
    )

    /**
     * supervisor may be absent, so it is nullable; ui_android holds the Android UI configuration.
     */
    data class EligiblePartiesResponse(
        @SerializedName("supervisor")
        val supervisorInfo: SupervisorInfo?,
        @SerializedName("eligible_parties")
        val eligibleParties: List<EligibleChild>,
        @SerializedName("ui_android")
        val uiConfiguration: UIConfiguration,
    )
}
