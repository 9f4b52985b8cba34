/*
 * Converts the outstanding quests query data between JSON and its Kotlin model. Data reads an
 * optional array of quests in which any element may itself be null. Each non-null element goes
 * through OutstandingQuest, which reads __typename, rewinds, and passes the same object to the
 * quest fragment adapter. Elements are wrapped with obj(true) so they are buffered and can be read
 * twice.
 */
package me.greenlight.learn.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import me.greenlight.learn.data.graphql.OutstandingQuestQuery
import me.greenlight.learn.data.graphql.fragment.QuestImpl_ResponseAdapter

public object OutstandingQuestQuery_ResponseAdapter {
  public object Data : Adapter<OutstandingQuestQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "outstandingQuests"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OutstandingQuestQuery.Data {
      var _outstandingQuests: List<OutstandingQuestQuery.OutstandingQuest?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable() inside list() lets single entries be null, and the outer nullable()
          // lets the whole field be null; for example, [null, {...}] gives a two-entry list whose
          // first entry is null.
          0 -> _outstandingQuests =
              OutstandingQuest.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return OutstandingQuestQuery.Data(
        outstandingQuests = _outstandingQuests
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OutstandingQuestQuery.Data
    ) {
      writer.name("outstandingQuests")
      // When written, null entries become JSON null inside the array, and a null list is written
      // as a single JSON null.
      OutstandingQuest.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.outstandingQuests)
    }
  }

  public object OutstandingQuest : Adapter<OutstandingQuestQuery.OutstandingQuest> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OutstandingQuestQuery.OutstandingQuest {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      // The quest fragment adapter reads the whole rewound object, including __typename, and
      // returns the quest model.
      val _quest = QuestImpl_ResponseAdapter.Quest.fromJson(reader, customScalarAdapters)

      // __typename must have been present, or !! throws a NullPointerException.
      return OutstandingQuestQuery.OutstandingQuest(
        __typename = __typename!!,
        quest = _quest
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OutstandingQuestQuery.OutstandingQuest
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Quest fragment fields are appended to the same JSON object after __typename, matching how
      // fromJson read them.
      QuestImpl_ResponseAdapter.Quest.toJson(writer, customScalarAdapters, value.quest)
    }
  }
}
