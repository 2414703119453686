package com.albedor.tpmw.core.app.presentation.pin.config;

import android.os.Parcelable;

import i.a.a.c.f_2;
import i.a.a.c.g_2;

/** Represents the length constraints for a text input. */
public abstract class TextLengthConstraints implements Parcelable {

  public abstract int getMinLength();

  public abstract int getMaxLength();

  private static TextLengthConstraints create(int minLength, int maxLength) {
    // Rejects ranges below one character or with max under min, for example exactly(0) or a min of
    // 4 with a max of 3.
    g_2.d(minLength >= 1 && maxLength >= minLength,
        "Invalid text length range: minLength -> [%s], maxLength -> [%s]",
        minLength, maxLength);
    return new AutoValue_TextLengthConstraints(minLength, maxLength);
  }

  /** Creates text length constraints with an exact length. */
  public static TextLengthConstraints exactly(int length) {
    return create(length, length);
  }

  /** Creates text length constraints with an upper length bound. */
  public static TextLengthConstraints atMost(int maxLength) {
    // The lower bound is always 1, so an empty text is never valid.
    return create(1, maxLength);
  }

  /** Creates text length constraints with which accepts any length. */
  public static TextLengthConstraints anyLength() {
    // Integer.MAX_VALUE serves as the upper bound, so any non-empty text passes.
    return create(1, Integer.MAX_VALUE);
  }

  /** Returns true if the string is valid for these constraints. */
  public boolean isValid(String text) {
    if (f_2.f(text)) {
      return false;
    } else {
      int length = text.length();
      // Both bounds are inclusive; with exactly(4), only 4-character text passes.
      return length >= getMinLength() && length <= getMaxLength();
    }
  }
}
