/*
 * Converts the ClaimLearnProfile mutation's JSON response to and from its generated Kotlin types,
 * with one adapter object per nesting level. Reading starts at Data, and each parent's fromJson
 * hands the child object to the next adapter's fromJson. Writing follows the same chain through
 * toJson. Each fromJson keeps the values it reads in local variables until the object ends, then
 * builds the result in one step.
 */
package me.greenlight.learn.data.graphql.adapter

import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import me.greenlight.learn.data.graphql.ClaimLearnProfileMutation

/**
 * Adapters for the ClaimLearnProfile mutation response, nested as Data, then claimLearnProfile,
 * then claimedProfile. Each level opens its child object through obj.
 */
public object ClaimLearnProfileMutation_ResponseAdapter {
  public object ClaimedProfile : Adapter<ClaimLearnProfileMutation.ClaimedProfile> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "coins"
    )

    /**
     * Only coins is read, and it is nullable, so a missing key and a JSON null both leave it null.
     * For example, {"coins": 7} gives ClaimedProfile(coins = 7), while {} gives coins = null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ClaimLearnProfileMutation.ClaimedProfile {
      var _coins: Int? = null
      // selectName returns the position of the matched name in RESPONSE_NAMES, so 0 means coins,
      // and any other result ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _coins = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ClaimLearnProfileMutation.ClaimedProfile(
        coins = _coins
      )
    }

    /**
     * Writes only the name and the value; the surrounding braces come from the obj() wrapper that
     * callers use, as ClaimLearnProfile.toJson does.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ClaimLearnProfileMutation.ClaimedProfile,
    ) {
      writer.name("coins")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.coins)
    }
  }

  public object ClaimLearnProfile : Adapter<ClaimLearnProfileMutation.ClaimLearnProfile> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "claimedProfile"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ClaimLearnProfileMutation.ClaimLearnProfile {
      var _claimedProfile: ClaimLearnProfileMutation.ClaimedProfile? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _claimedProfile = ClaimedProfile.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // claimedProfile is required: if the key never appeared, the !! throws NullPointerException
      // instead of building a partial result.
      return ClaimLearnProfileMutation.ClaimLearnProfile(
        claimedProfile = _claimedProfile!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ClaimLearnProfileMutation.ClaimLearnProfile,
    ) {
      writer.name("claimedProfile")
      ClaimedProfile.obj().toJson(writer, customScalarAdapters, value.claimedProfile)
    }
  }

  public object Data : Adapter<ClaimLearnProfileMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "claimLearnProfile"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ClaimLearnProfileMutation.Data {
      var _claimLearnProfile: ClaimLearnProfileMutation.ClaimLearnProfile? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _claimLearnProfile = ClaimLearnProfile.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The same rule applies at the top level, so a response without claimLearnProfile fails here
      // and Data is never built with it missing.
      return ClaimLearnProfileMutation.Data(
        claimLearnProfile = _claimLearnProfile!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ClaimLearnProfileMutation.Data,
    ) {
      writer.name("claimLearnProfile")
      ClaimLearnProfile.obj().toJson(writer, customScalarAdapters, value.claimLearnProfile)
    }
  }
}
