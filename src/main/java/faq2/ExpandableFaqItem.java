/*
 * Immutable title-and-content FAQ item whose two strings are both required. The nested Builder
 * gathers them and returns the parcelable subclass, and equality and hashing use only those two
 * strings.
 */
package faq2;

abstract class ExpandableFaqItem extends TextFaqItem {

  private final String content;
  private final String title;

  ExpandableFaqItem(String content, String title) {
    if (content == null) {
      throw new NullPointerException("Null content");
    }
    this.content = content;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
  }

  @Override
  public String getContent() {
    return content;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any TextFaqItem with equal content and title counts as equal, whatever its concrete class,
    // because the comparison goes through the getters.
    if (o instanceof TextFaqItem) {
      TextFaqItem other = (TextFaqItem) o;
      return content.equals(other.getContent()) && title.equals(other.getTitle());
    }
    return false;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public int hashCode() {
    // Mixes both string hashes so equal fields give equal hashes; the int multiply simply wraps on
    // overflow.
    return (content.hashCode() ^ 1000003) * 1000003 ^ title.hashCode();
  }

  @Override
  public String toString() {
    return "ExpandableFaqItem{content=" + content + ", title=" + title + "}";
  }

  static class Builder extends TextFaqItem.Builder {
    private String content;
    private String title;

    /**
     * Setters reject null at once, so a Builder field is null only when its setter was never
     * called.
     */
    @Override
    public TextFaqItem.Builder setTitle(String title) {
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }

    @Override
    public TextFaqItem.Builder setContent(String content) {
      if (content == null) {
        throw new NullPointerException("Null content");
      }
      this.content = content;
      return this;
    }

    @Override
    public TextFaqItem build() {
      if (content != null && title != null) {
        return new ParcelableExpandableFaqItem(content, title);
      }
      StringBuilder missing = new StringBuilder();
      if (content == null) {
        missing.append(" content");
      }
      if (title == null) {
        missing.append(" title");
      }
      // Lists every missing property; with neither set, the message reads "Missing required
      // properties: content title".
      throw new IllegalStateException("Missing required properties:" + missing);
    }

  }
}
