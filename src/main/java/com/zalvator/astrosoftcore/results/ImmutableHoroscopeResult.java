package com.zalvator.astrosoftcore.results;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zalvator.astrosoftcore.consts.Planet;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

/**
 * Immutable implementation of {@link HoroscopeResult}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableHoroscopeResult.builder()}.
 */
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@Immutable
public final class ImmutableHoroscopeResult implements HoroscopeResult {
  // This map is unmodifiable and, unless empty, backed by an EnumMap, so iteration follows Planet
  // declaration order.
  private final Map<Planet, PlanetaryInfoResultHolder.PlanetaryInfoResult> planetaryInfo;

  private ImmutableHoroscopeResult(
      Map<Planet, PlanetaryInfoResultHolder.PlanetaryInfoResult> planetaryInfo) {
    this.planetaryInfo = planetaryInfo;
  }

  /**
   * @return The value of the {@code planetaryInfo} attribute
   */
  @JsonProperty("planetaryInfo")
  @Override
  public Map<Planet, PlanetaryInfoResultHolder.PlanetaryInfoResult> getPlanetaryInfo() {
    return planetaryInfo;
  }

  /**
   * Copy the current immutable object by replacing the {@link HoroscopeResult#getPlanetaryInfo() planetaryInfo} map with the specified map.
   * Nulls are not permitted as keys or values.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param entries The entries for the new planetaryInfo map
   * @return A modified copy of {@code this} object
   */
  public final ImmutableHoroscopeResult withPlanetaryInfo(Map<Planet, ? extends PlanetaryInfoResultHolder.PlanetaryInfoResult> entries) {
    // This is a reference check; a different map with the same entries still produces a new copy.
    if (this.planetaryInfo == entries) return this;
    // checkNulls is true because the caller's map has not passed through the builder's per-entry
    // null checks.
    Map<Planet, PlanetaryInfoResultHolder.PlanetaryInfoResult> newValue = createUnmodifiableEnumMap(true, false, entries);
    return new ImmutableHoroscopeResult(newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableHoroscopeResult} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableHoroscopeResult
        && equalTo((ImmutableHoroscopeResult) another);
  }

  private boolean equalTo(ImmutableHoroscopeResult another) {
    // Map equality compares entries regardless of the map implementation or order.
    return planetaryInfo.equals(another.planetaryInfo);
  }

  /**
   * Computes a hash code from attributes: {@code planetaryInfo}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    // One step of the same h*33 + hash scheme used elsewhere, starting from 5381.
    h += (h << 5) + planetaryInfo.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code HoroscopeResult} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "HoroscopeResult{"
        + "planetaryInfo=" + planetaryInfo
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @SuppressWarnings("Immutable")
  static final class Json implements HoroscopeResult {
    /**
     * This stays null when the JSON has no planetaryInfo, and fromJson then builds an empty map.
     */
    @Nullable Map<Planet, PlanetaryInfoResultHolder.PlanetaryInfoResult> planetaryInfo;

    @JsonProperty("planetaryInfo")
    public void setPlanetaryInfo(Map<Planet, PlanetaryInfoResultHolder.PlanetaryInfoResult> planetaryInfo) {
      this.planetaryInfo = planetaryInfo;
    }

