/*
 * Converts the JSON result of the lesson-completed mutation into Kotlin objects and back, with one
 * adapter per object level. Data requires recordLessonCompleted. RecordLessonCompleted requires
 * results and allows an optional list of rewards. Results needs six scalars, and Reward needs one
 * string. Each fromJson collects fields into nullable locals in whatever order the JSON gives them
 * and then builds the object. Each toJson writes fields in the fixed order of its RESPONSE_NAMES.
 */
package me.greenlight.learn.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import me.greenlight.learn.data.graphql.LessonCompletedMutation

public object LessonCompletedMutation_ResponseAdapter {
    public object Data : Adapter<LessonCompletedMutation.Data> {
        public val RESPONSE_NAMES: List<String> = listOf("recordLessonCompleted")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LessonCompletedMutation.Data {
            var _recordLessonCompleted: LessonCompletedMutation.RecordLessonCompleted? = null
            // selectName returns the position of the matched key in RESPONSE_NAMES; any other
            // result ends the loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _recordLessonCompleted = RecordLessonCompleted.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // !! throws NullPointerException when recordLessonCompleted never appeared.
            return LessonCompletedMutation.Data(
                recordLessonCompleted = _recordLessonCompleted!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LessonCompletedMutation.Data) {
            writer.name("recordLessonCompleted")
            RecordLessonCompleted.obj().toJson(writer, customScalarAdapters, value.recordLessonCompleted)
        }
    }

    public object RecordLessonCompleted : Adapter<LessonCompletedMutation.RecordLessonCompleted> {
        /**
         * Index 0 selects results and index 1 selects rewards in the when below. Reordering this
         * list changes which branch handles each key.
         */
        public val RESPONSE_NAMES: List<String> = listOf("results", "rewards")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LessonCompletedMutation.RecordLessonCompleted {
            var _results: LessonCompletedMutation.Results? = null
            var _rewards: List<LessonCompletedMutation.Reward?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _results = Results.obj().fromJson(reader, customScalarAdapters)
                    // Read from the inside out: each element is an object that may be null, and
                    // the whole array may be null. For example, a two-entry array whose first
                    // entry is null gives a two-element list with null at index 0.
                    1 -> _rewards = Reward.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // results must be present or !! throws; rewards stays null when its key is absent.
            return LessonCompletedMutation.RecordLessonCompleted(
                results = _results!!,
                rewards = _rewards
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LessonCompletedMutation.RecordLessonCompleted) {
            writer.name("results")
            Results.obj().toJson(writer, customScalarAdapters, value.results)
            writer.name("rewards")
            // The name is written unconditionally, so a null rewards list comes out as JSON null
            // rather than being omitted.
            Reward.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.rewards)
        }
    }

    public object Results : Adapter<LessonCompletedMutation.Results> {
        /**
         * Positions match the branches below: successRatio is 0, stars is 4, newHighScore is 5.
         */
        public val RESPONSE_NAMES: List<String> = listOf("successRatio", "healthDemerit", "earnedXps", "earnedCoins", "stars", "newHighScore")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LessonCompletedMutation.Results {
            var _successRatio: Double? = null
            var _healthDemerit: Int? = null
            var _earnedXps: Int? = null
            var _earnedCoins: Int? = null
            var _stars: Int? = null
            var _newHighScore: Boolean? = null
            while (true) {
                // For input with successRatio 0.75 and stars 3, selectName yields 0 and then 4,
                // storing 0.75 as a Double and 3 as an Int. A key seen twice keeps its last value.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _successRatio = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _healthDemerit = IntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _earnedXps = IntAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _earnedCoins = IntAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _stars = IntAdapter.fromJson(reader, customScalarAdapters)
                    5 -> _newHighScore = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If any key, say newHighScore, never appeared, its local is still null and !! throws,
            // so partial results are rejected.
            return LessonCompletedMutation.Results(
                successRatio = _successRatio!!,
                healthDemerit = _healthDemerit!!,
                earnedXps = _earnedXps!!,
                earnedCoins = _earnedCoins!!,
                stars = _stars!!,
                newHighScore = _newHighScore!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LessonCompletedMutation.Results) {
            writer.name("successRatio")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.successRatio)

            writer.name("healthDemerit")
            IntAdapter.toJson(writer, customScalarAdapters, value.healthDemerit)

            writer.name("earnedXps")
            IntAdapter.toJson(writer, customScalarAdapters, value.earnedXps)

            writer.name("earnedCoins")
            IntAdapter.toJson(writer, customScalarAdapters, value.earnedCoins)

            writer.name("stars")
            IntAdapter.toJson(writer, customScalarAdapters, value.stars)

            writer.name("newHighScore")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.newHighScore)
        }
    }

    public object Reward : Adapter<LessonCompletedMutation.Reward> {
        public val RESPONSE_NAMES: List<String> = listOf("redemptionRequestId")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LessonCompletedMutation.Reward {
            var _redemptionRequestId: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _redemptionRequestId = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // nullable() around Reward only covers a null element; an element object lacking
            // redemptionRequestId makes !! throw.
            return LessonCompletedMutation.Reward(
                redemptionRequestId = _redemptionRequestId!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LessonCompletedMutation.Reward) {
            writer.name("redemptionRequestId")
            StringAdapter.toJson(writer, customScalarAdapters, value.redemptionRequestId)
        }
    }
}
