package me.greenlight.learn.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import me.greenlight.learn.data.graphql.LessonCompletedMutation
import me.greenlight.learn.data.graphql.type.adapter.RecordLessonCompletedInput_InputAdapter

public object LessonCompletedMutation_VariablesAdapter : Adapter<LessonCompletedMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LessonCompletedMutation = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LessonCompletedMutation,
  ) {
    writer.name("input")
    RecordLessonCompletedInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
