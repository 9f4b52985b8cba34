/*
 * Models an image as one of four kinds, decoded by kotlinx.serialization from a type tag matching
 * each SerialName and Parcelable so it can be passed through Android bundles.
 */
package me.greenlight.movemoney.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed interface ImageDTO : Parcelable {

  @SerialName("ICON")
  @Serializable
  @Parcelize
  data class Icon(
    val name: String,
  ) : ImageDTO, Parcelable

  @SerialName("ILLUSTRATION")
  @Serializable
  @Parcelize
  data class Illustration(
    val name: String,
  ) : ImageDTO, Parcelable

  /**
   * Unlike Icon and Illustration, this kind carries a URL as well as a name.
   */
  @SerialName("REMOTE")
  @Serializable
  @Parcelize
  data class Remote(
    val url: String,
    val name: String,
  ) : ImageDTO, Parcelable

  /**
   * Every field is nullable, so readers must handle an avatar that has no URL or no names.
   */
  @SerialName("AVATAR")
  @Serializable
  @Parcelize
  data class Avatar(
    val url: String?,
    @SerialName("first_name") val firstName: String?,
    @SerialName("last_name") val lastName: String?,
  ) : ImageDTO, Parcelable
}
