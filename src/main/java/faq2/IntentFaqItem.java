/*
 * Immutable title-and-intent FAQ item whose intent and title are both required. The nested Builder
 * gathers them and returns the parcelable subclass, and equality and hashing use only the intent
 * and title.
 */
package faq2;

import android.content.Intent;

abstract class IntentFaqItem extends FaqItemBase {

  private final Intent intent;
  private final String title;

  IntentFaqItem(Intent intent, String title) {
    if (intent == null) {
      throw new NullPointerException("Null intent");
    }
    this.intent = intent;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
  }

  @Override
  public Intent getIntent() {
    return intent;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FaqItemBase) {
      FaqItemBase other = (FaqItemBase) o;
      // Intent does not override equals, so items match only when they hold the same Intent
      // object. An item rebuilt from a parcel therefore does not equal the one that was written.
      return intent.equals(other.getIntent()) && title.equals(other.getTitle());
    }
    return false;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public int hashCode() {
    // Takes Intent's identity hash, in line with the identity-based equality above.
    return (intent.hashCode() ^ 1000003) * 1000003 ^ title.hashCode();
  }

  @Override
  public String toString() {
    return "IntentFaqItem{intent=" + intent + ", title=" + title + "}";
  }

  static class Builder extends FaqItemBase.Builder {
    private Intent intent;
    private String title;

    @Override
    public FaqItemBase.Builder setTitle(String title) {
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }

    @Override
    public FaqItemBase.Builder setIntent(Intent intent) {
      // Null is rejected at once, so build() can only find a field unset, never set to null.
      if (intent == null) {
        throw new NullPointerException("Null intent");
      }
      this.intent = intent;
      return this;
    }
    @Override
    public FaqItemBase build() {
      if (intent != null && title != null) {
        return new ParcelableIntentFaqItem(intent, title);
      }
      StringBuilder missing = new StringBuilder();
      if (intent == null) {
        missing.append(" intent");
      }
      if (title == null) {
        missing.append(" title");
      }
      // With only the intent set, the message reads "Missing required properties: title".
      throw new IllegalStateException("Missing required properties:" + missing);
    }
  }

}
