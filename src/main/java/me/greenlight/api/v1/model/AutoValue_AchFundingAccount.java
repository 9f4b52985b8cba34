/*
 * Concrete AchFundingAccount with a Gson adapter that maps it to and from a JSON object. write
 * names all fourteen keys in accessor order, and whether null values appear in the output depends
 * on the JsonWriter's serializeNulls setting; read accepts keys in any order, skips unknown keys
 * and JSON nulls, and builds the instance from whatever it found. Reading and then writing back
 * drops any unknown keys.
 */
package me.greenlight.api.v1.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

final class AutoValue_AchFundingAccount extends $AutoValue_AchFundingAccount {

    /**
     * Parameter order matches the accessor order and the order in which read passes its locals at
     * the end.
     */
    AutoValue_AchFundingAccount(Integer id, Integer walletId, String status, String bankName, String processor, Date processorAccountCreatedDate, Integer activeMicroDepositId, String accountLast4, Date accountVerified, int nsfCount, Date badAccountDate, Integer createdById, Date createdAt, Date updatedAt) {
        super(id, walletId, status, bankName, processor, processorAccountCreatedDate, activeMicroDepositId, accountLast4, accountVerified, nsfCount, badAccountDate, createdById, createdAt, updatedAt);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<AchFundingAccount> {
        /**
         * integerAdapter serves the nullable Integer fields and intAdapter the primitive nsf
         * count; both are fetched for Integer.class, so they behave the same and differ only in
         * which fields use them.
         */
        private final TypeAdapter<Integer> integerAdapter;
        private final TypeAdapter<String> stringAdapter;
        /**
         * The Date adapter comes from the Gson instance passed in, so the accepted and produced
         * date format is whatever that Gson is configured with.
         */
        private final TypeAdapter<Date> dateAdapter;
        private final TypeAdapter<Integer> intAdapter;

        /**
         * Delegate adapters are looked up once here and reused on every read and write.
         */
        public GsonTypeAdapter(Gson gson) {
            this.integerAdapter = gson.getAdapter(Integer.class);
            this.stringAdapter = gson.getAdapter(String.class);
            this.dateAdapter = gson.getAdapter(Date.class);
            this.intAdapter = gson.getAdapter(Integer.class);
        }

        @Override
        public void write(JsonWriter out, AchFundingAccount value) throws IOException {
            // A null account is written as JSON null, not an empty object, which matches read
            // returning null for a JSON null.
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("id");
            integerAdapter.write(out, value.id());
            out.name("wallet_id");
            integerAdapter.write(out, value.walletId());
            out.name("status");
            stringAdapter.write(out, value.status());
            out.name("bank_name");
            stringAdapter.write(out, value.bankName());
            out.name("processor");
            stringAdapter.write(out, value.processor());
            out.name("processor_account_created_date");
            dateAdapter.write(out, value.processorAccountCreatedDate());
            out.name("active_micro_deposit_id");
            integerAdapter.write(out, value.activeMicroDepositId());
            out.name("account_last_4");
            stringAdapter.write(out, value.accountLast4());
            out.name("account_verified_date");
            dateAdapter.write(out, value.accountVerified());
            out.name("nsf_count");
            // nsfCount is an int boxed to Integer for the delegate, so this key always carries a
            // number.
            intAdapter.write(out, value.nsfCount());
            out.name("bad_account_date");
            dateAdapter.write(out, value.badAccountDate());
            out.name("created_by_id");
            integerAdapter.write(out, value.createdById());
            out.name("created_at");
            dateAdapter.write(out, value.createdAt());
            out.name("updated_at");
            dateAdapter.write(out, value.updatedAt());
            out.endObject();
        }

        @Override
        public AchFundingAccount read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null gives a null account; nextNull consumes it so the reader is
            // positioned past it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Locals start at null, and nsfCount at 0, so any key that is missing keeps that value
            // in the result.
            Integer id = null;
            Integer walletId = null;
            String status = null;
            String bankName = null;
            String processor = null;
            Date processorAccountCreatedDate = null;
            Integer activeMicroDepositId = null;
            String accountLast4 = null;
            Date accountVerified = null;
            int nsfCount = 0;
            Date badAccountDate = null;
            Integer createdById = null;
            Date createdAt = null;
            Date updatedAt = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A JSON null for any key, known or not, is consumed and ignored so the field
                // keeps its default; for nsf_count this means a null gives 0 rather than failing
                // when the Integer is unboxed.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Each known key sets its local and continues the loop; if a key appears twice,
                // the last value wins.
                switch (_name) {
                    case "id": {
                        id = integerAdapter.read(jsonReader);
                        continue;
                    }
                    case "wallet_id": {
                        walletId = integerAdapter.read(jsonReader);
                        continue;
                    }
                    case "status": {
                        status = stringAdapter.read(jsonReader);
                        continue;
                    }
                    case "bank_name": {
                        bankName = stringAdapter.read(jsonReader);
                        continue;
                    }
                    case "processor": {
                        processor = stringAdapter.read(jsonReader);
                        continue;
                    }
                    case "processor_account_created_date": {
                        processorAccountCreatedDate = dateAdapter.read(jsonReader);
                        continue;
                    }
                    case "active_micro_deposit_id": {
                        activeMicroDepositId = integerAdapter.read(jsonReader);
                        continue;
                    }
                    case "account_last_4": {
                        accountLast4 = stringAdapter.read(jsonReader);
                        continue;
                    }
                    case "account_verified_date": {
                        accountVerified = dateAdapter.read(jsonReader);
                        continue;
                    }
                    case "nsf_count": {
                        // The Integer read here is unboxed into the primitive; a JSON null never
                        // reaches this point because of the check above.
                        nsfCount = intAdapter.read(jsonReader);
                        continue;
                    }
                    case "bad_account_date": {
                        badAccountDate = dateAdapter.read(jsonReader);
                        continue;
                    }
                    case "created_by_id": {
                        createdById = integerAdapter.read(jsonReader);
                        continue;
                    }
                    case "created_at": {
                        createdAt = dateAdapter.read(jsonReader);
                        continue;
                    }
                    case "updated_at": {
                        updatedAt = dateAdapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        // Unknown keys have their whole value skipped, including nested objects or
                        // arrays, so extra server fields do not break parsing.
                        jsonReader.skipValue();
                    }
                }
            }
            // endObject consumes the closing brace after the loop; the constructor then receives
            // the values in its parameter order.
            jsonReader.endObject();
            return new AutoValue_AchFundingAccount(id, walletId, status, bankName, processor, processorAccountCreatedDate, activeMicroDepositId, accountLast4, accountVerified, nsfCount, badAccountDate, createdById, createdAt, updatedAt);
        }
    }
}
