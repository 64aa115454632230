package com.zalvator.astrosoftcore.results;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zalvator.astrosoftcore.consts.Planet;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

/**
 * Value type behind PlanetaryInfoResult. Every reference field is non-null once built, because the
 * builder rejects nulls and each with-method checks its argument. equals, hashCode and toString
 * dereference the fields without null checks and depend on this.
 */
@ParametersAreNonnullByDefault
@Immutable
final class ImmutablePlanetaryInfoResult extends PlanetaryInfoResultHolder.PlanetaryInfoResult {

  private final Planet planet;
  private final NakshatraPadaResult nakshatraPada;
  private final Double position;
  private final String sign;
  private final Double signPosition;
  private final boolean isRetro;

  /**
   * No checks here. Callers are build() and the with-methods, and they must pass non-null
   * references.
   */
  private ImmutablePlanetaryInfoResult(
      Planet planet, 
      NakshatraPadaResult nakshatraPada, 
      Double position, 
      String sign, 
      Double signPosition, 
      boolean isRetro) {
    this.planet = planet;
    this.nakshatraPada = nakshatraPada;
    this.position = position;
    this.sign = sign;
    this.signPosition = signPosition;
    this.isRetro = isRetro;
  }

  /**
   * @return The value of the {@code planet} attribute
   */
  @JsonProperty("planet")
  @Override
  public Planet getPlanet() {
    return planet;
  }

  /**
   * @return The value of the {@code nakshatraPada} attribute
   */
  @JsonProperty("nakshatraPada")
  @Override
  public NakshatraPadaResult getNakshatraPada() {
    return nakshatraPada;
  }

  /**
   * @return The value of the {@code position} attribute
   */
  @JsonProperty("position")
  @Override
  public Double getPosition() {
    return position;
  }

  /**
   * @return The value of the {@code sign} attribute
   */
  @JsonProperty("sign")
  @Override
  public String getSign() {
    return sign;
  }

  /**
   * @return The value of the {@code signPosition} attribute
   */
  @JsonProperty("signPosition")
  @Override
  public Double getSignPosition() {
    return signPosition;
  }

