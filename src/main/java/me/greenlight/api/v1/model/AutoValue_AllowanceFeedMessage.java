/*
 * Converts AllowanceFeedMessage values to and from JSON through Gson's streaming API. When
 * constructed, the nested GsonTypeAdapter asks the Gson instance for one delegate adapter per
 * field type and then reuses them. write emits every field under a snake_case key. read walks the
 * object's members, dispatches each key to the matching delegate, and builds an instance through
 * the constructor. How each field is converted, such as the date format, depends on the delegates
 * registered in that Gson instance.
 */
package me.greenlight.api.v1.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;

@SuppressWarnings("unused")
final class AutoValue_AllowanceFeedMessage extends $AutoValue_AllowanceFeedMessage {

    /**
     * Package-private; forwards the eleven values unchanged to the generated superclass.
     */
    AutoValue_AllowanceFeedMessage(
            final BigInteger id,
            final String type,
            final String message,
            final String messageType,
            final BigDecimal amount,
            final Date date,
            final String textColor,
            final String bulletColor,
            final Integer userId,
            final String imageUid,
            final String userName) {
        super(
                id,
                type,
                message,
                messageType,
                amount,
                date,
                textColor,
                bulletColor,
                userId,
                imageUid,
                userName);
    }

    /**
     * Holds no state after construction apart from the cached delegate adapters, so one instance
     * can serve repeated reads and writes.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<AllowanceFeedMessage> {

        /**
         * Delegates are looked up once and cached here so each call skips the lookup; the single
         * string adapter serves all seven String fields.
         */
        private final TypeAdapter<BigInteger> bigIntegerAdapter;
        private final TypeAdapter<String> stringAdapter;
        private final TypeAdapter<BigDecimal> bigDecimalAdapter;
        private final TypeAdapter<Date> dateAdapter;
        private final TypeAdapter<Integer> integerAdapter;

        public GsonTypeAdapter(final Gson gson) {
            this.bigIntegerAdapter = gson.getAdapter(BigInteger.class);
            this.stringAdapter = gson.getAdapter(String.class);
            this.bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
            this.dateAdapter = gson.getAdapter(Date.class);
            this.integerAdapter = gson.getAdapter(Integer.class);
        }

        @Override
        public void write(final JsonWriter out, final AllowanceFeedMessage value) throws IOException {
            // A null message becomes JSON null rather than an empty object.
            if (value == null) {
                out.nullValue();
                return;
            }
            // Every key is written even when its value is null, and the delegate then writes null.
            // Whether that member actually appears in the output depends on the writer's
            // serializeNulls setting.
            out.beginObject();
            out.name("id");
            this.bigIntegerAdapter.write(out, value.id());
            out.name("type");
            this.stringAdapter.write(out, value.type());
            out.name("message");
            this.stringAdapter.write(out, value.message());
            // Keys use snake_case while accessors use camelCase, so messageType is written as
            // message_type; read expects the same keys.
            out.name("message_type");
            this.stringAdapter.write(out, value.messageType());
            out.name("amount");
            this.bigDecimalAdapter.write(out, value.amount());
            out.name("date");
            this.dateAdapter.write(out, value.date());
            out.name("text_color");
            this.stringAdapter.write(out, value.textColor());
            out.name("bullet_color");
            this.stringAdapter.write(out, value.bulletColor());
            out.name("user_id");
            this.integerAdapter.write(out, value.userId());
            out.name("image_uid");
            this.stringAdapter.write(out, value.imageUid());
            out.name("user_name");
            this.stringAdapter.write(out, value.userName());
            out.endObject();
        }

        @Override
        public AllowanceFeedMessage read(final JsonReader in) throws IOException {
            // A top-level JSON null yields a null message instead of an exception.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // Each local stays null unless its key appears with a non-null value, so absent keys
            // and explicit nulls end up the same.
            BigInteger idValue = null;
            String typeValue = null;
            String messageValue = null;
            String messageTypeValue = null;
            BigDecimal amountValue = null;
            Date dateValue = null;
            String textColorValue = null;
            String bulletColorValue = null;
            Integer userIdValue = null;
            String imageUidValue = null;
            String userNameValue = null;
            while (in.hasNext()) {
                final String _name = in.nextName();
                // Null members are consumed and skipped here so the delegates never see a null
                // token; for example, {"amount":null} leaves amountValue null.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                // If a key repeats, the later value overwrites the earlier one.
                switch (_name) {
                    case "id": {
                        idValue = this.bigIntegerAdapter.read(in);
                        break;
                    }
                    case "type": {
                        typeValue = this.stringAdapter.read(in);
                        break;
                    }
                    case "message": {
                        messageValue = this.stringAdapter.read(in);
                        break;
                    }
                    case "message_type": {
                        messageTypeValue = this.stringAdapter.read(in);
                        break;
                    }
                    case "amount": {
                        amountValue = this.bigDecimalAdapter.read(in);
                        break;
                    }
                    case "date": {
                        dateValue = this.dateAdapter.read(in);
                        break;
                    }
                    case "text_color": {
                        textColorValue = this.stringAdapter.read(in);
                        break;
                    }
                    case "bullet_color": {
                        bulletColorValue = this.stringAdapter.read(in);
                        break;
                    }
                    case "user_id": {
                        userIdValue = this.integerAdapter.read(in);
                        break;
                    }
                    case "image_uid": {
                        imageUidValue = this.stringAdapter.read(in);
                        break;
                    }
                    case "user_name": {
                        userNameValue = this.stringAdapter.read(in);
                        break;
                    }
                    // Unknown keys are skipped together with their whole value, including nested
                    // objects or arrays, so extra fields are tolerated.
                    default: {
                        in.skipValue();
                    }
                }
            }
            // Consumes the closing brace so the caller's reader is positioned after this object.
            in.endObject();
            // Builds the result from whatever was found, passing the values in the constructor's
            // parameter order.
            return new AutoValue_AllowanceFeedMessage(
                    idValue,
                    typeValue,
                    messageValue,
                    messageTypeValue,
                    amountValue,
                    dateValue,
                    textColorValue,
                    bulletColorValue,
                    userIdValue,
                    imageUidValue,
                    userNameValue);
        }

    }

}
