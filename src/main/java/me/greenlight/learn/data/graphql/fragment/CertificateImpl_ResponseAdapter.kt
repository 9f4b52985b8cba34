/*
 * Converts a certificate fragment between JSON and the Certificate data class. fromJson reads the
 * fields of an already opened JSON object one name at a time into local variables, then builds the
 * certificate once selectName stops returning a known index. toJson writes the same thirteen names
 * back in a fixed order. Both sides pass each value to a scalar, list or award type adapter, and
 * neither opens nor closes the object itself, so the caller handles those brackets.
 */
package me.greenlight.learn.data.graphql.fragment

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import me.greenlight.learn.data.graphql.type.AwardType
import me.greenlight.learn.data.graphql.type.adapter.AwardType_ResponseAdapter

object CertificateImpl_ResponseAdapter {
  object Certificate : Adapter<me.greenlight.learn.data.graphql.fragment.Certificate> {
    /**
     * Order matters: the when branches in fromJson map positions 0 to 12 of this list to fields,
     * so inserting or reordering a name without renumbering the branches puts values into the
     * wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
          "id",
          "awardType",
          "name",
          "description",
          "screenTitle",
          "screenInstructions",
          "screenTerms",
          "screenCTA",
          "shareText",
          "thumbnail",
          "imageUrl",
          "screenTermsHighlightedText",
          "screenTermsLink"
        )

    /**
     * Fields may arrive in any order; a name seen twice keeps the last value read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): me.greenlight.learn.data.graphql.fragment.Certificate {
      // Each local is set only when its name is read, so an absent optional field ends up null in
      // the result.
      var id: String? = null
      var awardType: AwardType? = null
      var name: String? = null
      var description: String? = null
      var screenTitle: String? = null
      var screenInstructions: List<String>? = null
      var screenTerms: String? = null
      var screenCTA: String? = null
      var shareText: String? = null
      var thumbnail: String? = null
      var imageUrl: String? = null
      var screenTermsHighlightedText: String? = null
      var screenTermsLink: String? = null
      // Reading continues until selectName gives a result outside 0 to 12, which leaves through
      // the else branch.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> awardType = AwardType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> screenTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The list itself may be null, but its elements are typed as non-null strings; for
          // example ["Read", "Share"] becomes a two-item list.
          5 -> screenInstructions = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          6 -> screenTerms = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> screenCTA = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> shareText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> thumbnail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> screenTermsHighlightedText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> screenTermsLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The four required fields are forced with !!, so a response lacking, say, "awardType"
      // throws a NullPointerException here rather than yielding a partial certificate.
      return me.greenlight.learn.data.graphql.fragment.Certificate(
        id = id!!,
        awardType = awardType!!,
        name = name!!,
        description = description!!,
        screenTitle = screenTitle,
        screenInstructions = screenInstructions,
        screenTerms = screenTerms,
        screenCTA = screenCTA,
        shareText = shareText,
        thumbnail = thumbnail,
        imageUrl = imageUrl,
        screenTermsHighlightedText = screenTermsHighlightedText,
        screenTermsLink = screenTermsLink
      )
    }

    /**
     * Writes all thirteen names in the same order as RESPONSE_NAMES, including those whose
     * optional values are null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: me.greenlight.learn.data.graphql.fragment.Certificate) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("awardType")
      AwardType_ResponseAdapter.toJson(writer, customScalarAdapters, value.awardType)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("screenTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.screenTitle)
      writer.name("screenInstructions")
      // Mirrors the read side: a null list is written as JSON null, otherwise as an array of
      // strings.
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.screenInstructions)
      writer.name("screenTerms")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.screenTerms)
      writer.name("screenCTA")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.screenCTA)
      writer.name("shareText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shareText)
      writer.name("thumbnail")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.thumbnail)
      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
      writer.name("screenTermsHighlightedText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.screenTermsHighlightedText)
      writer.name("screenTermsLink")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.screenTermsLink)
    }
  }
}
