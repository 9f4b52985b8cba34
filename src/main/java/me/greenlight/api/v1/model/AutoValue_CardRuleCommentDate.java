/*
 * Serializes CardRuleCommentDate, a rule id paired with a date, to and from JSON through Gson.
 * GsonTypeAdapter takes an Integer delegate and a Date delegate from the Gson instance. write
 * emits rule_id and date. read gathers those keys from an object in any order before calling the
 * constructor.
 */
package me.greenlight.api.v1.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

@SuppressWarnings("unused")
final class AutoValue_CardRuleCommentDate extends $AutoValue_CardRuleCommentDate {

    /**
     * Package-private; passes both values to the superclass.
     */
    AutoValue_CardRuleCommentDate(
            final Integer ruleId,
            final Date date) {
        super(
                ruleId,
                date);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<CardRuleCommentDate> {

        private final TypeAdapter<Integer> integerAdapter;
        private final TypeAdapter<Date> dateAdapter;

        public GsonTypeAdapter(final Gson gson) {
            this.integerAdapter = gson.getAdapter(Integer.class);
            // The date format is whatever the Gson instance's Date adapter uses, so both reads and
            // writes follow that configuration.
            this.dateAdapter = gson.getAdapter(Date.class);
        }

        @Override
        public void write(final JsonWriter out, final CardRuleCommentDate value) throws IOException {
            // A null value is written as JSON null.
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("rule_id");
            this.integerAdapter.write(out, value.ruleId());
            out.name("date");
            this.dateAdapter.write(out, value.date());
            out.endObject();
        }

        @Override
        public CardRuleCommentDate read(final JsonReader in) throws IOException {
            // A JSON null in place of the object returns null.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            Integer ruleIdValue = null;
            Date dateValue = null;
            while (in.hasNext()) {
                final String _name = in.nextName();
                // Null members are skipped, so an object with "rule_id":null leaves ruleIdValue
                // null while date is still read.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (_name) {
                    case "rule_id": {
                        ruleIdValue = this.integerAdapter.read(in);
                        break;
                    }
                    case "date": {
                        dateValue = this.dateAdapter.read(in);
                        break;
                    }
                    // Any other key is skipped together with its value.
                    default: {
                        in.skipValue();
                    }
                }
            }
            // Closes the object so the reader is left positioned after it.
            in.endObject();
            return new AutoValue_CardRuleCommentDate(
                    ruleIdValue,
                    dateValue);
        }

    }

}
