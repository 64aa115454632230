package com.zalvator.astrosoftcore.results;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

/**
 * Immutable implementation of {@link NakshatraPadaResult}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableNakshatraPadaResult.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableNakshatraPadaResult.of()}.
 */
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@Immutable
public final class ImmutableNakshatraPadaResult extends NakshatraPadaResult {
  private final String nak;
  private final int pada;

  private ImmutableNakshatraPadaResult(String nak, int pada) {
    this.nak = Objects.requireNonNull(nak, "nak");
    this.pada = pada;
  }

  // Copy constructor used by build and the with-methods; callers must pass a non-null nak, since
  // no check is repeated here.
  private ImmutableNakshatraPadaResult(ImmutableNakshatraPadaResult original, String nak, int pada) {
    this.nak = nak;
    this.pada = pada;
  }

  /**
   * @return The value of the {@code nak} attribute
   */
  @JsonProperty("nak")
  @Override
  public String getNak() {
    return nak;
  }

  /**
   * @return The value of the {@code pada} attribute
   */
  @JsonProperty("pada")
  @Override
  public int getPada() {
    return pada;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link NakshatraPadaResult#getNak() nak} attribute.
   * An equals check is used to return {@code this} when the value is the same as before.
   * @param value A new value for nak
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableNakshatraPadaResult withNak(String value) {
    // The equals call runs before the null check, so a null value reaches equals, returns false,
    // and then fails in requireNonNull with message "nak".
    if (this.nak.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "nak");
    return new ImmutableNakshatraPadaResult(this, newValue, this.pada);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link NakshatraPadaResult#getPada() pada} attribute.
   * A value equality check is used to return {@code this} when the value is the same as before.
   * @param value A new value for pada
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableNakshatraPadaResult withPada(int value) {
    // Returning this on an equal value avoids allocating an identical copy.
    if (this.pada == value) return this;
    return new ImmutableNakshatraPadaResult(this, this.nak, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableNakshatraPadaResult} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    // Equality holds only against this concrete class, so another NakshatraPadaResult subtype with
    // the same values is never equal.
    if (this == another) return true;
    return another instanceof ImmutableNakshatraPadaResult
        && equalTo((ImmutableNakshatraPadaResult) another);
  }

  private boolean equalTo(ImmutableNakshatraPadaResult another) {
    return nak.equals(another.nak)
        && pada == another.pada;
  }

  /**
   * Computes a hash code from attributes: {@code nak}, {@code pada}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Starts from 5381 and folds each attribute in with h*33 + value; for nak "" (hash 0) and pada
    // 1, h = 5381*33 + 0 = 177573, then 177573*33 + 1 = 5859910.
    int h = 5381;
    h += (h << 5) + nak.hashCode();
    h += (h << 5) + pada;
    return h;
  }

  /**
   * Prints the immutable value {@code NakshatraPadaResult} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "NakshatraPadaResult{"
        + "nak=" + nak
        + ", pada=" + pada
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  static final class Json extends NakshatraPadaResult {
    @Nullable
    String nak;
    int pada;
    /**
     * Tracks whether JSON supplied pada at all, because the int field alone reads 0 whether or not
     * the property was present.
     */
    boolean padaIsSet;
    @JsonProperty("nak")
    public void setNak(String nak) {
      this.nak = nak;
    }
    @JsonProperty("pada")
    public void setPada(int pada) {
      this.pada = pada;
      this.padaIsSet = true;
    }
    /**
     * This holder only receives setter calls from Jackson; its accessors are never meant to be
     * read and throw if called.
     */
    @Override
    public String getNak() { throw new UnsupportedOperationException(); }
    @Override
    public int getPada() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableNakshatraPadaResult fromJson(Json json) {
    Builder builder = ImmutableNakshatraPadaResult.builder();
    // A missing or null nak leaves its bit set, so build throws IllegalStateException naming "nak"
    // rather than producing an instance with a null nak.
    if (json.nak != null) {
      builder.nak(json.nak);
    }
    // When the JSON omits pada, build throws instead of defaulting to 0.
    if (json.padaIsSet) {
      builder.pada(json.pada);
    }
    return builder.build();
  }

  /**
   * Construct a new immutable {@code NakshatraPadaResult} instance.
   * @param nak The value for the {@code nak} attribute
   * @param pada The value for the {@code pada} attribute
   * @return An immutable NakshatraPadaResult instance
   */
  public static ImmutableNakshatraPadaResult of(String nak, int pada) {
    return new ImmutableNakshatraPadaResult(nak, pada);
  }

  /**
   * Creates an immutable copy of a {@link NakshatraPadaResult} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable NakshatraPadaResult instance
   */
  public static ImmutableNakshatraPadaResult copyOf(NakshatraPadaResult instance) {
    // An existing instance is returned unchanged rather than copied, which is sound because it
    // cannot be modified.
    if (instance instanceof ImmutableNakshatraPadaResult) {
      return (ImmutableNakshatraPadaResult) instance;
    }
    return ImmutableNakshatraPadaResult.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableNakshatraPadaResult ImmutableNakshatraPadaResult}.
   * <pre>
   * ImmutableNakshatraPadaResult.builder()
   *    .nak(String) // required {@link NakshatraPadaResult#getNak() nak}
   *    .pada(int) // required {@link NakshatraPadaResult#getPada() pada}
   *    .build();
   * </pre>
   * @return A new ImmutableNakshatraPadaResult builder
   */
  public static ImmutableNakshatraPadaResult.Builder builder() {
    return new ImmutableNakshatraPadaResult.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableNakshatraPadaResult ImmutableNakshatraPadaResult}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_NAK = 0x1L;
    private static final long INIT_BIT_PADA = 0x2L;
    /**
     * One bit per required attribute, both set at the start; each setter clears its bit, and build
     * succeeds only when the value reaches zero.
     */
    private long initBits = 0x3L;

    private @Nullable String nak;
    private int pada;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code NakshatraPadaResult} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(NakshatraPadaResult instance) {
      // Fails fast on a null source; a null nak from the source is then rejected by the nak
      // setter.
      Objects.requireNonNull(instance, "instance");
      nak(instance.getNak());
      pada(instance.getPada());
      return this;
    }

    /**
     * Initializes the value for the {@link NakshatraPadaResult#getNak() nak} attribute.
     * @param nak The value for nak 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder nak(String nak) {
      this.nak = Objects.requireNonNull(nak, "nak");
      initBits &= ~INIT_BIT_NAK;
      return this;
    }

    /**
     * Initializes the value for the {@link NakshatraPadaResult#getPada() pada} attribute.
     * @param pada The value for pada 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder pada(int pada) {
      this.pada = pada;
      initBits &= ~INIT_BIT_PADA;
      return this;
    }

    /**
     * Builds a new {@link ImmutableNakshatraPadaResult ImmutableNakshatraPadaResult}.
     * @return An immutable instance of NakshatraPadaResult
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableNakshatraPadaResult build() {
      // A pada of zero is a valid value, so the builder cannot tell "unset" from the field itself;
      // only the cleared bit shows that pada was given.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // The original-instance argument is unused; this constructor skips the null check because
      // the init bits already guarantee nak was set through the null-checked setter.
      return new ImmutableNakshatraPadaResult(null, nak, pada);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Lists every attribute still unset, e.g. "[nak, pada]" when build is called on a fresh
      // builder.
      if ((initBits & INIT_BIT_NAK) != 0) attributes.add("nak");
      if ((initBits & INIT_BIT_PADA) != 0) attributes.add("pada");
      return "Cannot build NakshatraPadaResult, some of required attributes are not set " + attributes;
    }
  }
}
