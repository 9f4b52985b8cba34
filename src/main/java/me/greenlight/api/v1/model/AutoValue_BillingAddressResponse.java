/*
 * Maps BillingAddressResponse, an Address paired with an approval flag, to and from JSON with
 * Gson. GsonTypeAdapter obtains an Address delegate and a Boolean delegate from the Gson instance.
 * Whatever adapter that Gson has for Address handles the nested object. read assembles the two
 * values and passes them to the constructor.
 */
package me.greenlight.api.v1.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("unused")
final class AutoValue_BillingAddressResponse extends $AutoValue_BillingAddressResponse {

    /**
     * The flag is a primitive boolean, so it can never be null.
     */
    AutoValue_BillingAddressResponse(
            final Address address,
            final boolean isAddressApproved) {
        super(
                address,
                isAddressApproved);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<BillingAddressResponse> {

        private final TypeAdapter<Address> addressAdapter;
        private final TypeAdapter<Boolean> booleanAdapter;

        public GsonTypeAdapter(final Gson gson) {
            // The nested address goes through whichever adapter the Gson instance resolves for
            // Address, so its JSON shape is decided there.
            this.addressAdapter = gson.getAdapter(Address.class);
            this.booleanAdapter = gson.getAdapter(Boolean.class);
        }

        @Override
        public void write(final JsonWriter out, final BillingAddressResponse value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("address");
            this.addressAdapter.write(out, value.address());
            out.name("is_address_approved");
            // The primitive flag is boxed before it is handed to the Boolean delegate.
            this.booleanAdapter.write(out, value.isAddressApproved());
            out.endObject();
        }

        @Override
        public BillingAddressResponse read(final JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            Address addressValue = null;
            // Starts false, so a missing or null is_address_approved reads as not approved; for
            // example, an object holding only an address yields false.
            boolean isAddressApprovedValue = false;
            while (in.hasNext()) {
                final String _name = in.nextName();
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (_name) {
                    case "address": {
                        addressValue = this.addressAdapter.read(in);
                        break;
                    }
                    case "is_address_approved": {
                        // The delegate's Boolean result is unboxed into the primitive; null tokens
                        // never reach this point because they are skipped above.
                        isAddressApprovedValue = this.booleanAdapter.read(in);
                        break;
                    }
                    // Unknown keys are skipped along with their values.
                    default: {
                        in.skipValue();
                    }
                }
            }
            in.endObject();
            return new AutoValue_BillingAddressResponse(
                    addressValue,
                    isAddressApprovedValue);
        }

    }

}
