/*
 * Reads and writes the JSON data of LearnUserProfileQuery, whose single optional learnProfile
 * object has a __typename plus the UserLearnProfile fragment. Data buffers that object through
 * obj(true). This lets LearnProfile first pick out __typename, then rewind and let the fragment
 * adapter parse the whole object from the beginning. Writing reverses the steps: __typename first,
 * then the fragment's fields into the same object.
 */
package me.greenlight.learn.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import me.greenlight.learn.data.graphql.LearnUserProfileQuery
import me.greenlight.learn.data.graphql.fragment.UserLearnProfileImpl_ResponseAdapter

public object LearnUserProfileQuery_ResponseAdapter {
    public object Data : Adapter<LearnUserProfileQuery.Data> {
        public val RESPONSE_NAMES: List<String> = listOf("learnProfile")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LearnUserProfileQuery.Data {
            var _learnProfile: LearnUserProfileQuery.LearnProfile? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The buffered wrapper is what makes the rewind in LearnProfile possible.
                    // nullable() turns a JSON null into a null learnProfile, and a missing key
                    // leaves the initial null.
                    0 -> _learnProfile = LearnProfile.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return LearnUserProfileQuery.Data(
                learnProfile = _learnProfile
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LearnUserProfileQuery.Data) {
            writer.name("learnProfile")
            LearnProfile.obj(true).nullable().toJson(writer, customScalarAdapters, value.learnProfile)
        }
    }

    public object LearnProfile : Adapter<LearnUserProfileQuery.LearnProfile> {
        public val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LearnUserProfileQuery.LearnProfile {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The whole object was consumed while looking for __typename. Rewinding lets the
            // fragment adapter start from the first field instead of the end.
            reader.rewind()
            val fragment_userLearnProfile = UserLearnProfileImpl_ResponseAdapter.UserLearnProfile.fromJson(reader, customScalarAdapters)

            // A missing __typename makes !! throw NullPointerException, failing the whole parse.
            return LearnUserProfileQuery.LearnProfile(
                __typename = __typename!!,
                userLearnProfile = fragment_userLearnProfile
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LearnUserProfileQuery.LearnProfile) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // No name is written here: the fragment adds its own fields to the object already
            // opened by the obj() wrapper.
            UserLearnProfileImpl_ResponseAdapter.UserLearnProfile.toJson(writer, customScalarAdapters, value.userLearnProfile)
        }
    }
}
