/*
 * Serializes the lesson-completion GraphQL input to JSON for a request and cannot read one back.
 * toJson always writes lessonId and earnedXps, and writes answers only when it is Present, passing
 * each list element to LessonSegmentAnswerInput_InputAdapter.
 */
package me.greenlight.learn.data.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import me.greenlight.learn.data.graphql.type.RecordLessonCompletedInput

public object RecordLessonCompletedInput_InputAdapter : Adapter<RecordLessonCompletedInput> {
  /**
   * Reading always throws, because this adapter only handles the writing side.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RecordLessonCompletedInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RecordLessonCompletedInput,
  ) {
    writer.name("lessonId")
    StringAdapter.toJson(writer, customScalarAdapters, value.lessonId)

    writer.name("earnedXps")
    IntAdapter.toJson(writer, customScalarAdapters, value.earnedXps)

    // When answers is Absent, the key is left out entirely, while Present(null) writes an explicit
    // null through the nullable wrapper.
    if (value.answers is Optional.Present) {
      writer.name("answers")
      LessonSegmentAnswerInput_InputAdapter.obj().list().nullable().present()
          .toJson(writer, customScalarAdapters, value.answers)
    }
  }
}