  /**
   * @return The value of the {@code isRetro} attribute
   */
  @JsonProperty("isRetro")
  @Override
  public boolean isRetro() {
    return isRetro;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PlanetaryInfoResult#getPlanet() planet} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for planet
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePlanetaryInfoResult withPlanet(Planet value) {
    // The identity test comes first, so passing the current instance returns this. A null argument
    // never matches the non-null field, so it reaches requireNonNull and throws a
    // NullPointerException naming "planet".
    if (this.planet == value) return this;
    Planet newValue = Objects.requireNonNull(value, "planet");
    return new ImmutablePlanetaryInfoResult(newValue, this.nakshatraPada, this.position, this.sign, this.signPosition, this.isRetro);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PlanetaryInfoResult#getNakshatraPada() nakshatraPada} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for nakshatraPada
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePlanetaryInfoResult withNakshatraPada(NakshatraPadaResult value) {
    if (this.nakshatraPada == value) return this;
    NakshatraPadaResult newValue = Objects.requireNonNull(value, "nakshatraPada");
    return new ImmutablePlanetaryInfoResult(this.planet, newValue, this.position, this.sign, this.signPosition, this.isRetro);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PlanetaryInfoResult#getPosition() position} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for position
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePlanetaryInfoResult withPosition(Double value) {
    // Double.equals compares bit patterns, so 0.0 and -0.0 count as different and produce a copy,
    // while NaN equals NaN. A null argument returns false here and then fails in requireNonNull.
    if (this.position.equals(value)) return this;
    Double newValue = Objects.requireNonNull(value, "position");
    return new ImmutablePlanetaryInfoResult(this.planet, this.nakshatraPada, newValue, this.sign, this.signPosition, this.isRetro);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PlanetaryInfoResult#getSign() sign} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sign
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePlanetaryInfoResult withSign(String value) {
    // A null argument fails equals, then throws in requireNonNull with the message "sign".
    if (this.sign.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "sign");
    return new ImmutablePlanetaryInfoResult(this.planet, this.nakshatraPada, this.position, newValue, this.signPosition, this.isRetro);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PlanetaryInfoResult#getSignPosition() signPosition} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for signPosition
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePlanetaryInfoResult withSignPosition(Double value) {
    if (this.signPosition.equals(value)) return this;
    Double newValue = Objects.requireNonNull(value, "signPosition");
    return new ImmutablePlanetaryInfoResult(this.planet, this.nakshatraPada, this.position, this.sign, newValue, this.isRetro);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PlanetaryInfoResult#isRetro() isRetro} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isRetro
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePlanetaryInfoResult withIsRetro(boolean value) {
    // Primitive value, so no null check is needed.
    if (this.isRetro == value) return this;
    return new ImmutablePlanetaryInfoResult(this.planet, this.nakshatraPada, this.position, this.sign, this.signPosition, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePlanetaryInfoResult} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePlanetaryInfoResult
        && equalTo((ImmutablePlanetaryInfoResult) another);
  }

  /**
   * Safe to dereference because every field is non-null. position and signPosition follow
   * Double.equals, so -0.0 and 0.0 make two results unequal.
   */
  private boolean equalTo(ImmutablePlanetaryInfoResult another) {
    return planet.equals(another.planet)
        && nakshatraPada.equals(another.nakshatraPada)
        && position.equals(another.position)
        && sign.equals(another.sign)
        && signPosition.equals(another.signPosition)
        && isRetro == another.isRetro;
  }

  /**
   * Computes a hash code from attributes: {@code planet}, {@code nakshatraPada}, {@code position}, {@code sign}, {@code signPosition}, {@code isRetro}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + fieldHash, with int overflow wrapping silently. After the
    // first step h = 5381 * 33 + planet.hashCode() = 177573 + planet.hashCode().
    int h = 5381;
    h += (h << 5) + planet.hashCode();
    h += (h << 5) + nakshatraPada.hashCode();
    h += (h << 5) + position.hashCode();
    h += (h << 5) + sign.hashCode();
    h += (h << 5) + signPosition.hashCode();
    // Boolean.hashCode contributes 1231 for true and 1237 for false.
    h += (h << 5) + Boolean.hashCode(isRetro);
    return h;
  }

  /**
   * Prints the immutable value {@code PlanetaryInfoResult} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PlanetaryInfoResult{"
        + "planet=" + planet
        + ", nakshatraPada=" + nakshatraPada
        + ", position=" + position
        + ", sign=" + sign
        + ", signPosition=" + signPosition
        + ", isRetro=" + isRetro
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  static final class Json extends PlanetaryInfoResultHolder.PlanetaryInfoResult {
    @Nullable Planet planet;
    @Nullable NakshatraPadaResult nakshatraPada;
    @Nullable Double position;
    @Nullable String sign;
    @Nullable Double signPosition;
    boolean isRetro;
    /**
     * The primitive isRetro defaults to false, so this flag is what tells an absent isRetro apart
     * from an explicit false.
     */
    boolean isRetroIsSet;
    @JsonProperty("planet")
    public void setPlanet(Planet planet) {
      this.planet = planet;
    }
    @JsonProperty("nakshatraPada")
    public void setNakshatraPada(NakshatraPadaResult nakshatraPada) {
      this.nakshatraPada = nakshatraPada;
    }
    @JsonProperty("position")
    public void setPosition(Double position) {
      this.position = position;
    }
    @JsonProperty("sign")
    public void setSign(String sign) {
      this.sign = sign;
    }
    @JsonProperty("signPosition")
    public void setSignPosition(Double signPosition) {
      this.signPosition = signPosition;
    }
    @JsonProperty("isRetro")
    public void setIsRetro(boolean isRetro) {
      this.isRetro = isRetro;
      this.isRetroIsSet = true;
    }
    /**
     * These throw UnsupportedOperationException, so passing a Json instance to copyOf or
     * Builder.from fails on the first accessor.
     */
    @Override
    public Planet getPlanet() { throw new UnsupportedOperationException(); }
    @Override
    public NakshatraPadaResult getNakshatraPada() { throw new UnsupportedOperationException(); }
    @Override
    public Double getPosition() { throw new UnsupportedOperationException(); }
    @Override
    public String getSign() { throw new UnsupportedOperationException(); }
    @Override
    public Double getSignPosition() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isRetro() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutablePlanetaryInfoResult fromJson(Json json) {
    ImmutablePlanetaryInfoResult.Builder builder = ImmutablePlanetaryInfoResult.builder();
    // Absent or JSON-null properties are skipped and leave their init bits set. build() then
    // throws IllegalStateException listing the missing names, instead of a NullPointerException.
    if (json.planet != null) { builder.planet(json.planet); }
    if (json.nakshatraPada != null) { builder.nakshatraPada(json.nakshatraPada); }
    if (json.position != null) { builder.position(json.position); }
    if (json.sign != null) { builder.sign(json.sign); }
    if (json.signPosition != null) { builder.signPosition(json.signPosition); }
    // A document without isRetro cannot be read, even though false would be a valid value.
    if (json.isRetroIsSet) { builder.isRetro(json.isRetro); }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link PlanetaryInfoResult} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PlanetaryInfoResult instance
   */
  public static ImmutablePlanetaryInfoResult copyOf(PlanetaryInfoResultHolder.PlanetaryInfoResult instance) {
    // Instances of this class are returned unchanged, since they cannot be modified.
    if (instance instanceof ImmutablePlanetaryInfoResult) {
      return (ImmutablePlanetaryInfoResult) instance;
    }
    return ImmutablePlanetaryInfoResult.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePlanetaryInfoResult ImmutablePlanetaryInfoResult}.
   * <pre>
   * ImmutablePlanetaryInfoResult.builder()
   *    .planet(com.zalvator.astrosoftcore.consts.Planet) // required {@link PlanetaryInfoResult#getPlanet() planet}
   *    .nakshatraPada(com.zalvator.astrosoftcore.results.NakshatraPadaResult) // required {@link PlanetaryInfoResult#getNakshatraPada() nakshatraPada}
   *    .position(Double) // required {@link PlanetaryInfoResult#getPosition() position}
   *    .sign(String) // required {@link PlanetaryInfoResult#getSign() sign}
   *    .signPosition(Double) // required {@link PlanetaryInfoResult#getSignPosition() signPosition}
   *    .isRetro(boolean) // required {@link PlanetaryInfoResult#isRetro() isRetro}
   *    .build();
   * </pre>
   * @return A new ImmutablePlanetaryInfoResult builder
   */
  public static ImmutablePlanetaryInfoResult.Builder builder() {
    return new ImmutablePlanetaryInfoResult.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePlanetaryInfoResult ImmutablePlanetaryInfoResult}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @NotThreadSafe
  public static final class Builder {
    /**
     * One bit per required attribute. A setter clears its bit, and build() succeeds only when all
     * six bits are clear.
     */
    private static final long INIT_BIT_PLANET = 0x1L;
    private static final long INIT_BIT_NAKSHATRA_PADA = 0x2L;
    private static final long INIT_BIT_POSITION = 0x4L;
    private static final long INIT_BIT_SIGN = 0x8L;
    private static final long INIT_BIT_SIGN_POSITION = 0x10L;
    private static final long INIT_BIT_IS_RETRO = 0x20L;
    /**
     * 0x3f is 1 + 2 + 4 + 8 + 16 + 32 = 63, with all six attributes still unset.
     */
    private long initBits = 0x3fL;

    private @Nullable Planet planet;
    private @Nullable NakshatraPadaResult nakshatraPada;
    private @Nullable Double position;
    private @Nullable String sign;
    private @Nullable Double signPosition;
    private boolean isRetro;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code PlanetaryInfoResult} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PlanetaryInfoResultHolder.PlanetaryInfoResult instance) {
      // All six accessors are read. A null from any of them throws in the matching setter, and the
      // builder keeps whatever was set before that point.
      Objects.requireNonNull(instance, "instance");
      planet(instance.getPlanet());
      nakshatraPada(instance.getNakshatraPada());
      position(instance.getPosition());
      sign(instance.getSign());
      signPosition(instance.getSignPosition());
      isRetro(instance.isRetro());
      return this;
    }

    /**
     * Initializes the value for the {@link PlanetaryInfoResult#getPlanet() planet} attribute.
     * @param planet The value for planet 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder planet(Planet planet) {
      // The value is checked before the bit is cleared, so a rejected null leaves the attribute
      // counted as missing. Calling a setter twice keeps the last value.
      this.planet = Objects.requireNonNull(planet, "planet");
      initBits &= ~INIT_BIT_PLANET;
      return this;
    }

    /**
     * Initializes the value for the {@link PlanetaryInfoResult#getNakshatraPada() nakshatraPada} attribute.
     * @param nakshatraPada The value for nakshatraPada 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder nakshatraPada(NakshatraPadaResult nakshatraPada) {
      this.nakshatraPada = Objects.requireNonNull(nakshatraPada, "nakshatraPada");
      initBits &= ~INIT_BIT_NAKSHATRA_PADA;
      return this;
    }

    /**
     * Initializes the value for the {@link PlanetaryInfoResult#getPosition() position} attribute.
     * @param position The value for position 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder position(Double position) {
      this.position = Objects.requireNonNull(position, "position");
      initBits &= ~INIT_BIT_POSITION;
      return this;
    }

    /**
     * Initializes the value for the {@link PlanetaryInfoResult#getSign() sign} attribute.
     * @param sign The value for sign 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sign(String sign) {
      this.sign = Objects.requireNonNull(sign, "sign");
      initBits &= ~INIT_BIT_SIGN;
      return this;
    }

    /**
     * Initializes the value for the {@link PlanetaryInfoResult#getSignPosition() signPosition} attribute.
     * @param signPosition The value for signPosition 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder signPosition(Double signPosition) {
      this.signPosition = Objects.requireNonNull(signPosition, "signPosition");
      initBits &= ~INIT_BIT_SIGN_POSITION;
      return this;
    }

    /**
     * Initializes the value for the {@link PlanetaryInfoResult#isRetro() isRetro} attribute.
     * @param isRetro The value for isRetro 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isRetro(boolean isRetro) {
      this.isRetro = isRetro;
      initBits &= ~INIT_BIT_IS_RETRO;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePlanetaryInfoResult ImmutablePlanetaryInfoResult}.
     * @return An immutable instance of PlanetaryInfoResult
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePlanetaryInfoResult build() {
      // Example: with only planet and sign set, initBits = 0x3f & ~0x1 & ~0x8 = 0x36. The message
      // then lists nakshatraPada, position, signPosition and isRetro.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePlanetaryInfoResult(planet, nakshatraPada, position, sign, signPosition, isRetro);
    }

    private String formatRequiredAttributesMessage() {
      // Names are added in bit order, so the message always lists attributes in declaration order.
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PLANET) != 0) attributes.add("planet");
      if ((initBits & INIT_BIT_NAKSHATRA_PADA) != 0) attributes.add("nakshatraPada");
      if ((initBits & INIT_BIT_POSITION) != 0) attributes.add("position");
      if ((initBits & INIT_BIT_SIGN) != 0) attributes.add("sign");
      if ((initBits & INIT_BIT_SIGN_POSITION) != 0) attributes.add("signPosition");
      if ((initBits & INIT_BIT_IS_RETRO) != 0) attributes.add("isRetro");
      return "Cannot build PlanetaryInfoResult, some of required attributes are not set " + attributes;
    }
  }
}
