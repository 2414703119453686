/*
 * Public face of title-and-intent FAQ items. builder() returns IntentFaqItem.Builder, whose
 * build() yields a ParcelableIntentFaqItem, so callers never name the package-private classes.
 */
package faq2;

import android.content.Intent;

abstract public class FaqItemBase implements ParcelableFaqItem {

  abstract public Intent getIntent();

  abstract public String getTitle();

  public static Builder builder(){
    return new IntentFaqItem.Builder();
  }

  static public abstract class Builder {
    public abstract Builder setTitle(String title);

    public abstract Builder setIntent(Intent intent);

    public abstract FaqItemBase build();
  }
}
