/*
 * Immutable TpmwText built only through its nested Builder. The builder rejects nulls in its
 * setters and refuses to build until value, style and color are all set. A bit flag tracks color
 * because an int field cannot show whether it was set. Equality and hashing use all three fields.
 */
package app.text;

final class TextValue extends TpmwText {
  private final String value;
  private final Style style;
  private final int color;

  private TextValue(
      String value,
      Style style,
      int color) {
    this.value = value;
    this.style = style;
    this.color = color;
  }

  @Override
  public int getColor() {
    return color;
  }

  @Override
  public Style getStyle() {
    return style;
  }

  @Override
  public String getValue() {
    return value;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any TpmwText with the same value, style and color is equal, not only another TextValue.
    if (o instanceof TpmwText) {
      TpmwText that = (TpmwText) o;
      return (this.value.equals(that.getValue()))
           && (this.style.equals(that.getStyle()))
           && (this.color == that.getColor());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiply-then-xor over the fields in the order value, style, color. Objects equal by these
    // fields therefore hash the same.
    int h = 1;
    h *= 1000003;
    h ^= this.value.hashCode();
    h *= 1000003;
    h ^= this.style.hashCode();
    h *= 1000003;
    h ^= this.color;
    return h;
  }

  @Override
  public String toString() {
    return "TpmwText{"
         + "value=" + value + ", "
         + "style=" + style + ", "
         + "color=" + color
        + "}";
  }

  static final class Builder extends TpmwText.Builder {
    private String value;
    private Style style;
    private int color;
    /**
     * Bit 0x1 is set by setColor, since a default color of 0 looks the same as an unset one.
     */
    private byte initBits;
    @Override
    public TpmwText build() {
      // For example, calling only setValue gives the message "Missing required properties: style
      // color".
      if (this.initBits == 0x1
          && this.value != null
          && this.style != null) {
        return new TextValue(
            this.value,
            this.style,
            this.color);
      }
      StringBuilder missing = new StringBuilder();
      if (value == null) {
        missing.append(" value");
      }
      if (style == null) {
        missing.append(" style");
      }
      if ((initBits & 0x1) == 0) {
        missing.append(" color");
      }
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    @Override
    public TpmwText.Builder setValue(String value) {
      // Nulls are rejected at set time, so a null field in build means the setter was never
      // called.
      if (value == null) {
        throw new NullPointerException("Null value");
      }
      this.value = value;
      return this;
    }
    @Override
    public TpmwText.Builder setStyle(Style style) {
      if (style == null) {
        throw new NullPointerException("Null style");
      }
      this.style = style;
      return this;
    }
    @Override
    public TpmwText.Builder setColor(int color) {
      this.color = color;
      this.initBits |= 0x1;
      return this;
    }
  }

}
