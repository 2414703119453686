/*
 * Immutable option holding a key, a title and an optional description, with value equality and
 * hashing over all three fields.
 */
package selection;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MwsOption {
  @Nullable private final String description;
  @NotNull private final String key;
  @NotNull private final String title;
  
  public MwsOption(@NotNull String key, @NotNull String title, @Nullable String description) {
    this.key = key;
    this.title = title;
    this.description = description;
  }
  
  public final String getDescription() { return description; }
  public final String getKey() { return key; }
  public final String getTitle() { return title; }
  
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof MwsOption)) {
      return false;
    }
    MwsOption other = (MwsOption) object;
    // Objects.equals lets a null description match another null description.
    if (!Objects.equals(description, other.description)) {
      return false;
    }
    if (!Objects.equals(key, other.key)) {
      return false;
    }
    if (!Objects.equals(title, other.title)) {
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode() {
    // Key and title are combined with a multiplier of 31 and the description adds 0 when null; a
    // null key or title would throw NullPointerException here.
    int result = key.hashCode();
    result = result * 31 + title.hashCode();
    result = result * 31 + (description == null ? 0 : description.hashCode());
    return result;
  }
  
  @Override
  public String toString() {
    return "MwsOption(key=" + key + ", title=" + title + ", description=" + description + ")";
  }
}
