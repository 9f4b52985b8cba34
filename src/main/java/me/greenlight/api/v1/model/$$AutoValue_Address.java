package me.greenlight.api.v1.model;

import android.os.Parcelable;
import android.text.TextUtils;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import java.util.Date;

/**
 * AutoValue's value class for Address: fields, accessors, equals, hashCode and toString.
 */
abstract class $$AutoValue_Address extends Address {

  private final Integer id;
  private final String streetAddress;
  private final String streetAddress2;
  private final String city;
  private final String state;
  private final String neighborhood;
  private final String county;
  private final String postalCode;
  private final String country;
  private final Date createdAt;
  private final Date updatedAt;

  $$AutoValue_Address(
      Integer id,
      String streetAddress,
      String streetAddress2,
      String city,
      String state,
      String neighborhood,
      String county,
      String postalCode,
      String country,
      Date createdAt,
      Date updatedAt) {
    this.id = id;
    this.streetAddress = streetAddress;
    this.streetAddress2 = streetAddress2;
    this.city = city;
    this.state = state;
    this.neighborhood = neighborhood;
    this.county = county;
    this.postalCode = postalCode;
    this.country = country;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
  }

  @Override
  public Integer id() {
    return id;
  }

  @Override
  public String streetAddress() {
    return streetAddress;
  }

  @Override
  public String streetAddress2() {
    return streetAddress2;
  }

  @Override
  public String city() {
    return city;
  }

  @Override
  public String state() {
    return state;
  }

  @Override
  public String neighborhood() {
    return neighborhood;
  }

  @Override
  public String county() {
    return county;
  }

  @Override
  public String postalCode() {
    return postalCode;
  }

  @Override
  public String country() {
    return country;
  }

  @Override
  public Date createdAt() {
    return createdAt;
  }

  @Override
  public Date updatedAt() {
    return updatedAt;
  }

  @Override
  public String toString() {
    return "Address{"
        + "id=" + id + ", "
        + "streetAddress=" + streetAddress + ", "
        + "streetAddress2=" + streetAddress2 + ", "
        + "city=" + city + ", "
        + "state=" + state + ", "
        + "neighborhood=" + neighborhood + ", "
        + "county=" + county + ", "
        + "postalCode=" + postalCode + ", "
        + "country=" + country + ", "
        + "createdAt=" + createdAt + ", "
        + "updatedAt=" + updatedAt
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Address) {
      Address that = (Address) o;
      return (this.id == null ? that.id() == null : this.id.equals(that.id()))
          && (this.streetAddress == null ? that.streetAddress() == null : this.streetAddress.equals(that.streetAddress()))
          && (this.streetAddress2 == null ? that.streetAddress2() == null : this.streetAddress2.equals(that.streetAddress2()))
          && (this.city == null ? that.city() == null : this.city.equals(that.city()))
          && (this.state == null ? that.state() == null : this.state.equals(that.state()))
          && (this.neighborhood == null ? that.neighborhood() == null : this.neighborhood.equals(that.neighborhood()))
          && (this.county == null ? that.county() == null : this.county.equals(that.county()))
          && (this.postalCode == null ? that.postalCode() == null : this.postalCode.equals(that.postalCode()))
          && (this.country == null ? that.country() == null : this.country.equals(that.country()))
          && (this.createdAt == null ? that.createdAt() == null : this.createdAt.equals(that.createdAt()))
          && (this.updatedAt == null ? that.updatedAt() == null : this.updatedAt.equals(that.updatedAt()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : id.hashCode();
    h$ *= 1000003;
    h$ ^= (streetAddress == null) ? 0 : streetAddress.hashCode();
    h$ *= 1000003;
    h$ ^= (streetAddress2 == null) ? 0 : streetAddress2.hashCode();
    h$ *= 1000003;
    h$ ^= (city == null) ? 0 : city.hashCode();
    h$ *= 1000003;
    h$ ^= (state == null) ? 0 : state.hashCode();
    h$ *= 1000003;
    h$ ^= (neighborhood == null) ? 0 : neighborhood.hashCode();
    h$ *= 1000003;
    h$ ^= (county == null) ? 0 : county.hashCode();
    h$ *= 1000003;
    h$ ^= (postalCode == null) ? 0 : postalCode.hashCode();
    h$ *= 1000003;
    h$ ^= (country == null) ? 0 : country.hashCode();
    h$ *= 1000003;
    h$ ^= (createdAt == null) ? 0 : createdAt.hashCode();
    h$ *= 1000003;
    h$ ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
    return h$;
  }

  @Override
  public Address.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends Address.Builder {
    private Integer id;
    private String streetAddress;
    private String streetAddress2;
    private String city;
    private String state;
    private String neighborhood;
    private String county;
    private String postalCode;
    private String country;
    private Date createdAt;
    private Date updatedAt;

    Builder() {
    }

    private Builder(Address source) {
      this.id = source.id();
      this.streetAddress = source.streetAddress();
      this.streetAddress2 = source.streetAddress2();
      this.city = source.city();
      this.state = source.state();
      this.neighborhood = source.neighborhood();
      this.county = source.county();
      this.postalCode = source.postalCode();
      this.country = source.country();
      this.createdAt = source.createdAt();
      this.updatedAt = source.updatedAt();
    }

    @Override
    public Address.Builder id(Integer id) {
      this.id = id;
      return this;
    }

    @Override
    public Address.Builder streetAddress(String streetAddress) {
      this.streetAddress = streetAddress;
      return this;
    }

    @Override
    public Address.Builder streetAddress2(String streetAddress2) {
      this.streetAddress2 = streetAddress2;
      return this;
    }

    @Override
    public Address.Builder city(String city) {
      this.city = city;
      return this;
    }

    @Override
    public Address.Builder state(String state) {
      this.state = state;
      return this;
    }

    @Override
    public Address.Builder postalCode(String postalCode) {
      this.postalCode = postalCode;
      return this;
    }

    @Override
    public Address.Builder country(String country) {
      this.country = country;
      return this;
    }

    @Override
    public Address.Builder neighborhood(String neighborhood) {
      this.neighborhood = neighborhood;
      return this;
    }

    @Override
    public Address.Builder county(String county) {
      this.county = county;
      return this;
    }

    @Override
    public Address.Builder createdAt(Date createdAt) {
      this.createdAt = createdAt;
      return this;
    }

    @Override
    public Address.Builder updatedAt(Date updatedAt) {
      this.updatedAt = updatedAt;
      return this;
    }

    @Override
    public String postalCode() {
      return postalCode;
    }

    @Override
    public String streetAddress() {
      return streetAddress;
    }

    @Override
    public Address build() {
      return new AutoValue_Address(
          this.id,
          this.streetAddress,
          this.streetAddress2,
          this.city,
          this.state,
          this.neighborhood,
          this.county,
          this.postalCode,
          this.country,
          this.createdAt,
          this.updatedAt);
    }
  }

}
