package com.zalvator.astrosoftcore.results;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zalvator.astrosoftcore.beans.PlanetChartData;
import com.zalvator.astrosoftcore.consts.Paksha;
import com.zalvator.astrosoftcore.consts.WeekDay;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

@Immutable
@ParametersAreNonnullByDefault
public final class ImmutablePanchangResult extends PanchangResult {
  /**
   * The three derived values are computed once, in the constructor, from the superclass getters.
   * They are stored here so later reads never call those getters again.
   */
  private final String time;
  private final String date;
  private final WeekDay weekday;
  private final String timeZoneId;
  private final String sunrise;
  private final String sunset;
  private final PanEvent nakshathra;
  private final PanEvent thithi;
  private final PanEvent yoga;
  private final KaranaEvent karna;
  private final Paksha paksha;
  private final @Nullable PlanetChartData planetChartData;
  private final String rahuKala;
  private final String yamaKanda;
  private final String[] auspiciousTime;

  private ImmutablePanchangResult(
      String time,
      String date,
      WeekDay weekday,
      String timeZoneId,
      String sunrise,
      String sunset,
      PanEvent nakshathra,
      PanEvent thithi,
      PanEvent yoga,
      KaranaEvent karna,
      Paksha paksha,
      @Nullable PlanetChartData planetChartData) {
    this.time = time;
    this.date = date;
    this.weekday = weekday;
    this.timeZoneId = timeZoneId;
    this.sunrise = sunrise;
    this.sunset = sunset;
    this.nakshathra = nakshathra;
    this.thithi = thithi;
    this.yoga = yoga;
    this.karna = karna;
    this.paksha = paksha;
    this.planetChartData = planetChartData;
    // The regular fields are all assigned above this line, so a superclass derivation that reads
    // them through the getters sees the new values. The derived ones are resolved through the shim
    // in this order. A derivation may call another derived getter, which is routed to the shim
    // while it is still set.
    this.rahuKala = initShim.getRahuKala();
    this.yamaKanda = initShim.getYamaKanda();
    this.auspiciousTime = initShim.getAuspiciousTime();
    // From here on the derived getters read the final fields instead of the shim. This releases
    // the per-attribute build-stage state.
    this.initShim = null;
  }

  private static final int STAGE_INITIALIZING = -1;
  private static final int STAGE_UNINITIALIZED = 0;
  private static final int STAGE_INITIALIZED = 1;
  /**
   * Field initializers run before the constructor body, so the shim already exists when the
   * constructor asks it for the derived values. Line 68 then clears it. The field is volatile so
   * that a cleared reference is seen by the getters, which then read the final fields directly.
   */
  private transient volatile InitShim initShim = new InitShim();

  // Computes the derived attributes once during construction and reports initializer cycles.
  private final class InitShim {
    private String rahuKala;
    private int rahuKalaBuildStage = STAGE_UNINITIALIZED;

