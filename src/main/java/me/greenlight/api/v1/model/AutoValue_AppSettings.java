/*
 * Reads and writes AppSettings, a pair of decimal minimum amounts, as JSON with Gson.
 * GsonTypeAdapter fetches one BigDecimal delegate from the Gson instance and uses it for both
 * keys. read collects the two values from the object's members and passes them to the constructor.
 */
package me.greenlight.api.v1.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

@SuppressWarnings("unused")
final class AutoValue_AppSettings extends $AutoValue_AppSettings {

    /**
     * Package-private; hands both amounts to the superclass unchanged.
     */
    AutoValue_AppSettings(
            final BigDecimal minDebitLoadAmount,
            final BigDecimal minAchLoadAmount) {
        super(
                minDebitLoadAmount,
                minAchLoadAmount);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<AppSettings> {

        private final TypeAdapter<BigDecimal> bigDecimalAdapter;

        public GsonTypeAdapter(final Gson gson) {
            this.bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
        }

        @Override
        public void write(final JsonWriter out, final AppSettings value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("min_debit_load_amount");
            // Values are taken through the minDebitLoadAmountValue and minAchLoadAmountValue
            // accessors and written under the same keys that read accepts.
            this.bigDecimalAdapter.write(out, value.minDebitLoadAmountValue());
            out.name("min_ach_load_amount");
            this.bigDecimalAdapter.write(out, value.minAchLoadAmountValue());
            out.endObject();
        }

        @Override
        public AppSettings read(final JsonReader in) throws IOException {
            // A top-level JSON null yields null.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            BigDecimal minDebitLoadAmountValue = null;
            BigDecimal minAchLoadAmountValue = null;
            // Members may arrive in any order, and a null value or absent key leaves that amount
            // null. For example, {"min_ach_load_amount":10.00} gives a null debit minimum and
            // 10.00 for ACH.
            while (in.hasNext()) {
                final String _name = in.nextName();
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (_name) {
                    case "min_debit_load_amount": {
                        minDebitLoadAmountValue = this.bigDecimalAdapter.read(in);
                        break;
                    }
                    case "min_ach_load_amount": {
                        minAchLoadAmountValue = this.bigDecimalAdapter.read(in);
                        break;
                    }
                    // Any other key is skipped together with its value.
                    default: {
                        in.skipValue();
                    }
                }
            }
            in.endObject();
            return new AutoValue_AppSettings(
                    minDebitLoadAmountValue,
                    minAchLoadAmountValue);
        }

    }

}
