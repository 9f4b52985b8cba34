/*
 * Converts CertificateQuery responses between JSON and their Kotlin types, with one adapter object
 * per nested object. Data delegates to CertificateDetails, which delegates to CompletedCert (and
 * through it RewardDetails and OnClaimCodeReward) and to Certificate, which passes the object on
 * to the CertificateImpl fragment adapter. Each fromJson loops on reader.selectName against its
 * RESPONSE_NAMES, storing matches in locals until selectName returns an index with no branch, then
 * builds the result. RewardDetails and Certificate read their object twice via reader.rewind(), so
 * both are wrapped with obj(true) to buffer the object first.
 */
package me.greenlight.learn.data.graphql.adapter

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import me.greenlight.learn.data.graphql.CertificateQuery
import me.greenlight.learn.data.graphql.fragment.CertificateImpl_ResponseAdapter
import me.greenlight.learn.data.graphql.type.RedemptionType
import me.greenlight.learn.data.graphql.type.adapter.RedemptionType_ResponseAdapter

public object CertificateQuery_ResponseAdapter {
  public object Data : Adapter<CertificateQuery.Data> {
    /**
     * The position of each name in this list is the index the when branches below match on, so the
     * list and the branches must change together.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "certificateDetails",
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): CertificateQuery.Data {
      var _certificateDetails: CertificateQuery.CertificateDetails? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() yields null for a JSON null without calling the object adapter, so a
          // missing or null certificateDetails gives Data(null).
          0 -> _certificateDetails = (CertificateDetails.obj(false)).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CertificateQuery.Data(
        certificateDetails = _certificateDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CertificateQuery.Data,
    ) {
      // The obj wrapper opens and closes the enclosing JSON object, so this method only writes the
      // name/value pairs.
      writer.name("certificateDetails")
      (CertificateDetails.obj(false)).nullable().toJson(writer, customScalarAdapters, value.certificateDetails)
    }
  }

  public object CertificateDetails : Adapter<CertificateQuery.CertificateDetails> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "completedCert",
      "certificate",
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): CertificateQuery.CertificateDetails {
      var _completedCert: CertificateQuery.CompletedCert? = null
      var _certificate: CertificateQuery.Certificate? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _completedCert = (CompletedCert.obj(false)).nullable().fromJson(reader, customScalarAdapters)
          // Buffered (true) because Certificate.fromJson rewinds and rereads this object through
          // the fragment adapter.
          1 -> _certificate = (Certificate.obj(true)).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CertificateQuery.CertificateDetails(
        completedCert = _completedCert,
        certificate = _certificate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CertificateQuery.CertificateDetails,
    ) {
      writer.name("completedCert")
      (CompletedCert.obj(false)).nullable().toJson(writer, customScalarAdapters, value.completedCert)
      writer.name("certificate")
      (Certificate.obj(true)).nullable().toJson(writer, customScalarAdapters, value.certificate)
    }
  }

  public object CompletedCert : Adapter<CertificateQuery.CompletedCert> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "imageUrl",
      "rewardDetails",
      "rewardType",
    )

    /**
     * id and imageUrl are required. rewardDetails and rewardType stay null when absent.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CertificateQuery.CompletedCert {
      var _id: String? = null
      var _imageUrl: String? = null
      var _rewardDetails: CertificateQuery.RewardDetails? = null
      var _rewardType: RedemptionType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _imageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          // Buffered because RewardDetails.fromJson rewinds to parse the ClaimCodeReward fields.
          2 -> _rewardDetails = (RewardDetails.obj(true)).nullable().fromJson(reader, customScalarAdapters)
          // Maps the JSON enum string to RedemptionType, and a JSON null to null.
          3 -> _rewardType = RedemptionType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // The !! operators throw NullPointerException if id or imageUrl never appeared in the
      // object.
      return CertificateQuery.CompletedCert(
        id = _id!!,
        imageUrl = _imageUrl!!,
        rewardDetails = _rewardDetails,
        rewardType = _rewardType
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CertificateQuery.CompletedCert,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("imageUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
      writer.name("rewardDetails")
      (RewardDetails.obj(true)).nullable().toJson(writer, customScalarAdapters, value.rewardDetails)
      writer.name("rewardType")
      RedemptionType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.rewardType)
    }
  }

  public object RewardDetails : Adapter<CertificateQuery.RewardDetails> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "redemptionRequestId",
    )

    /**
     * First pass over the buffered object: only __typename and redemptionRequestId are kept, and
     * the type condition below decides on a second pass.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CertificateQuery.RewardDetails {
      var _redemptionRequestId: String? = null
      var __typename: String? = null
      var _onClaimCodeReward: CertificateQuery.OnClaimCodeReward? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _redemptionRequestId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The type condition needs __typename, so an object without it fails here with
      // IllegalStateException rather than later.
      check(__typename != null) {
        "__typename was not found"
      }

      // The condition holds only when __typename is "ClaimCodeReward". For example,
      // "ClaimCodeReward" triggers a second parse into onClaimCodeReward, while any other typename
      // leaves it null.
      val condition_onClaimCodeReward = possibleTypes("ClaimCodeReward")
      if (condition_onClaimCodeReward.evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // Moves the reader back to the start of the buffered object so OnClaimCodeReward sees
        // every field, including redemptionRequestId again.
        reader.rewind()
        _onClaimCodeReward = OnClaimCodeReward.fromJson(reader, customScalarAdapters)
      }

      return CertificateQuery.RewardDetails(
        __typename = __typename,
        redemptionRequestId = _redemptionRequestId!!,
        onClaimCodeReward =  _onClaimCodeReward
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CertificateQuery.RewardDetails,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("redemptionRequestId")
      StringAdapter.toJson(writer, customScalarAdapters, value.redemptionRequestId)

      // The fragment's fields are written into the same JSON object with no nested name, matching
      // how fromJson read them from that object.
      if (value.onClaimCodeReward != null) {
        OnClaimCodeReward.toJson(writer, customScalarAdapters,
            value.onClaimCodeReward)
      }
    }
  }

  public object OnClaimCodeReward : Adapter<CertificateQuery.OnClaimCodeReward> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "redemptionRequestId",
      "claimCode",
      "claimImage",
      "claimDeeplink",
    )

    /**
     * redemptionRequestId, claimCode and claimImage are required strings. claimDeeplink accepts a
     * JSON null through NullableStringAdapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CertificateQuery.OnClaimCodeReward {
      var _redemptionRequestId: String? = null
      var _claimCode: String? = null
      var _claimImage: String? = null
      var _claimDeeplink: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _redemptionRequestId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _claimCode = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _claimImage = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _claimDeeplink = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Each !! throws NullPointerException when that required field was absent from the object.
      return CertificateQuery.OnClaimCodeReward(
        redemptionRequestId = _redemptionRequestId!!,
        claimCode = _claimCode!!,
        claimImage = _claimImage!!,
        claimDeeplink = _claimDeeplink
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CertificateQuery.OnClaimCodeReward,
    ) {
      writer.name("redemptionRequestId")
      StringAdapter.toJson(writer, customScalarAdapters, value.redemptionRequestId)
      writer.name("claimCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.claimCode)
      writer.name("claimImage")
      StringAdapter.toJson(writer, customScalarAdapters, value.claimImage)
      writer.name("claimDeeplink")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.claimDeeplink)
    }
  }

  public object Certificate : Adapter<CertificateQuery.Certificate> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    /**
     * The first pass only captures __typename. The fragment adapter then reads the full object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CertificateQuery.Certificate {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns to the start of the object, which works only because this adapter is used as
      // obj(true), so CertificateImpl can read the fields this loop skipped.
      reader.rewind()
      val _certificate = CertificateImpl_ResponseAdapter.Certificate.fromJson(reader,
          customScalarAdapters)

      // __typename!! throws NullPointerException if the object carried no __typename.
      return CertificateQuery.Certificate(
        __typename = __typename!!,
        certificate = _certificate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CertificateQuery.Certificate,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename inside the same object, the flat layout that
      // fromJson expects.
      CertificateImpl_ResponseAdapter.Certificate.toJson(writer, customScalarAdapters,
          value.certificate)
    }
  }
}
