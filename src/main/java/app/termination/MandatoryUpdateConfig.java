/*
 * Immutable holder for the texts, logo resource and target application id shown by
 * BaseTerminationActivity. The second constructor takes a defaults mask and a Kotlin
 * DefaultConstructorMarker, which is the shape Kotlin uses for default arguments, and swaps in the
 * standard logo when the mask asks for it. equals compares all five fields while tolerating nulls;
 * hashCode and toString cover the same fields.
 */
package app.termination;

import com.albedor.tpmw.authentication.app.R;

import java.util.Objects;

import text.StringConfig;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MandatoryUpdateConfig {
   private final StringConfig title;
   private final StringConfig description;
   private final int logo;
   private final StringConfig buttonTitle;
   private final String applicationId;

   /**
    * The fields are stored as given, with no null checks.
    */
   public MandatoryUpdateConfig(StringConfig title, StringConfig description, int logo, StringConfig buttonTitle, String applicationId) {
      this.title = title;
      this.description = description;
      this.logo = logo;
      this.buttonTitle = buttonTitle;
      this.applicationId = applicationId;
   }

   // Falls back to the default logo when bit 4 of defaultsMask is set.
   public MandatoryUpdateConfig(StringConfig title, StringConfig description, int logo, StringConfig buttonTitle, String applicationId, int defaultsMask, DefaultConstructorMarker marker) {
      // Only the logo has a default. For example, a mask of 4 or 5 ignores the logo argument and
      // uses R.drawable.tpmw_img_logo, while a mask of 3 keeps the given logo.
      this(title, description, (defaultsMask & 4) != 0 ? R.drawable.tpmw_img_logo : logo, buttonTitle, applicationId);
   }

   public final StringConfig getTitle() {
      return this.title;
   }

   public final StringConfig getDescription() {
      return this.description;
   }

   public final int getLogo() {
      return this.logo;
   }

   public final StringConfig getButtonTitle() {
      return this.buttonTitle;
   }

   public final String getApplicationId() {
      return this.applicationId;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof MandatoryUpdateConfig)) {
         return false;
      }
      MandatoryUpdateConfig other = (MandatoryUpdateConfig) o;
      // Objects.equals lets two configs with null fields in the same places compare equal.
      if (!Objects.equals(this.title, other.title)) {
         return false;
      }
      if (!Objects.equals(this.description, other.description)) {
         return false;
      }
      if (this.logo != other.logo) {
         return false;
      }
      if (!Objects.equals(this.buttonTitle, other.buttonTitle)) {
         return false;
      }
      return Objects.equals(this.applicationId, other.applicationId);
   }

   @Override
   public int hashCode() {
      // Calls hashCode on each reference field directly, so it throws NullPointerException if any
      // of them is null.
      return (((this.title.hashCode() * 31 + this.description.hashCode()) * 31 + Integer.hashCode(this.logo)) * 31
            + this.buttonTitle.hashCode()) * 31 + this.applicationId.hashCode();
   }

   @Override
   public String toString() {
      // Labels the object MandatoryUpdateActivityConfig, so logs show that name rather than the
      // class name.
      return "MandatoryUpdateActivityConfig(title=" + this.title + ", description=" + this.description + ", logo="
            + this.logo + ", buttonTitle=" + this.buttonTitle + ", applicationId=" + this.applicationId + ")";
   }
}
