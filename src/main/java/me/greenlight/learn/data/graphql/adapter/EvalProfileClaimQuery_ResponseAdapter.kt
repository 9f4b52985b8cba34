/*
 * Maps the EvalProfileClaim query's JSON to EvalProfileClaimQuery types and back. Data.fromJson
 * reads the optional evalProfileClaim object and passes it, wrapped by obj() and nullable(), to
 * EvalProfileClaim.fromJson, which fills six fields. Only profileEligibleForClaim must be present.
 * The XP, coin, level and progress values may each be missing or null.
 */
package me.greenlight.learn.data.graphql.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import me.greenlight.learn.data.graphql.EvalProfileClaimQuery

public object EvalProfileClaimQuery_ResponseAdapter {
  public object EvalProfileClaim : Adapter<EvalProfileClaimQuery.EvalProfileClaim> {
    /**
     * Order matters: fromJson maps each index that selectName returns to a branch, so inserting or
     * reordering a name here changes which adapter reads which field.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "profileEligibleForClaim",
      "profileXps",
      "profileCoins",
      "level",
      "xpsToNextLevel",
      "progressToNextLevel"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EvalProfileClaimQuery.EvalProfileClaim {
      var __profileEligibleForClaim: Boolean? = null
      var _profileXps: Int? = null
      var _profileCoins: Int? = null
      var _level: Int? = null
      var _xpsToNextLevel: Int? = null
      var _progressToNextLevel: Double? = null
      // The loop runs until selectName returns a value not handled below. Each hit overwrites its
      // local, so a repeated key keeps its last value.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // BooleanAdapter is the only non-nullable reader here, which matches the !! on this
          // field when the object is built.
          0 -> __profileEligibleForClaim = BooleanAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _profileXps = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _profileCoins = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _level = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _xpsToNextLevel = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // progressToNextLevel is the one Double. For example, {"profileEligibleForClaim": true,
          // "level": 3, "progressToNextLevel": 0.5} gives level = 3 and progress 0.5, with the
          // other Int fields null.
          5 -> _progressToNextLevel =
              NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A payload without profileEligibleForClaim throws NullPointerException at the !!. Every
      // other field passes through as read, null included.
      return EvalProfileClaimQuery.EvalProfileClaim(
        profileEligibleForClaim = __profileEligibleForClaim!!,
        profileXps = _profileXps,
        profileCoins = _profileCoins,
        level = _level,
        xpsToNextLevel = _xpsToNextLevel,
        progressToNextLevel = _progressToNextLevel
      )
    }

    /**
     * Fields are written in RESPONSE_NAMES order, and null values go out as JSON null, so a field
     * that was missing on input comes back as an explicit null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EvalProfileClaimQuery.EvalProfileClaim,
    ) {
      writer.name("profileEligibleForClaim")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.profileEligibleForClaim)
      writer.name("profileXps")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.profileXps)
      writer.name("profileCoins")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.profileCoins)
      writer.name("level")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.level)
      writer.name("xpsToNextLevel")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.xpsToNextLevel)
      writer.name("progressToNextLevel")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters,
          value.progressToNextLevel)
    }
  }

  public object Data : Adapter<EvalProfileClaimQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "evalProfileClaim"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EvalProfileClaimQuery.Data {
      var _evalProfileClaim: EvalProfileClaimQuery.EvalProfileClaim? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null evalProfileClaim into null without calling the inner
          // adapter, and obj() handles the object's braces around EvalProfileClaim.fromJson.
          0 -> _evalProfileClaim = (EvalProfileClaim.obj()).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Unlike the inner object, evalProfileClaim has no !!, so a response lacking the key also
      // yields Data with evalProfileClaim = null.
      return EvalProfileClaimQuery.Data(
        evalProfileClaim = _evalProfileClaim
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EvalProfileClaimQuery.Data,
    ) {
      writer.name("evalProfileClaim")
      (EvalProfileClaim.obj()).nullable().toJson(writer, customScalarAdapters,
          value.evalProfileClaim)
    }
  }
}