    @Override
    public Map<Planet, PlanetaryInfoResultHolder.PlanetaryInfoResult> getPlanetaryInfo() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable instance of HoroscopeResult
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableHoroscopeResult fromJson(Json json) {
    Builder builder = ImmutableHoroscopeResult.builder();
    // A missing map yields an empty result rather than an error, since this attribute is not
    // required.
    if (json.planetaryInfo != null) {
      builder.putAllPlanetaryInfo(json.planetaryInfo);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link HoroscopeResult} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable HoroscopeResult instance
   */
  public static ImmutableHoroscopeResult copyOf(HoroscopeResult instance) {
    if (instance instanceof ImmutableHoroscopeResult) {
      return (ImmutableHoroscopeResult) instance;
    }
    return ImmutableHoroscopeResult.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableHoroscopeResult ImmutableHoroscopeResult}.
   * <pre>
   * ImmutableHoroscopeResult.builder()
   *    .putAllPlanetaryInfo(Map&amp;lt;Planet, com.zalvator.astrosoftcore.results.PlanetaryInfoResultHolder.PlanetaryInfoResult&amp;gt; planetaryInfo) // {@link HoroscopeResult#getPlanetaryInfo() planetaryInfo} mappings
   *    .build();
   * </pre>
   * @return A new ImmutableHoroscopeResult builder
   */
  public static ImmutableHoroscopeResult.Builder builder() {
    return new ImmutableHoroscopeResult.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableHoroscopeResult ImmutableHoroscopeResult}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @NotThreadSafe
  public static final class Builder {
    /**
     * The EnumMap keeps keys unique and in Planet order. Putting an existing key again replaces
     * its value, so the last put wins.
     */
    private EnumMap<Planet, PlanetaryInfoResultHolder.PlanetaryInfoResult> planetaryInfo = new EnumMap<Planet, PlanetaryInfoResultHolder.PlanetaryInfoResult>(Planet.class);

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code HoroscopeResult} instance.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(HoroscopeResult instance) {
      Objects.requireNonNull(instance, "instance");
      // The entries are merged into what is already in the builder rather than replacing it.
      putAllPlanetaryInfo(instance.getPlanetaryInfo());
      return this;
    }

    /**
     * Put one entry to the {@link HoroscopeResult#getPlanetaryInfo() planetaryInfo} map.
     * Nulls are not permitted
     * @param key The key in the planetaryInfo map
     * @param value The associated value in the planetaryInfo map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putPlanetaryInfo(Planet key, PlanetaryInfoResultHolder.PlanetaryInfoResult value) {
      this.planetaryInfo.put(
          Objects.requireNonNull(key, "planetaryInfo key"),
          Objects.requireNonNull(value, "planetaryInfo value"));
      return this;
    }

    /**
     * Put one entry to the {@link HoroscopeResult#getPlanetaryInfo() planetaryInfo} map. Nulls are not permitted
     * @param entry The key and value entry
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putPlanetaryInfo(Map.Entry<Planet, ? extends PlanetaryInfoResultHolder.PlanetaryInfoResult> entry) {
      // getKey and getValue are each read once, so the same values are both checked and stored.
      Planet k = entry.getKey();
      PlanetaryInfoResultHolder.PlanetaryInfoResult v = entry.getValue();
      this.planetaryInfo.put(
          Objects.requireNonNull(k, "planetaryInfo key"),
          Objects.requireNonNull(v, "planetaryInfo value"));
      return this;
    }

    /**
     * Sets or replaces all mappings from the specified map as entries for the {@link HoroscopeResult#getPlanetaryInfo() planetaryInfo} map. Nulls are not permitted.
     * @param planetaryInfo The entries that will be added to the planetaryInfo map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder planetaryInfo(Map<Planet, ? extends PlanetaryInfoResultHolder.PlanetaryInfoResult> planetaryInfo) {
      // Clearing first makes this a full replacement, unlike putAllPlanetaryInfo, which merges.
      this.planetaryInfo.clear();
      return putAllPlanetaryInfo(planetaryInfo);
    }

    /**
     * Put all mappings from the specified map as entries to {@link HoroscopeResult#getPlanetaryInfo() planetaryInfo} map. Nulls are not permitted.
     * @param planetaryInfo The entries that will be added to the planetaryInfo map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putAllPlanetaryInfo(Map<Planet, ? extends PlanetaryInfoResultHolder.PlanetaryInfoResult> planetaryInfo) {
      // A null key or value throws partway through the loop, leaving earlier entries already added
      // to the builder.
      for (Map.Entry<Planet, ? extends PlanetaryInfoResultHolder.PlanetaryInfoResult> entry : planetaryInfo.entrySet()) {
        Planet k = entry.getKey();
        PlanetaryInfoResultHolder.PlanetaryInfoResult v = entry.getValue();
        this.planetaryInfo.put(
            Objects.requireNonNull(k, "planetaryInfo key"),
            Objects.requireNonNull(v, "planetaryInfo value"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableHoroscopeResult ImmutableHoroscopeResult}.
     * @return An immutable instance of HoroscopeResult
     */
    public ImmutableHoroscopeResult build() {
      // Null checks are off here because every put path has already rejected nulls. Copying the
      // builder's map keeps later builder changes out of the built instance.
      return new ImmutableHoroscopeResult(createUnmodifiableEnumMap(false, false, planetaryInfo));
    }
  }

  private static <K extends Enum<K>, V> Map<K, V> createUnmodifiableEnumMap(boolean checkNulls, boolean skipNulls, Map<K, ? extends V> map) {
    // An empty map that is not an EnumMap has no key type to copy, so it gives the empty map.
    if (map.isEmpty()) return Collections.emptyMap();
    // The contents are copied, so later changes to the argument map do not affect the result.
    EnumMap<K, V> enumMap = new EnumMap<K, V>(map);
    if (checkNulls || skipNulls) {
      for (Iterator<? extends V> it = map.values().iterator(); it.hasNext();) {
        V v = it.next();
        if (checkNulls) {
          Objects.requireNonNull(v, "value");
        } else if (skipNulls && v == null) {
          it.remove();
        }
      }
    }
    // The wrapper makes the stored map read-only for callers of getPlanetaryInfo.
    return Collections.unmodifiableMap(enumMap);
  }
}
