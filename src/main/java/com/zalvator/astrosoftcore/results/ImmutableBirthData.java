package com.zalvator.astrosoftcore.results;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

/**
 * Immutable implementation of {@link BirthData}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableBirthData.builder()}.
 */
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@Immutable
public final class ImmutableBirthData implements BirthData {
  // Every reference field is non-null once built, because the builder null-checks each setter and
  // build() demands all seven.
  private final ZonedDateTime birthDateTime;
  private final String timeZone;
  private final double latitude;
  private final double longitude;
  private final String place;
  private final String weekDay;
  private final String ayanamsa;

  private ImmutableBirthData(
      ZonedDateTime birthDateTime,
      String timeZone,
      double latitude,
      double longitude,
      String place,
      String weekDay,
      String ayanamsa) {
    this.birthDateTime = birthDateTime;
    this.timeZone = timeZone;
    this.latitude = latitude;
    this.longitude = longitude;
    this.place = place;
    this.weekDay = weekDay;
    this.ayanamsa = ayanamsa;
  }

  /**
   * @return The value of the {@code birthDateTime} attribute
   */
  @JsonProperty("birthDateTime")
  @Override
  public ZonedDateTime getBirthDateTime() {
    return birthDateTime;
  }

  /**
   * @return The value of the {@code timeZone} attribute
   */
  @JsonProperty("timeZone")
  @Override
  public String getTimeZone() {
    return timeZone;
  }

  /**
   * @return The value of the {@code latitude} attribute
   */
  @JsonProperty("latitude")
  @Override
  public double getLatitude() {
    return latitude;
  }

  /**
   * @return The value of the {@code longitude} attribute
   */
  @JsonProperty("longitude")
  @Override
  public double getLongitude() {
    return longitude;
  }

  /**
   * @return The value of the {@code place} attribute
   */
  @JsonProperty("place")
  @Override
  public String getPlace() {
    return place;
  }

  /**
   * @return The value of the {@code weekDay} attribute
   */
  @JsonProperty("weekDay")
  @Override
  public String getWeekDay() {
    return weekDay;
  }

