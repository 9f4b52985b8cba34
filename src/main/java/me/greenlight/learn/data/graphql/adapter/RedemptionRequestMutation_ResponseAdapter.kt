/*
 * Converts the JSON response of the redemption request mutation into nested Kotlin objects and
 * back, with one adapter per nesting level. Data reads the requestRedemption field through
 * RequestRedemption, which reads userLearnProfile through UserLearnProfile, which reads the id
 * string and the optional coins count. Each fromJson first collects values into local nullables by
 * name index, then builds the object and rejects missing required fields. Each toJson writes the
 * same names in a fixed order.
 */
package me.greenlight.learn.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import me.greenlight.learn.data.graphql.RedemptionRequestMutation

public object RedemptionRequestMutation_ResponseAdapter {
    public object Data : Adapter<RedemptionRequestMutation.Data> {
        /**
         * The index order matters because selectName's result is matched against these positions,
         * so 0 means requestRedemption.
         */
        public val RESPONSE_NAMES: List<String> = listOf("requestRedemption")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                RedemptionRequestMutation.Data {
            var _requestRedemption: RedemptionRequestMutation.RequestRedemption? = null
            // Any result other than 0 ends the loop, for example when the object has no more
            // names. A repeated name overwrites the earlier value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() wraps the nested adapter so that the nested JSON object is entered
                    // before the inner fromJson runs and left after it.
                    0 -> _requestRedemption =
                            RequestRedemption.obj().fromJson(reader,
                            customScalarAdapters)
                    else -> break
                }
            }
            // The !! makes requestRedemption required. If the response never supplied it, this
            // throws NullPointerException instead of building Data.
            return RedemptionRequestMutation.Data(
                    requestRedemption = _requestRedemption!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: RedemptionRequestMutation.Data
        ) {
            // Only the field name and value are written here; the enclosing object braces come
            // from the caller or from the obj() wrapper.
            writer.name("requestRedemption")
            RequestRedemption.obj().toJson(writer, customScalarAdapters,
                    value.requestRedemption)
        }

    }

    public object RequestRedemption : Adapter<RedemptionRequestMutation.RequestRedemption> {
        public val RESPONSE_NAMES: List<String> = listOf("userLearnProfile")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                RedemptionRequestMutation.RequestRedemption {
            var _userLearnProfile: RedemptionRequestMutation.UserLearnProfile? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _userLearnProfile =
                            UserLearnProfile.obj().fromJson(reader,
                            customScalarAdapters)
                    else -> break
                }
            }
            return RedemptionRequestMutation.RequestRedemption(
                    userLearnProfile = _userLearnProfile!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: RedemptionRequestMutation.RequestRedemption
        ) {
            writer.name("userLearnProfile")
            UserLearnProfile.obj().toJson(writer, customScalarAdapters,
                    value.userLearnProfile)
        }

    }

    public object UserLearnProfile : Adapter<RedemptionRequestMutation.UserLearnProfile> {
        /**
         * Position 0 is id and position 1 is coins, which matches the when branches below.
         */
        public val RESPONSE_NAMES: List<String> = listOf("id", "coins")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                RedemptionRequestMutation.UserLearnProfile {
            var _id: String? = null
            var _coins: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // NullableIntAdapter lets coins be a JSON null, so _coins stays null whether
                    // the value is absent or explicitly null.
                    1 -> _coins = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only id is forced with !!. For example, {"coins": 5} with no id throws, while {"id":
            // "a", "coins": null} yields UserLearnProfile(id = "a", coins = null).
            return RedemptionRequestMutation.UserLearnProfile(
                    id = _id!!, 
                    coins = _coins
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: RedemptionRequestMutation.UserLearnProfile
        ) {
            // Fields are written in the same order as RESPONSE_NAMES, id before coins.
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("coins")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.coins)
        }

    }
}
