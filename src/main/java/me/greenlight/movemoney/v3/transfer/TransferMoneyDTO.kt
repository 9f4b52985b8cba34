/*
 * Kotlin serialization models for a money-transfer flow: the summary payload that lists selectable
 * source and destination accounts, the request body sent to submit a transfer, and the response to
 * that submission. Summary, disclaimer and submit-response payloads are sealed types, so
 * kotlinx.serialization picks the concrete class from a discriminator value in the JSON.
 * Disclaimer reads that value from "display_type", while SummaryResponse and
 * SubmitTransferResponse use the Json instance's class discriminator key. A decoded Account
 * carries limits and disclaimers, and SubmitTransferRequest sends back only a slimmer nested
 * Account. ItemBadge is also Parcelable by hand, so it can be put into Android parcels.
 */
package me.greenlight.movemoney.v3.transfer

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator
import me.greenlight.movemoney.data.AmountDTO
import me.greenlight.movemoney.data.BigDecimalSerializer
import me.greenlight.movemoney.data.EventMetadataDTO
import me.greenlight.movemoney.data.ImageDTO
import me.greenlight.movemoney.v2.data.FundsType

object TransferMoneyDTO {

  /**
   * Because this is a const val, the string is inlined at each use site.
   */
  const val BankAccountType = "BANK_ACCOUNT"

  /**
   * Only id, type, the two screen blocks, selectable and external are required keys; every other
   * key may be absent and then decodes as null, or as an empty list for disclaimers.
   */
  @Serializable
  data class Account(
    val id: String,
    val type: String,
    @SerialName("summary_screen") val summaryScreen: SummaryScreenItemData,
    @SerialName("selection_screen") val selectionScreen: SelectionScreenItemData,
    val selectable: Boolean,
    @SerialName("external") val isExternal: Boolean,
    val status: String? = null,
    val balance: AmountDTO? = null,
    @SerialName("instant_funds_limit") val instantFundsLimit: Limit? = null,
    @SerialName("good_funds_limit") val goodFundsLimit: Limit? = null,
    @SerialName("minimum_load_limit") val minimumLoadLimit: Limit? = null,
    @SerialName("maximum_withdrawal_limit") val maximumWithdrawalLimit: Limit? = null,
    @SerialName("maximum_transfer_limit") val maximumTransferLimit: Limit? = null,
    @SerialName("maximum_deposit_limit") val maximumDepositLimit: Limit? = null,
    val plaid: Plaid? = null,
    val disclaimers: List<Disclaimer> = emptyList(),
    @SerialName("child_card_id") val childCardId: String? = null,
    @SerialName("event_metadata") val eventMetadata: EventMetadataDTO? = null
  )

  @Serializable
  @JsonClassDiscriminator("display_type")
  sealed interface Disclaimer {
    /**
     * The discriminator value "AMOUNT" decodes to Amount and "STANDARD" to Standard; with default
     * Json settings any other value fails decoding.
     */
    val allowsTransfer: Boolean
    val style: String

    /**
     * The JSON "title" key fills message here, while Standard fills message from "error_message".
     * With default Json settings, description and url have no defaults, so their keys must be
     * present even when null.
     */
    @Serializable
    @SerialName("AMOUNT")
    data class Amount(
      override val style: String,
      @SerialName("allows_transfer")
      override val allowsTransfer: Boolean,
      val icon: String,
      @SerialName("title")
      val message: String,
      val description: String?,
      val url: String?,
    ) : Disclaimer

    /**
     * Chosen when "display_type" is "STANDARD".
     */
    @SerialName("STANDARD")
    @Serializable
    data class Standard(
      override val style: String,
      @SerialName("allows_transfer")
      override val allowsTransfer: Boolean,
      val icon: String,
      @SerialName("error_message")
      val message: String,
      @SerialName("link_text")
      val linkText: String?,
      val link: String?
    ) : Disclaimer
  }

  /**
   * Serializable for JSON and Parcelable for Android, with the parcel format written by hand
   * below.
   */
  @Serializable
  data class ItemBadge(
    val label: String,
    val type: String,
    val icon: String,
  ) : Parcelable {
    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<ItemBadge> = object : Parcelable.Creator<ItemBadge> {

        override fun createFromParcel(parcel: Parcel): ItemBadge {
          return ItemBadge(parcel)
        }

        override fun newArray(size: Int): Array<ItemBadge?> {
          return arrayOfNulls(size)
        }

      }
    }