  /**
   * @return The value of the {@code ayanamsa} attribute
   */
  @JsonProperty("ayanamsa")
  @Override
  public String getAyanamsa() {
    return ayanamsa;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BirthData#getBirthDateTime() birthDateTime} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for birthDateTime
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBirthData withBirthDateTime(ZonedDateTime value) {
    // This is a reference check, so an equal but distinct ZonedDateTime still produces a new copy.
    if (this.birthDateTime == value) return this;
    ZonedDateTime newValue = Objects.requireNonNull(value, "birthDateTime");
    return new ImmutableBirthData(newValue, this.timeZone, this.latitude, this.longitude, this.place, this.weekDay, this.ayanamsa);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BirthData#getTimeZone() timeZone} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for timeZone
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBirthData withTimeZone(String value) {
    // equals is called on the current value first, so a null argument does not match and then
    // fails the null check below with a NullPointerException.
    if (this.timeZone.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "timeZone");
    return new ImmutableBirthData(this.birthDateTime, newValue, this.latitude, this.longitude, this.place, this.weekDay, this.ayanamsa);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BirthData#getLatitude() latitude} attribute.
   * A primitive equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for latitude
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBirthData withLatitude(double value) {
    // Comparing bit patterns treats NaN as equal to NaN and 0.0 as different from -0.0, matching
    // equalTo.
    if (Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(value)) return this;
    return new ImmutableBirthData(this.birthDateTime, this.timeZone, value, this.longitude, this.place, this.weekDay, this.ayanamsa);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BirthData#getLongitude() longitude} attribute.
   * A primitive equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for longitude
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBirthData withLongitude(double value) {
    // Bit-pattern comparison, the same as for latitude, so equals and hashCode stay consistent.
    if (Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(value)) return this;
    return new ImmutableBirthData(this.birthDateTime, this.timeZone, this.latitude, value, this.place, this.weekDay, this.ayanamsa);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BirthData#getPlace() place} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for place
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBirthData withPlace(String value) {
    if (this.place.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "place");
    return new ImmutableBirthData(this.birthDateTime, this.timeZone, this.latitude, this.longitude, newValue, this.weekDay, this.ayanamsa);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BirthData#getWeekDay() weekDay} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for weekDay
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBirthData withWeekDay(String value) {
    if (this.weekDay.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "weekDay");
    return new ImmutableBirthData(this.birthDateTime, this.timeZone, this.latitude, this.longitude, this.place, newValue, this.ayanamsa);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BirthData#getAyanamsa() ayanamsa} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for ayanamsa
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBirthData withAyanamsa(String value) {
    if (this.ayanamsa.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "ayanamsa");
    return new ImmutableBirthData(this.birthDateTime, this.timeZone, this.latitude, this.longitude, this.place, this.weekDay, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBirthData} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBirthData
        && equalTo((ImmutableBirthData) another);
  }

  private boolean equalTo(ImmutableBirthData another) {
    // Doubles are compared by bit pattern, so two NaN coordinates are equal here, while 0.0 and
    // -0.0 are not.
    return birthDateTime.equals(another.birthDateTime)
        && timeZone.equals(another.timeZone)
        && Double.doubleToLongBits(latitude) == Double.doubleToLongBits(another.latitude)
        && Double.doubleToLongBits(longitude) == Double.doubleToLongBits(another.longitude)
        && place.equals(another.place)
        && weekDay.equals(another.weekDay)
        && ayanamsa.equals(another.ayanamsa);
  }

  /**
   * Computes a hash code from attributes: {@code birthDateTime}, {@code timeZone}, {@code latitude}, {@code longitude}, {@code place}, {@code weekDay}, {@code ayanamsa}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h*33 + field hash, starting from 5381; overflow just wraps. For example,
    // with one field whose hash is 7, h becomes 5381*33 + 7 = 177580.
    int h = 5381;
    h += (h << 5) + birthDateTime.hashCode();
    h += (h << 5) + timeZone.hashCode();
    // Double.hashCode also works on the bit pattern, agreeing with the equality used in equalTo.
    h += (h << 5) + Double.hashCode(latitude);
    h += (h << 5) + Double.hashCode(longitude);
    h += (h << 5) + place.hashCode();
    h += (h << 5) + weekDay.hashCode();
    h += (h << 5) + ayanamsa.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code BirthData} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BirthData{"
        + "birthDateTime=" + birthDateTime
        + ", timeZone=" + timeZone
        + ", latitude=" + latitude
        + ", longitude=" + longitude
        + ", place=" + place
        + ", weekDay=" + weekDay
        + ", ayanamsa=" + ayanamsa
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @SuppressWarnings("Immutable")
  static final class Json implements BirthData {
    /**
     * This holds raw values bound by Jackson before they are checked; any field absent from the
     * JSON stays null here.
     */
    @Nullable ZonedDateTime birthDateTime;
    @Nullable String timeZone;
    double latitude;
    /**
     * A primitive 0.0 cannot mean "absent", so this flag records whether the JSON actually carried
     * a latitude.
     */
    boolean latitudeIsSet;
    double longitude;
    /**
     * This flag does the same for longitude.
     */
    boolean longitudeIsSet;
    @Nullable String place;
    @Nullable String weekDay;
    @Nullable String ayanamsa;

    @JsonProperty("birthDateTime")
    public void setBirthDateTime(ZonedDateTime birthDateTime) {
      this.birthDateTime = birthDateTime;
    }

    @JsonProperty("timeZone")
    public void setTimeZone(String timeZone) {
      this.timeZone = timeZone;
    }

    @JsonProperty("latitude")
    public void setLatitude(double latitude) {
      this.latitude = latitude;
      this.latitudeIsSet = true;
    }

    @JsonProperty("longitude")
    public void setLongitude(double longitude) {
      this.longitude = longitude;
      this.longitudeIsSet = true;
    }

    @JsonProperty("place")
    public void setPlace(String place) {
      this.place = place;
    }

    @JsonProperty("weekDay")
    public void setWeekDay(String weekDay) {
      this.weekDay = weekDay;
    }

    @JsonProperty("ayanamsa")
    public void setAyanamsa(String ayanamsa) {
      this.ayanamsa = ayanamsa;
    }

    /**
     * Getters are never used on this type, since Jackson only calls the setters and fromJson reads
     * the fields directly.
     */
    @Override
    public ZonedDateTime getBirthDateTime() { throw new UnsupportedOperationException(); }
    @Override
    public String getTimeZone() { throw new UnsupportedOperationException(); }
    @Override
    public double getLatitude() { throw new UnsupportedOperationException(); }
    @Override
    public double getLongitude() { throw new UnsupportedOperationException(); }
    @Override
    public String getPlace() { throw new UnsupportedOperationException(); }
    @Override
    public String getWeekDay() { throw new UnsupportedOperationException(); }
    @Override
    public String getAyanamsa() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable instance of BirthData
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableBirthData fromJson(Json json) {
    Builder builder = ImmutableBirthData.builder();
    // A field absent from the JSON is simply not set, so build() throws IllegalStateException
    // naming it instead of accepting a null or 0.0.
    if (json.birthDateTime != null) {
      builder.birthDateTime(json.birthDateTime);
    }
    if (json.timeZone != null) {
      builder.timeZone(json.timeZone);
    }
    // Only an explicit latitude clears the builder bit; without one, a missing coordinate would
    // silently become 0.0.
    if (json.latitudeIsSet) {
      builder.latitude(json.latitude);
    }
    if (json.longitudeIsSet) {
      builder.longitude(json.longitude);
    }
    if (json.place != null) {
      builder.place(json.place);
    }
    if (json.weekDay != null) {
      builder.weekDay(json.weekDay);
    }
    if (json.ayanamsa != null) {
      builder.ayanamsa(json.ayanamsa);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link BirthData} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BirthData instance
   */
  public static ImmutableBirthData copyOf(BirthData instance) {
    // Instances are immutable, so an existing one is returned as is rather than copied.
    if (instance instanceof ImmutableBirthData) {
      return (ImmutableBirthData) instance;
    }
    return ImmutableBirthData.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBirthData ImmutableBirthData}.
   * <pre>
   * ImmutableBirthData.builder()
   *    .birthDateTime(java.time.ZonedDateTime) // required {@link BirthData#getBirthDateTime() birthDateTime}
   *    .timeZone(String) // required {@link BirthData#getTimeZone() timeZone}
   *    .latitude(double) // required {@link BirthData#getLatitude() latitude}
   *    .longitude(double) // required {@link BirthData#getLongitude() longitude}
   *    .place(String) // required {@link BirthData#getPlace() place}
   *    .weekDay(String) // required {@link BirthData#getWeekDay() weekDay}
   *    .ayanamsa(String) // required {@link BirthData#getAyanamsa() ayanamsa}
   *    .build();
   * </pre>
   * @return A new ImmutableBirthData builder
   */
  public static ImmutableBirthData.Builder builder() {
    return new ImmutableBirthData.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBirthData ImmutableBirthData}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @NotThreadSafe
  public static final class Builder {
    /**
     * There is one bit per required attribute, and each setter clears its own bit.
     */
    private static final long INIT_BIT_BIRTH_DATE_TIME = 0x1L;
    private static final long INIT_BIT_TIME_ZONE = 0x2L;
    private static final long INIT_BIT_LATITUDE = 0x4L;
    private static final long INIT_BIT_LONGITUDE = 0x8L;
    private static final long INIT_BIT_PLACE = 0x10L;
    private static final long INIT_BIT_WEEK_DAY = 0x20L;
    private static final long INIT_BIT_AYANAMSA = 0x40L;
    /**
     * 0x7f sets all seven bits (0x1 through 0x40). build() succeeds only once every setter has
     * brought this to zero.
     */
    private long initBits = 0x7fL;

    private @Nullable ZonedDateTime birthDateTime;
    private @Nullable String timeZone;
    private double latitude;
    private double longitude;
    private @Nullable String place;
    private @Nullable String weekDay;
    private @Nullable String ayanamsa;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code BirthData} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BirthData instance) {
      // This goes through the public setters so each value is null-checked and its init bit
      // cleared. Calling it again replaces earlier values.
      Objects.requireNonNull(instance, "instance");
      birthDateTime(instance.getBirthDateTime());
      timeZone(instance.getTimeZone());
      latitude(instance.getLatitude());
      longitude(instance.getLongitude());
      place(instance.getPlace());
      weekDay(instance.getWeekDay());
      ayanamsa(instance.getAyanamsa());
      return this;
    }

    /**
     * Initializes the value for the {@link BirthData#getBirthDateTime() birthDateTime} attribute.
     * @param birthDateTime The value for birthDateTime 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder birthDateTime(ZonedDateTime birthDateTime) {
      // The null check comes before the bit is cleared, so a rejected null leaves the attribute
      // still marked as missing.
      this.birthDateTime = Objects.requireNonNull(birthDateTime, "birthDateTime");
      initBits &= ~INIT_BIT_BIRTH_DATE_TIME;
      return this;
    }

    /**
     * Initializes the value for the {@link BirthData#getTimeZone() timeZone} attribute.
     * @param timeZone The value for timeZone 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder timeZone(String timeZone) {
      this.timeZone = Objects.requireNonNull(timeZone, "timeZone");
      initBits &= ~INIT_BIT_TIME_ZONE;
      return this;
    }

    /**
     * Initializes the value for the {@link BirthData#getLatitude() latitude} attribute.
     * @param latitude The value for latitude 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder latitude(double latitude) {
      // No validation is done; any double, including NaN, is accepted and marks the attribute as
      // set.
      this.latitude = latitude;
      initBits &= ~INIT_BIT_LATITUDE;
      return this;
    }

    /**
     * Initializes the value for the {@link BirthData#getLongitude() longitude} attribute.
     * @param longitude The value for longitude 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder longitude(double longitude) {
      this.longitude = longitude;
      initBits &= ~INIT_BIT_LONGITUDE;
      return this;
    }

    /**
     * Initializes the value for the {@link BirthData#getPlace() place} attribute.
     * @param place The value for place 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder place(String place) {
      this.place = Objects.requireNonNull(place, "place");
      initBits &= ~INIT_BIT_PLACE;
      return this;
    }

    /**
     * Initializes the value for the {@link BirthData#getWeekDay() weekDay} attribute.
     * @param weekDay The value for weekDay 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder weekDay(String weekDay) {
      this.weekDay = Objects.requireNonNull(weekDay, "weekDay");
      initBits &= ~INIT_BIT_WEEK_DAY;
      return this;
    }

    /**
     * Initializes the value for the {@link BirthData#getAyanamsa() ayanamsa} attribute.
     * @param ayanamsa The value for ayanamsa 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder ayanamsa(String ayanamsa) {
      this.ayanamsa = Objects.requireNonNull(ayanamsa, "ayanamsa");
      initBits &= ~INIT_BIT_AYANAMSA;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBirthData ImmutableBirthData}.
     * @return An immutable instance of BirthData
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBirthData build() {
      // Any bit still set means a required attribute was never supplied.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBirthData(birthDateTime, timeZone, latitude, longitude, place, weekDay, ayanamsa);
    }

    private String formatRequiredAttributesMessage() {
      // Missing names are listed in declaration order. For example, initBits 0x44 gives [timeZone,
      // ayanamsa].
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_BIRTH_DATE_TIME) != 0) attributes.add("birthDateTime");
      if ((initBits & INIT_BIT_TIME_ZONE) != 0) attributes.add("timeZone");
      if ((initBits & INIT_BIT_LATITUDE) != 0) attributes.add("latitude");
      if ((initBits & INIT_BIT_LONGITUDE) != 0) attributes.add("longitude");
      if ((initBits & INIT_BIT_PLACE) != 0) attributes.add("place");
      if ((initBits & INIT_BIT_WEEK_DAY) != 0) attributes.add("weekDay");
      if ((initBits & INIT_BIT_AYANAMSA) != 0) attributes.add("ayanamsa");
      return "Cannot build BirthData, some of required attributes are not set " + attributes;
    }
  }
}
