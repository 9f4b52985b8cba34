/*
 * Converts pending verification details to and from JSON through a Gson TypeAdapter that maps
 * property names onto API keys, for example id to account_id and type to account_type. The nested
 * adapter gets Integer and String adapters from the Gson instance once, in its constructor, and
 * delegates every value to them. write emits all seven keys in a fixed order. read accepts keys in
 * any order and builds the object only after the closing brace.
 */
package me.greenlight.api.v1.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_PendingVerificationInfo extends $AutoValue_PendingVerificationInfo {

  AutoValue_PendingVerificationInfo(
      Integer id,
      String type,
      String accountHolder,
      String accountExpiration,
      String accountLast4,
      String message,
      Integer createdById) {
    super(id, type, accountHolder, accountExpiration, accountLast4, message, createdById);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PendingVerificationInfo> {

    private final TypeAdapter<Integer> integer_adapter;
    private final TypeAdapter<String> string_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.integer_adapter = gson.getAdapter(Integer.class);
      this.string_adapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter writer, PendingVerificationInfo object) throws IOException {
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      // Each key is written even when its value is null. Whether that pair appears as a JSON null
      // or is dropped depends on the JsonWriter's serializeNulls setting.
      writer.name("account_id");
      integer_adapter.write(writer, object.id());
      writer.name("account_type");
      string_adapter.write(writer, object.type());
      writer.name("account_holder");
      string_adapter.write(writer, object.accountHolder());
      writer.name("account_expiration");
      string_adapter.write(writer, object.accountExpiration());
      writer.name("account_last4");
      string_adapter.write(writer, object.accountLast4());
      writer.name("message");
      string_adapter.write(writer, object.message());
      writer.name("created_by_id");
      integer_adapter.write(writer, object.createdById());
      writer.endObject();
    }

    @Override
    public PendingVerificationInfo read(JsonReader reader) throws IOException {
      // A top-level JSON null yields a null result, not an instance with every field null.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      Integer id = null;
      String type = null;
      String accountHolder = null;
      String accountExpiration = null;
      String accountLast4 = null;
      String message = null;
      Integer createdById = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // Null values are consumed and skipped, so an explicit null leaves the field null, the
        // same as an absent key.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        switch (_name) {
          case "account_id":
            id = integer_adapter.read(reader);
            continue;
          case "account_type":
            type = string_adapter.read(reader);
            continue;
          // Both bank_name and account_holder fill accountHolder. If both appear, the one later in
          // the object wins. write only ever emits account_holder.
          case "bank_name":
          case "account_holder":
            accountHolder = string_adapter.read(reader);
            continue;
          case "account_expiration":
            accountExpiration = string_adapter.read(reader);
            continue;
          case "account_last4":
            accountLast4 = string_adapter.read(reader);
            continue;
          case "message":
            message = string_adapter.read(reader);
            continue;
          case "created_by_id":
            createdById = integer_adapter.read(reader);
            continue;
          default:
            // Unknown keys are skipped together with their values, so extra keys do not break
            // parsing.
            reader.skipValue();
            continue;
        }
      }
      reader.endObject();
      // Any key that is missing stays null; no field is required.
      return new AutoValue_PendingVerificationInfo(
          id,
          type,
          accountHolder,
          accountExpiration,
          accountLast4,
          message,
          createdById);
    }
  }
}
