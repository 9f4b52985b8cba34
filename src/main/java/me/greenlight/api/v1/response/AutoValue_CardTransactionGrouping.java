/*
 * Converts a per-store group of card transactions to and from a JSON object with store_name,
 * display_total, total and transactions. The constructor gets three Gson adapters: one for String,
 * one for BigDecimal and one for a parameterized List of CardTransaction. Every read and write
 * reuses them. The list adapter in turn relies on whatever adapter Gson finds for CardTransaction,
 * which the model factory supplies. read follows the same pattern as the other response adapters:
 * null input gives null, unknown keys are skipped, and a JSON null leaves its field null.
 */
package me.greenlight.api.v1.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.List;

import me.greenlight.api.v1.model.CardTransaction;

final class AutoValue_CardTransactionGrouping extends $AutoValue_CardTransactionGrouping {
    public static final class GsonTypeAdapter extends TypeAdapter<CardTransactionGrouping> {
        private final TypeAdapter<String> string_adapter;
        private final TypeAdapter<BigDecimal> bigDecimal_adapter;
        private final TypeAdapter<List<CardTransaction>> list__cardTransaction_adapter;
        public GsonTypeAdapter(Gson gson) {
            string_adapter = gson.getAdapter(String.class);
            bigDecimal_adapter = gson.getAdapter(BigDecimal.class);
            // TypeToken.getParameterized builds the List<CardTransaction> type at runtime, so Gson
            // returns a collection adapter whose elements go through the CardTransaction adapter.
            // The cast is unchecked because getAdapter returns a wildcard type here.
            list__cardTransaction_adapter = (TypeAdapter<List<CardTransaction>>) gson.getAdapter(TypeToken.getParameterized(List.class, CardTransaction.class));
        }

        @Override
        public void write(JsonWriter jsonWriter, CardTransactionGrouping object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("store_name");
            string_adapter.write(jsonWriter, object.storeName());
            // display_total is a String kept apart from the numeric total. The two are written
            // independently, and nothing here keeps them consistent.
            jsonWriter.name("display_total");
            string_adapter.write(jsonWriter, object.displayTotal());
            jsonWriter.name("total");
            bigDecimal_adapter.write(jsonWriter, object.total());
            jsonWriter.name("transactions");
            list__cardTransaction_adapter.write(jsonWriter, object.transactions());
            jsonWriter.endObject();
        }

        @Override
        public CardTransactionGrouping read(JsonReader jsonReader) throws IOException {
            // A JSON null in place of the whole object gives a null grouping, not one with an
            // empty list.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String storeName = null;
            String displayTotal = null;
            BigDecimal total = null;
            List<CardTransaction> transactions = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A field sent as null is treated like a missing one, so its local stays null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "store_name": {
                        storeName = string_adapter.read(jsonReader);
                        break;
                    }
                    case "display_total": {
                        displayTotal = string_adapter.read(jsonReader);
                        break;
                    }
                    case "total": {
                        // Reading into BigDecimal keeps the exact decimal text, so 12.50 stays
                        // 12.50 with scale 2 instead of passing through a double.
                        total = bigDecimal_adapter.read(jsonReader);
                        break;
                    }
                    case "transactions": {
                        // An empty JSON array gives an empty list, while a missing or null
                        // transactions key leaves the list null, so callers have to allow for
                        // null.
                        transactions = list__cardTransaction_adapter.read(jsonReader);
                        break;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Arguments follow the constructor's order. storeName and displayTotal are both
            // Strings, so swapping them would compile and go unnoticed.
            return new AutoValue_CardTransactionGrouping(storeName, displayTotal, total, transactions);
        }
    }

    AutoValue_CardTransactionGrouping(
            final String storeName,
            final String displayTotal,
            final BigDecimal total,
            final List<CardTransaction> transactions) {
        super(storeName, displayTotal, total, transactions);
    }
}
