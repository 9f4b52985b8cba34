/*
 * Converts the JSON response of LearnUserIdProfileQuery into its Kotlin data classes and back.
 * Data hands the optional learnProfile object to LearnProfile, wrapped by obj(true) so that the
 * object is buffered. LearnProfile reads __typename, rewinds the buffer and passes the same object
 * to the UserLearnProfile fragment adapter. toJson follows the same path, writing __typename
 * before the fragment's fields.
 */
package me.greenlight.learn.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import me.greenlight.learn.data.graphql.LearnUserIdProfileQuery
import me.greenlight.learn.data.graphql.fragment.UserLearnProfileImpl_ResponseAdapter

public object LearnUserIdProfileQuery_ResponseAdapter {
    public object Data : Adapter<LearnUserIdProfileQuery.Data> {
        public val RESPONSE_NAMES: List<String> = listOf("learnProfile")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LearnUserIdProfileQuery.Data {
            var _learnProfile: LearnUserIdProfileQuery.LearnProfile? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers this object so LearnProfile can rewind it, and nullable()
                    // accepts a JSON null; an absent key also leaves learnProfile null.
                    0 -> _learnProfile = LearnProfile.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return LearnUserIdProfileQuery.Data(
                learnProfile = _learnProfile
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LearnUserIdProfileQuery.Data) {
            writer.name("learnProfile")
            LearnProfile.obj(true).nullable().toJson(writer, customScalarAdapters, value.learnProfile)
        }
    }

    public object LearnProfile : Adapter<LearnUserIdProfileQuery.LearnProfile> {
        public val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LearnUserIdProfileQuery.LearnProfile {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // This relies on the buffering requested by obj(true) in Data. It returns to the start
            // of the object, so the fragment adapter sees every field again, __typename included.
            reader.rewind()
            val fragment_userLearnProfile = UserLearnProfileImpl_ResponseAdapter.UserLearnProfile.fromJson(reader, customScalarAdapters)

            // If __typename never appeared, !! throws NullPointerException and no profile is
            // built.
            return LearnUserIdProfileQuery.LearnProfile(
                __typename = __typename!!,
                userLearnProfile = fragment_userLearnProfile
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LearnUserIdProfileQuery.LearnProfile) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // The fragment's fields land in the same JSON object after __typename; the obj()
            // wrapper in Data opens and closes it.
            UserLearnProfileImpl_ResponseAdapter.UserLearnProfile.toJson(writer, customScalarAdapters, value.userLearnProfile)
        }
    }
}