    String getRahuKala() {
      // Re-entry while this value is still being computed means the superclass derivations depend
      // on each other in a loop.
      if (rahuKalaBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (rahuKalaBuildStage == STAGE_UNINITIALIZED) {
        rahuKalaBuildStage = STAGE_INITIALIZING;
        // A null from the superclass derivation is rejected with NullPointerException, so the
        // derived attribute is never null.
        this.rahuKala = Objects.requireNonNull(ImmutablePanchangResult.super.getRahuKala(), "rahuKala");
        rahuKalaBuildStage = STAGE_INITIALIZED;
      }
      return this.rahuKala;
    }

    private String yamaKanda;
    private int yamaKandaBuildStage = STAGE_UNINITIALIZED;

    String getYamaKanda() {
      if (yamaKandaBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (yamaKandaBuildStage == STAGE_UNINITIALIZED) {
        yamaKandaBuildStage = STAGE_INITIALIZING;
        // Same rule as for rahuKala: a null derivation fails construction with
        // NullPointerException.
        this.yamaKanda = Objects.requireNonNull(ImmutablePanchangResult.super.getYamaKanda(), "yamaKanda");
        yamaKandaBuildStage = STAGE_INITIALIZED;
      }
      return this.yamaKanda;
    }

    private String[] auspiciousTime;
    private int auspiciousTimeBuildStage = STAGE_UNINITIALIZED;

    String[] getAuspiciousTime() {
      if (auspiciousTimeBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (auspiciousTimeBuildStage == STAGE_UNINITIALIZED) {
        auspiciousTimeBuildStage = STAGE_INITIALIZING;
        // The array returned by the superclass is stored as-is. A null array fails construction.
        this.auspiciousTime = Objects.requireNonNull(ImmutablePanchangResult.super.getAuspiciousTime(), "auspiciousTime");
        auspiciousTimeBuildStage = STAGE_INITIALIZED;
      }
      return this.auspiciousTime;
    }

    /**
     * Lists only the attributes still in the INITIALIZING stage, that is, the ones on the current
     * cycle.
     */
    private String formatInitCycleMessage() {
      ArrayList<String> attributes = new ArrayList<>();
      if (rahuKalaBuildStage == STAGE_INITIALIZING) attributes.add("rahuKala");
      if (yamaKandaBuildStage == STAGE_INITIALIZING) attributes.add("yamaKanda");
      if (auspiciousTimeBuildStage == STAGE_INITIALIZING) attributes.add("auspiciousTime");
      return "Cannot build PanchangResult, attribute initializers form cycle" + attributes;
    }
  }

  /**
   * @return The value of the {@code time} attribute
   */
  @JsonProperty("time")
  @Override
  public String getTime() {
    return time;
  }

  /**
   * @return The value of the {@code date} attribute
   */
  @JsonProperty("date")
  @Override
  public String getDate() {
    return date;
  }

  /**
   * @return The value of the {@code weekday} attribute
   */
  @JsonProperty("weekday")
  @Override
  public WeekDay getWeekday() {
    return weekday;
  }

  /**
   * @return The value of the {@code timeZoneId} attribute
   */
  @JsonProperty("timeZoneId")
  @Override
  public String getTimeZoneId() {
    return timeZoneId;
  }

  /**
   * @return The value of the {@code sunrise} attribute
   */
  @JsonProperty("sunrise")
  @Override
  public String getSunrise() {
    return sunrise;
  }

  /**
   * @return The value of the {@code sunset} attribute
   */
  @JsonProperty("sunset")
  @Override
  public String getSunset() {
    return sunset;
  }

  /**
   * @return The value of the {@code nakshathra} attribute
   */
  @JsonProperty("nakshathra")
  @Override
  public PanEvent getNakshathra() {
    return nakshathra;
  }

  /**
   * @return The value of the {@code thithi} attribute
   */
  @JsonProperty("thithi")
  @Override
  public PanEvent getThithi() {
    return thithi;
  }

  /**
   * @return The value of the {@code yoga} attribute
   */
  @JsonProperty("yoga")
  @Override
  public PanEvent getYoga() {
    return yoga;
  }

  /**
   * @return The value of the {@code karna} attribute
   */
  @JsonProperty("karna")
  @Override
  public KaranaEvent getKarna() {
    return karna;
  }

  /**
   * @return The value of the {@code paksha} attribute
   */
  @JsonProperty("paksha")
  @Override
  public Paksha getPaksha() {
    return paksha;
  }

  /**
   * @return The value of the {@code planetChartData} attribute
   */
  @JsonProperty("planetChartData")
  @Override
  public @Nullable PlanetChartData getPlanetChartData() {
    return planetChartData;
  }

  /**
   * @return The value of the {@code rahuKala} attribute
   */
  @JsonProperty("rahuKala")
  @Override
  public String getRahuKala() {
    // The shim is non-null only while the constructor is running. During that time the value may
    // not be stored yet, so it is computed through the shim.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getRahuKala()
        : this.rahuKala;
  }

  /**
   * @return The value of the {@code yamaKanda} attribute
   */
  @JsonProperty("yamaKanda")
  @Override
  public String getYamaKanda() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getYamaKanda()
        : this.yamaKanda;
  }

  /**
   * @return The value of the {@code auspiciousTime} attribute
   */
  @JsonProperty("auspiciousTime")
  @Override
  public String[] getAuspiciousTime() {
    // After construction this returns a copy, so callers cannot change the array held in the field.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getAuspiciousTime()
        : this.auspiciousTime.clone();
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PanchangResult#getTime() time} attribute.
   * A value strict shallow equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for time
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePanchangResult withTime(String value) {
    // A null value fails equals here, so the requireNonNull on the next line throws
    // NullPointerException. Any equal string returns this unchanged.
    if (this.time.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "time");
    return new ImmutablePanchangResult(
        newValue,
        this.date,
        this.weekday,
        this.timeZoneId,
        this.sunrise,
        this.sunset,
        this.nakshathra,
        this.thithi,
        this.yoga,
        this.karna,
        this.paksha,
        this.planetChartData);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PanchangResult#getDate() date} attribute.
   * A value strict shallow equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for date
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePanchangResult withDate(String value) {
    if (this.date.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "date");
    return new ImmutablePanchangResult(
        this.time,
        newValue,
        this.weekday,
        this.timeZoneId,
        this.sunrise,
        this.sunset,
        this.nakshathra,
        this.thithi,
        this.yoga,
        this.karna,
        this.paksha,
        this.planetChartData);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PanchangResult#getWeekday() weekday} attribute.
   * A value strict shallow equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for weekday
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePanchangResult withWeekday(WeekDay value) {
    // Reference comparison. Passing the current weekday returns this, and passing null falls
    // through to the NullPointerException below.
    if (this.weekday == value) return this;
    WeekDay newValue = Objects.requireNonNull(value, "weekday");
    return new ImmutablePanchangResult(
        this.time,
        this.date,
        newValue,
        this.timeZoneId,
        this.sunrise,
        this.sunset,
        this.nakshathra,
        this.thithi,
        this.yoga,
        this.karna,
        this.paksha,
        this.planetChartData);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PanchangResult#getTimeZoneId() timeZoneId} attribute.
   * A value strict shallow equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for timeZoneId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePanchangResult withTimeZoneId(String value) {
    if (this.timeZoneId.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "timeZoneId");
    return new ImmutablePanchangResult(
        this.time,
        this.date,
        this.weekday,
        newValue,
        this.sunrise,
        this.sunset,
        this.nakshathra,
        this.thithi,
        this.yoga,
        this.karna,
        this.paksha,
        this.planetChartData);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PanchangResult#getSunrise() sunrise} attribute.
   * A value strict shallow equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sunrise
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePanchangResult withSunrise(String value) {
    if (this.sunrise.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "sunrise");
    return new ImmutablePanchangResult(
        this.time,
        this.date,
        this.weekday,
        this.timeZoneId,
        newValue,
        this.sunset,
        this.nakshathra,
        this.thithi,
        this.yoga,
        this.karna,
        this.paksha,
        this.planetChartData);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PanchangResult#getSunset() sunset} attribute.
   * A value strict shallow equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sunset
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePanchangResult withSunset(String value) {
    if (this.sunset.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "sunset");
    return new ImmutablePanchangResult(
        this.time,
        this.date,
        this.weekday,
        this.timeZoneId,
        this.sunrise,
        newValue,
        this.nakshathra,
        this.thithi,
        this.yoga,
        this.karna,
        this.paksha,
        this.planetChartData);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PanchangResult#getNakshathra() nakshathra} attribute.
   * A value strict shallow equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for nakshathra
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePanchangResult withNakshathra(PanEvent value) {
    // This is a reference check only. An equal but distinct PanEvent still produces a new copy,
    // and the derived attributes are recomputed for it.
    if (this.nakshathra == value) return this;
    PanEvent newValue = Objects.requireNonNull(value, "nakshathra");
    return new ImmutablePanchangResult(
        this.time,
        this.date,
        this.weekday,
        this.timeZoneId,
        this.sunrise,
        this.sunset,
        newValue,
        this.thithi,
        this.yoga,
        this.karna,
        this.paksha,
        this.planetChartData);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PanchangResult#getThithi() thithi} attribute.
   * A value strict shallow equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for thithi
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePanchangResult withThithi(PanEvent value) {
    if (this.thithi == value) return this;
    PanEvent newValue = Objects.requireNonNull(value, "thithi");
    return new ImmutablePanchangResult(
        this.time,
        this.date,
        this.weekday,
        this.timeZoneId,
        this.sunrise,
        this.sunset,
        this.nakshathra,
        newValue,
        this.yoga,
        this.karna,
        this.paksha,
        this.planetChartData);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PanchangResult#getYoga() yoga} attribute.
   * A value strict shallow equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for yoga
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePanchangResult withYoga(PanEvent value) {
    if (this.yoga == value) return this;
    PanEvent newValue = Objects.requireNonNull(value, "yoga");
    return new ImmutablePanchangResult(
        this.time,
        this.date,
        this.weekday,
        this.timeZoneId,
        this.sunrise,
        this.sunset,
        this.nakshathra,
        this.thithi,
        newValue,
        this.karna,
        this.paksha,
        this.planetChartData);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PanchangResult#getKarna() karna} attribute.
   * A value strict shallow equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for karna
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePanchangResult withKarna(KaranaEvent value) {
    if (this.karna == value) return this;
    KaranaEvent newValue = Objects.requireNonNull(value, "karna");
    return new ImmutablePanchangResult(
        this.time,
        this.date,
        this.weekday,
        this.timeZoneId,
        this.sunrise,
        this.sunset,
        this.nakshathra,
        this.thithi,
        this.yoga,
        newValue,
        this.paksha,
        this.planetChartData);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PanchangResult#getPaksha() paksha} attribute.
   * A value strict shallow equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for paksha
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePanchangResult withPaksha(Paksha value) {
    if (this.paksha == value) return this;
    Paksha newValue = Objects.requireNonNull(value, "paksha");
    return new ImmutablePanchangResult(
        this.time,
        this.date,
        this.weekday,
        this.timeZoneId,
        this.sunrise,
        this.sunset,
        this.nakshathra,
        this.thithi,
        this.yoga,
        this.karna,
        newValue,
        this.planetChartData);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PanchangResult#getPlanetChartData() planetChartData} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for planetChartData (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePanchangResult withPlanetChartData(@Nullable PlanetChartData value) {
    // Null is accepted here because planetChartData is optional. Passing the same reference,
    // including null when it is already null, returns this.
    if (this.planetChartData == value) return this;
    // The constructor re-derives rahuKala, yamaKanda and auspiciousTime, so every copy recomputes
    // them from its own values.
    return new ImmutablePanchangResult(
        this.time,
        this.date,
        this.weekday,
        this.timeZoneId,
        this.sunrise,
        this.sunset,
        this.nakshathra,
        this.thithi,
        this.yoga,
        this.karna,
        this.paksha,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePanchangResult} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePanchangResult
        && equalTo((ImmutablePanchangResult) another);
  }

  /**
   * The derived attributes take part in equality as well as the inputs. auspiciousTime is compared
   * element by element, and planetChartData is compared null-aware.
   */
  private boolean equalTo(ImmutablePanchangResult another) {
    return time.equals(another.time)
        && date.equals(another.date)
        && weekday.equals(another.weekday)
        && timeZoneId.equals(another.timeZoneId)
        && sunrise.equals(another.sunrise)
        && sunset.equals(another.sunset)
        && nakshathra.equals(another.nakshathra)
        && thithi.equals(another.thithi)
        && yoga.equals(another.yoga)
        && karna.equals(another.karna)
        && paksha.equals(another.paksha)
        && Objects.equals(planetChartData, another.planetChartData)
        && rahuKala.equals(another.rahuKala)
        && yamaKanda.equals(another.yamaKanda)
        && Arrays.equals(auspiciousTime, another.auspiciousTime);
  }

  /**
   * Computes a hash code from attributes: {@code time}, {@code date}, {@code weekday}, {@code timeZoneId}, {@code sunrise}, {@code sunset}, {@code nakshathra}, {@code thithi}, {@code yoga}, {@code karna}, {@code paksha}, {@code planetChartData}, {@code rahuKala}, {@code yamaKanda}, {@code auspiciousTime}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + fieldHash, because (h << 5) + h equals 33h. Overflow wraps
    // silently in int. For example, the first step gives 5381 * 33 = 177573 plus time.hashCode().
    int h = 5381;
    h += (h << 5) + time.hashCode();
    h += (h << 5) + date.hashCode();
    h += (h << 5) + weekday.hashCode();
    h += (h << 5) + timeZoneId.hashCode();
    h += (h << 5) + sunrise.hashCode();
    h += (h << 5) + sunset.hashCode();
    h += (h << 5) + nakshathra.hashCode();
    h += (h << 5) + thithi.hashCode();
    h += (h << 5) + yoga.hashCode();
    h += (h << 5) + karna.hashCode();
    h += (h << 5) + paksha.hashCode();
    // planetChartData may be null and then contributes 0. The auspiciousTime array is hashed by
    // its contents, which matches Arrays.equals in equalTo.
    h += (h << 5) + Objects.hashCode(planetChartData);
    h += (h << 5) + rahuKala.hashCode();
    h += (h << 5) + yamaKanda.hashCode();
    h += (h << 5) + Arrays.hashCode(auspiciousTime);
    return h;
  }

  /**
   * Prints the immutable value {@code PanchangResult} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // The array is printed by its contents rather than by identity.
    return "PanchangResult{"
        + "time=" + time
        + ", date=" + date
        + ", weekday=" + weekday
        + ", timeZoneId=" + timeZoneId
        + ", sunrise=" + sunrise
        + ", sunset=" + sunset
        + ", nakshathra=" + nakshathra
        + ", thithi=" + thithi
        + ", yoga=" + yoga
        + ", karna=" + karna
        + ", paksha=" + paksha
        + ", planetChartData=" + planetChartData
        + ", rahuKala=" + rahuKala
        + ", yamaKanda=" + yamaKanda
        + ", auspiciousTime=" + Arrays.toString(auspiciousTime)
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  static final class Json extends PanchangResult {
    @Nullable String time;
    @Nullable String date;
    @Nullable WeekDay weekday;
    @Nullable String timeZoneId;
    @Nullable String sunrise;
    @Nullable String sunset;
    @Nullable PanEvent nakshathra;
    @Nullable PanEvent thithi;
    @Nullable PanEvent yoga;
    @Nullable KaranaEvent karna;
    @Nullable Paksha paksha;
    @Nullable PlanetChartData planetChartData;
    @JsonProperty("time")
    public void setTime(String time) {
      this.time = time;
    }
    @JsonProperty("date")
    public void setDate(String date) {
      this.date = date;
    }
    @JsonProperty("weekday")
    public void setWeekday(WeekDay weekday) {
      this.weekday = weekday;
    }
    @JsonProperty("timeZoneId")
    public void setTimeZoneId(String timeZoneId) {
      this.timeZoneId = timeZoneId;
    }
    @JsonProperty("sunrise")
    public void setSunrise(String sunrise) {
      this.sunrise = sunrise;
    }
    @JsonProperty("sunset")
    public void setSunset(String sunset) {
      this.sunset = sunset;
    }
    @JsonProperty("nakshathra")
    public void setNakshathra(PanEvent nakshathra) {
      this.nakshathra = nakshathra;
    }
    @JsonProperty("thithi")
    public void setThithi(PanEvent thithi) {
      this.thithi = thithi;
    }
    @JsonProperty("yoga")
    public void setYoga(PanEvent yoga) {
      this.yoga = yoga;
    }
    @JsonProperty("karna")
    public void setKarna(KaranaEvent karna) {
      this.karna = karna;
    }
    @JsonProperty("paksha")
    public void setPaksha(Paksha paksha) {
      this.paksha = paksha;
    }
    @JsonProperty("planetChartData")
    public void setPlanetChartData(@Nullable PlanetChartData planetChartData) {
      this.planetChartData = planetChartData;
    }
    /**
     * These getters throw UnsupportedOperationException because the holder is never used as a
     * value. Only fromJson reads its fields.
     */
    @Override
    public String getTime() { throw new UnsupportedOperationException(); }
    @Override
    public String getDate() { throw new UnsupportedOperationException(); }
    @Override
    public WeekDay getWeekday() { throw new UnsupportedOperationException(); }
    @Override
    public String getTimeZoneId() { throw new UnsupportedOperationException(); }
    @Override
    public String getSunrise() { throw new UnsupportedOperationException(); }
    @Override
    public String getSunset() { throw new UnsupportedOperationException(); }
    @Override
    public PanEvent getNakshathra() { throw new UnsupportedOperationException(); }
    @Override
    public PanEvent getThithi() { throw new UnsupportedOperationException(); }
    @Override
    public PanEvent getYoga() { throw new UnsupportedOperationException(); }
    @Override
    public KaranaEvent getKarna() { throw new UnsupportedOperationException(); }
    @Override
    public Paksha getPaksha() { throw new UnsupportedOperationException(); }
    @Override
    public PlanetChartData getPlanetChartData() { throw new UnsupportedOperationException(); }
    @Override
    public String getRahuKala() { throw new UnsupportedOperationException(); }
    @Override
    public String getYamaKanda() { throw new UnsupportedOperationException(); }
    @Override
    public String[] getAuspiciousTime() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutablePanchangResult fromJson(Json json) {
    // Null or absent properties are skipped, so a missing required attribute surfaces as the
    // builder's IllegalStateException that names it. A null here does not cause a
    // NullPointerException.
    Builder builder = ImmutablePanchangResult.builder();
    if (json.time != null) {
      builder.time(json.time);
    }
    if (json.date != null) {
      builder.date(json.date);
    }
    if (json.weekday != null) {
      builder.weekday(json.weekday);
    }
    if (json.timeZoneId != null) {
      builder.timeZoneId(json.timeZoneId);
    }
    if (json.sunrise != null) {
      builder.sunrise(json.sunrise);
    }
    if (json.sunset != null) {
      builder.sunset(json.sunset);
    }
    if (json.nakshathra != null) {
      builder.nakshathra(json.nakshathra);
    }
    if (json.thithi != null) {
      builder.thithi(json.thithi);
    }
    if (json.yoga != null) {
      builder.yoga(json.yoga);
    }
    if (json.karna != null) {
      builder.karna(json.karna);
    }
    if (json.paksha != null) {
      builder.paksha(json.paksha);
    }
    if (json.planetChartData != null) {
      builder.planetChartData(json.planetChartData);
    }
    // The constructor derives rahuKala, yamaKanda and auspiciousTime here. Those values are not
    // read from JSON even though the getters serialize them.
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link PanchangResult} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PanchangResult instance
   */
  public static ImmutablePanchangResult copyOf(PanchangResult instance) {
    // An instance that is already immutable is returned as-is, with no copy and no recomputation.
    if (instance instanceof ImmutablePanchangResult) {
      return (ImmutablePanchangResult) instance;
    }
    return ImmutablePanchangResult.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePanchangResult ImmutablePanchangResult}.
   * <pre>
   * ImmutablePanchangResult.builder()
   *    .time(String) // required {@link PanchangResult#getTime() time}
   *    .date(String) // required {@link PanchangResult#getDate() date}
   *    .weekday(com.zalvator.astrosoftcore.consts.WeekDay) // required {@link PanchangResult#getWeekday() weekday}
   *    .timeZoneId(String) // required {@link PanchangResult#getTimeZoneId() timeZoneId}
   *    .sunrise(String) // required {@link PanchangResult#getSunrise() sunrise}
   *    .sunset(String) // required {@link PanchangResult#getSunset() sunset}
   *    .nakshathra(com.zalvator.astrosoftcore.results.PanEvent) // required {@link PanchangResult#getNakshathra() nakshathra}
   *    .thithi(com.zalvator.astrosoftcore.results.PanEvent) // required {@link PanchangResult#getThithi() thithi}
   *    .yoga(com.zalvator.astrosoftcore.results.PanEvent) // required {@link PanchangResult#getYoga() yoga}
   *    .karna(com.zalvator.astrosoftcore.results.KaranaEvent) // required {@link PanchangResult#getKarna() karna}
   *    .paksha(com.zalvator.astrosoftcore.consts.Paksha) // required {@link PanchangResult#getPaksha() paksha}
   *    .planetChartData(com.zalvator.astrosoftcore.beans.PlanetChartData) // optional {@link PanchangResult#getPlanetChartData() planetChartData}
   *    .build();
   * </pre>
   * @return A new ImmutablePanchangResult builder
   */
  public static ImmutablePanchangResult.Builder builder() {
    return new ImmutablePanchangResult.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePanchangResult ImmutablePanchangResult}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @NotThreadSafe
  public static final class Builder {
    /**
     * There is one bit per required attribute, 11 in all. planetChartData has none because it is
     * optional.
     */
    private static final long INIT_BIT_TIME = 0x1L;
    private static final long INIT_BIT_DATE = 0x2L;
    private static final long INIT_BIT_WEEKDAY = 0x4L;
    private static final long INIT_BIT_TIME_ZONE_ID = 0x8L;
    private static final long INIT_BIT_SUNRISE = 0x10L;
    private static final long INIT_BIT_SUNSET = 0x20L;
    private static final long INIT_BIT_NAKSHATHRA = 0x40L;
    private static final long INIT_BIT_THITHI = 0x80L;
    private static final long INIT_BIT_YOGA = 0x100L;
    private static final long INIT_BIT_KARNA = 0x200L;
    private static final long INIT_BIT_PAKSHA = 0x400L;
    /**
     * 0x7ff sets the low 11 bits, which means every required attribute starts out missing. Each
     * setter clears its own bit, and build succeeds only when the value reaches 0.
     */
    private long initBits = 0x7ffL;

    private @Nullable String time;
    private @Nullable String date;
    private @Nullable WeekDay weekday;
    private @Nullable String timeZoneId;
    private @Nullable String sunrise;
    private @Nullable String sunset;
    private @Nullable PanEvent nakshathra;
    private @Nullable PanEvent thithi;
    private @Nullable PanEvent yoga;
    private @Nullable KaranaEvent karna;
    private @Nullable Paksha paksha;
    private @Nullable PlanetChartData planetChartData;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code PanchangResult} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PanchangResult instance) {
      Objects.requireNonNull(instance, "instance");
      time(instance.getTime());
      date(instance.getDate());
      weekday(instance.getWeekday());
      timeZoneId(instance.getTimeZoneId());
      sunrise(instance.getSunrise());
      sunset(instance.getSunset());
      nakshathra(instance.getNakshathra());
      thithi(instance.getThithi());
      yoga(instance.getYoga());
      karna(instance.getKarna());
      paksha(instance.getPaksha());
      // A null optional from the source keeps any planetChartData already set on this builder
      // instead of clearing it.
      @Nullable PlanetChartData planetChartDataValue = instance.getPlanetChartData();
      if (planetChartDataValue != null) {
        planetChartData(planetChartDataValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link PanchangResult#getTime() time} attribute.
     * @param time The value for time 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder time(String time) {
      // Null is rejected before the bit is cleared, so a failed call leaves the attribute still
      // marked as missing. Calling a setter twice just overwrites the value.
      this.time = Objects.requireNonNull(time, "time");
      initBits &= ~INIT_BIT_TIME;
      return this;
    }

    /**
     * Initializes the value for the {@link PanchangResult#getDate() date} attribute.
     * @param date The value for date 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder date(String date) {
      this.date = Objects.requireNonNull(date, "date");
      initBits &= ~INIT_BIT_DATE;
      return this;
    }

    /**
     * Initializes the value for the {@link PanchangResult#getWeekday() weekday} attribute.
     * @param weekday The value for weekday 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder weekday(WeekDay weekday) {
      this.weekday = Objects.requireNonNull(weekday, "weekday");
      initBits &= ~INIT_BIT_WEEKDAY;
      return this;
    }

    /**
     * Initializes the value for the {@link PanchangResult#getTimeZoneId() timeZoneId} attribute.
     * @param timeZoneId The value for timeZoneId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder timeZoneId(String timeZoneId) {
      this.timeZoneId = Objects.requireNonNull(timeZoneId, "timeZoneId");
      initBits &= ~INIT_BIT_TIME_ZONE_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link PanchangResult#getSunrise() sunrise} attribute.
     * @param sunrise The value for sunrise 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sunrise(String sunrise) {
      this.sunrise = Objects.requireNonNull(sunrise, "sunrise");
      initBits &= ~INIT_BIT_SUNRISE;
      return this;
    }

    /**
     * Initializes the value for the {@link PanchangResult#getSunset() sunset} attribute.
     * @param sunset The value for sunset 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sunset(String sunset) {
      this.sunset = Objects.requireNonNull(sunset, "sunset");
      initBits &= ~INIT_BIT_SUNSET;
      return this;
    }

    /**
     * Initializes the value for the {@link PanchangResult#getNakshathra() nakshathra} attribute.
     * @param nakshathra The value for nakshathra 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder nakshathra(PanEvent nakshathra) {
      this.nakshathra = Objects.requireNonNull(nakshathra, "nakshathra");
      initBits &= ~INIT_BIT_NAKSHATHRA;
      return this;
    }

    /**
     * Initializes the value for the {@link PanchangResult#getThithi() thithi} attribute.
     * @param thithi The value for thithi 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder thithi(PanEvent thithi) {
      this.thithi = Objects.requireNonNull(thithi, "thithi");
      initBits &= ~INIT_BIT_THITHI;
      return this;
    }

    /**
     * Initializes the value for the {@link PanchangResult#getYoga() yoga} attribute.
     * @param yoga The value for yoga 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder yoga(PanEvent yoga) {
      this.yoga = Objects.requireNonNull(yoga, "yoga");
      initBits &= ~INIT_BIT_YOGA;
      return this;
    }

    /**
     * Initializes the value for the {@link PanchangResult#getKarna() karna} attribute.
     * @param karna The value for karna 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder karna(KaranaEvent karna) {
      this.karna = Objects.requireNonNull(karna, "karna");
      initBits &= ~INIT_BIT_KARNA;
      return this;
    }

    /**
     * Initializes the value for the {@link PanchangResult#getPaksha() paksha} attribute.
     * @param paksha The value for paksha 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder paksha(Paksha paksha) {
      this.paksha = Objects.requireNonNull(paksha, "paksha");
      initBits &= ~INIT_BIT_PAKSHA;
      return this;
    }

    /**
     * Initializes the optional value {@link PanchangResult#getPlanetChartData() planetChartData} to planetChartData.
     * @param planetChartData The value for planetChartData
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder planetChartData(@Nullable PlanetChartData planetChartData) {
      // There is no init bit to clear. Null is stored and means absent.
      this.planetChartData = planetChartData;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePanchangResult ImmutablePanchangResult}.
     * @return An immutable instance of PanchangResult
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePanchangResult build() {
      // Any bit still set means a required attribute was never given a value.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePanchangResult(
          time,
          date,
          weekday,
          timeZoneId,
          sunrise,
          sunset,
          nakshathra,
          thithi,
          yoga,
          karna,
          paksha,
          planetChartData);
    }

    /**
     * Names the missing attributes in declaration order, one entry for each bit still set in
     * initBits.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TIME) != 0) attributes.add("time");
      if ((initBits & INIT_BIT_DATE) != 0) attributes.add("date");
      if ((initBits & INIT_BIT_WEEKDAY) != 0) attributes.add("weekday");
      if ((initBits & INIT_BIT_TIME_ZONE_ID) != 0) attributes.add("timeZoneId");
      if ((initBits & INIT_BIT_SUNRISE) != 0) attributes.add("sunrise");
      if ((initBits & INIT_BIT_SUNSET) != 0) attributes.add("sunset");
      if ((initBits & INIT_BIT_NAKSHATHRA) != 0) attributes.add("nakshathra");
      if ((initBits & INIT_BIT_THITHI) != 0) attributes.add("thithi");
      if ((initBits & INIT_BIT_YOGA) != 0) attributes.add("yoga");
      if ((initBits & INIT_BIT_KARNA) != 0) attributes.add("karna");
      if ((initBits & INIT_BIT_PAKSHA) != 0) attributes.add("paksha");
      return "Cannot build PanchangResult, some of required attributes are not set " + attributes;
    }
  }
}
