package me.greenlight.learn.data.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import me.greenlight.learn.data.graphql.type.LessonSegmentAnswerInput

public object LessonSegmentAnswerInput_InputAdapter : Adapter<LessonSegmentAnswerInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LessonSegmentAnswerInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LessonSegmentAnswerInput,
  ) {
    writer.name("segmentId")
    StringAdapter.toJson(writer, customScalarAdapters, value.segmentId)
    writer.name("chosenItemId")
    StringAdapter.toJson(writer, customScalarAdapters, value.chosenItemId)
  }
}
