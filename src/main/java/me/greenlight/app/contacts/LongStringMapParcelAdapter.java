/*
 * Parcels a HashMap<Long, String> as one Serializable and reads it back with an unchecked cast, so
 * both sides rely on Java serialization of the whole map.
 */
package me.greenlight.app.contacts;

import android.os.Parcel;

import com.ryanharter.auto.value.parcel.TypeAdapter;

import java.util.HashMap;

public class LongStringMapParcelAdapter implements TypeAdapter<HashMap<Long, String>> {
    @Override public HashMap<Long, String> fromParcel(Parcel in) {
        HashMap<Long, String> map = (HashMap<Long, String>) in.readSerializable();
        return map;
    }

    @Override public void toParcel(HashMap<Long, String> value, Parcel dest) {
        dest.writeSerializable(value);
    }
}
