package me.greenlight.api.v1.model;

import android.os.Parcelable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import me.greenlight.api.v1.model.enums.CustomCardState;

/**
 * AutoValue's value class for CustomCard: fields, accessors, equals, hashCode and toString.
 */
abstract class $$AutoValue_CustomCard extends CustomCard {

  private final CustomCardState state;
  private final String orderHash;

  $$AutoValue_CustomCard(
      CustomCardState state,
      String orderHash) {
    this.state = state;
    this.orderHash = orderHash;
  }

  @Override
  public CustomCardState state() {
    return state;
  }

  @Override
  public String orderHash() {
    return orderHash;
  }

  @Override
  public String toString() {
    return "CustomCard{"
        + "state=" + state + ", "
        + "orderHash=" + orderHash
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CustomCard) {
      CustomCard that = (CustomCard) o;
      return (this.state == null ? that.state() == null : this.state.equals(that.state()))
          && (this.orderHash == null ? that.orderHash() == null : this.orderHash.equals(that.orderHash()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (state == null) ? 0 : state.hashCode();
    h$ *= 1000003;
    h$ ^= (orderHash == null) ? 0 : orderHash.hashCode();
    return h$;
  }

}
