/*
 * Public face of title-and-content FAQ items. builder() hands out ExpandableFaqItem.Builder, whose
 * build() returns a parcelable item.
 */
package faq2;

abstract public class TextFaqItem implements ParcelableFaqItem {

  abstract public String getContent();

  abstract public String getTitle();

  public static Builder builder(){
    return new ExpandableFaqItem.Builder();
  }

  static public abstract class Builder {
    public abstract Builder setTitle(String title);

    public abstract Builder setContent(String content);

    public abstract TextFaqItem build();
  }
}
