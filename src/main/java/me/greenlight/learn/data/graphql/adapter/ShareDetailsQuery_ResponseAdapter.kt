/*
 * Converts the share-details query response between JSON and ShareDetailsQuery objects. Data reads
 * an optional shareDetails object, and ShareDetails reads seven string fields, all of them
 * nullable. Since no field is required, an absent field never causes an exception: a missing key
 * and a JSON null both give null. Parsing matches keys by their index in RESPONSE_NAMES, and
 * writing emits all seven keys in that same order.
 */
package me.greenlight.learn.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import me.greenlight.learn.data.graphql.ShareDetailsQuery

object ShareDetailsQuery_ResponseAdapter {
  /**
   * @return
   * [ShareDetailsQuery.Data]
   */
  object Data : Adapter<ShareDetailsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShareDetailsQuery.Data {
      // Stays null when shareDetails is absent or null, which Data accepts because the field is
      // optional.
      var _shareDetails: ShareDetailsQuery.ShareDetails? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null pass through as null, and only a real object is handed to
          // ShareDetails.fromJson.
          0 -> _shareDetails = ShareDetails.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ShareDetailsQuery.Data(
        shareDetails = _shareDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ShareDetailsQuery.Data
    ) {
      writer.name("shareDetails")
      ShareDetails.obj().nullable().toJson(writer, customScalarAdapters,
          value.shareDetails)
    }

    val RESPONSE_NAMES: List<String> = listOf("shareDetails")
  }

  /**
   * @return
   * [ShareDetailsQuery.ShareDetails]
   */
  object ShareDetails : Adapter<ShareDetailsQuery.ShareDetails> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShareDetailsQuery.ShareDetails {
      // Each local starts as null and is set only when its key is seen. For example, a response
      // carrying only shareLink yields ShareDetails with shareLink set and the other six fields
      // null.
      var _heroImage: String? = null
      var _screenTitle: String? = null
      var _description: String? = null
      var _screenCTA: String? = null
      var _shareLink: String? = null
      var _shareText: String? = null
      var _terms: String? = null
      while (true) {
        // selectName returns the position of the key in RESPONSE_NAMES, so screenCTA, the fourth
        // name in the list, arrives as 3.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _heroImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _screenTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _screenCTA = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _shareLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _shareText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _terms = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field is passed on exactly as read, so an empty JSON object yields ShareDetails with
      // all seven fields null.
      return ShareDetailsQuery.ShareDetails(
        heroImage = _heroImage,
        screenTitle = _screenTitle,
        description = _description,
        screenCTA = _screenCTA,
        shareLink = _shareLink,
        shareText = _shareText,
        terms = _terms
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ShareDetailsQuery.ShareDetails
    ) {
      // Null values are written as explicit JSON nulls, so the output contains all seven keys
      // whatever the values are.
      writer.name("heroImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.heroImage)
      writer.name("screenTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.screenTitle)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("screenCTA")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.screenCTA)
      writer.name("shareLink")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shareLink)
      writer.name("shareText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shareText)
      writer.name("terms")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.terms)
    }

    /**
     * The index of each name must match its branch in fromJson. To add a field, append it here and
     * add the matching branch and constructor argument.
     */
    val RESPONSE_NAMES: List<String> = listOf("heroImage", "screenTitle", "description", "screenCTA",
        "shareLink", "shareText", "terms")
  }
}
