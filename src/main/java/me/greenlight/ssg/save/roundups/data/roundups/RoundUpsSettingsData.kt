/*
 * Parcelable, Gson-mapped model of one card's round-ups settings: its status, the id of the active
 * destination, and the list of destinations on offer.
 */
package me.greenlight.ssg.save.roundups.data.roundups

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

import kotlinx.parcelize.Parcelize

@Parcelize
data class RoundUpsSettingsData(
  @SerializedName("status")
  val status: String,
  @SerializedName("cardId")
  val cardId: Int,
  @SerializedName("activeDestinationId")
  val activeDestinationId: String,
  @SerializedName("destinations")
  val destinations: List<DestinationData>
) : Parcelable {

  /**
   * balance is a BigDecimal, so amounts keep exact decimal values rather than being rounded as
   * floating point.
   */
  @Parcelize
  data class DestinationData(
    @SerializedName("id")
    val id: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("balance")
    val balance: BigDecimal
  ) : Parcelable
}