    /**
     * Reads the three strings in the same order that writeToParcel writes them. The !! cannot fail
     * on data written by writeToParcel, because all three properties are non-null.
     */
    private constructor(parcel: Parcel) : this(
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readString()!!,
    )

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
      return 0
    }

    /**
     * Changing this write order without changing the private constructor would swap the label,
     * type and icon fields on read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(label)
      dest.writeString(type)
      dest.writeString(icon)
    }
  }

  @Serializable
  data class Section(
    val title: String,
    val items: List<Account>,
  )

  /**
   * The disclaimer key has no default, so with default Json settings it must be present, even if
   * its value is null.
   */
  @Serializable
  data class Limit(
    val amount: AmountDTO,
    val disclaimer: Disclaimer?,
  )

  /**
   * The snake_case serial names must match the payload keys.
   */
  @Serializable
  data class Plaid(
    @SerialName("auth_required") val authRequired: Boolean,
    @SerialName("funding_account_id") val fundingAccountId: String,
  )

  @Serializable
  data class SelectionScreenItemData(
    val title: String,
    val subtitle: String? = null,
    val badge: ItemBadge? = null,
    val image: ImageDTO? = null,
  )

  @Serializable
  data class SummaryScreenItemData(
    val title: String,
    val description: String?= null,
  )

  /**
   * Inside this class, Account and Amount refer to the nested classes below, not to
   * TransferMoneyDTO.Account, so a source or destination sends only its id, name and type.
   */
  @Serializable
  data class SubmitTransferRequest(
    val amount: Amount,
    val source: Account,
    val destination: Account,
    val note: Note?,
    @SerialName("wallet_funding")
    val walletFunding: WalletFunding?,
    @SerialName("contingency_type")
    val contingencyType: String?,
    @SerialName("funds_type")
    val fundsType: FundsType?,
  ) {

    @Serializable
    data class Account(
      val id: String,
      val name: String,
      val type: String,
    )

    @Serializable
    data class Amount(
      @SerialName("currency_code")
      val currencyCode: String,
      @Serializable(with = BigDecimalSerializer::class)
      val value: BigDecimal
    )

    @Serializable
    data class Note(
      val message: String?,
      @SerialName("image_uuid") val imageUuid: String?,
    )

    /**
     * Uses the same nested Account and Amount types as the outer request, and here the contingency
     * type is required.
     */
    @Serializable
    data class WalletFunding(
      val source: Account,
      val destination: Account,
      val amount: Amount,
      @SerialName("contingency_type") val contingencyType: String
    )
  }

  /**
   * Success is the only subtype, so a response whose discriminator value is not "SUCCESS" fails to
   * decode.
   */
  @Serializable
  public sealed class SubmitTransferResponse() {
    @Serializable
    @SerialName("SUCCESS")
    public data class Success(
      val status: SuccessStatus,
      val message: String,
    ) : SubmitTransferResponse()
  }

  /**
   * Each serial name matches its constant name, so the JSON string maps directly, for example
   * "UNDER_REVIEW" decodes to UNDER_REVIEW.
   */
  public enum class SuccessStatus {
    @SerialName("COMPLETED") COMPLETED,
    @SerialName("PENDING") PENDING,
    @SerialName("PROCESSING") PROCESSING,
    @SerialName("UNDER_REVIEW") UNDER_REVIEW,
    @SerialName("REJECTED") REJECTED,
    @SerialName("CANCELED") CANCELED,
    @SerialName("FAILED") FAILED,
    @SerialName("CONTINGENCY_THROWN") CONTINGENCY_THROWN,
  }

  /**
   * The discriminator value "INELIGIBLE" selects Ineligible, and "SUMMARY" selects SummaryDetail.
   */
  @Serializable
  public sealed interface SummaryResponse {
    @Serializable
    @SerialName("INELIGIBLE")
    public data class Ineligible(
      val title: String,
      val subtitle: String,
      @SerialName("contact_info") val body: String,
      @SerialName("highlighted_phone_number") val highlightedPhoneNumber: String,
      @SerialName("cta_text") val cta: String,
    ) : SummaryResponse

    /**
     * Only the two selected ids may be absent, and they default to null. All text fields, both
     * selectable flags and both section lists are required.
     */
    @Serializable
    @SerialName("SUMMARY")
    data class SummaryDetail(
      @SerialName("selected_source_id")
      val selectedSourceId: String? = null,
      @SerialName("selected_destination_id")
      val selectedDestinationId: String? = null,
      @SerialName("source_selectable")
      val sourceSelectable: Boolean,
      @SerialName("destination_selectable")
      val destinationSelectable: Boolean,
      @SerialName("page_title")
      val pageTitle: String,
      @SerialName("cta_text")
      val ctaText: String,
      @SerialName("add_note_cta_text")
      val addNoteCtaText: String,
      @SerialName("unselected_balance_text")
      val unselectedBalanceText: String,
      @SerialName("keypad_page_title")
      val keypadPageTitle: String,
      @SerialName("keypad_cta_text")
      val keypadCtaText: String,
      @SerialName("keypad_allowed_amount")
      @Serializable(with = BigDecimalSerializer::class)
      val keypadAllowedAmount: BigDecimal,
      @SerialName("source_page_title")
      val sourcePageTitle: String,
      @SerialName("destination_page_title")
      val destinationPageTitle: String,
      @SerialName("disclaimer_text_instant_load")
      val disclaimerTextInstantLoad: String,
      @SerialName("disclaimer_text_good_funds_load")
      val disclaimerTextGoodFundsLoad: String,
      @SerialName("disclaimer_text_withdrawal")
      val disclaimerTextWithdrawal: String,
      @SerialName("source_sections")
      val sourceSections: List<Section>,
      @SerialName("destination_sections")
      val destinationSections: List<Section>,
    ) : SummaryResponse
  }
}
