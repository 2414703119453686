package app.jalberex;

import com.albedor.tpmw.authentication.app.R;

import java.util.Objects;

import text.StringConfig;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Set of base configuration parameters for the {@link JalbeRexActivity}.
 */

public final class JalbeRexActivityConfig {

  /**
   * Title shown in the info view.
   */
  private final StringConfig title;

  /**
   * Description shown in the info view.
   */
  private final StringConfig description;

  /**
   * Icon displayed in the info view.
   */
  private final int logo;

  /**
   * Title of the primary button displayed in the info view.
   */
  private final StringConfig primaryButtonTitle;

  /**
   * Title of the secondary button displayed in the info view.
   */
  private final StringConfig secondaryButtonTitle;

  /**
   * Application Id used in Terminating the application.
   */
  private final String applicationId;

  /**
   * Constructor for JalbeRexActivityConfig.
   *
   * @param title the title of the info screen
   * @param description the description of the info screen
   * @param logo the logo of the info screen
   * @param primaryButtonTitle the title of the primary button
   * @param secondaryButtonTitle the title of the secondary button
   * @param applicationId the id of the application used when terminating it
   */
  public JalbeRexActivityConfig(
      StringConfig title,
      StringConfig description,
      int logo,
      StringConfig primaryButtonTitle,
      StringConfig secondaryButtonTitle,
      String applicationId) {
    // All text fields and the application id are mandatory and fail fast with the field name; the
    // logo is an int resource and is not checked.
    this.title = Objects.requireNonNull(title, "title");
    this.description = Objects.requireNonNull(description, "description");
    this.logo = logo;
    this.primaryButtonTitle = Objects.requireNonNull(primaryButtonTitle, "primaryButtonTitle");
    this.secondaryButtonTitle =
        Objects.requireNonNull(secondaryButtonTitle, "secondaryButtonTitle");
    this.applicationId = Objects.requireNonNull(applicationId, "applicationId");
  }

  /**
   * Constructor for JalbeRexActivityConfig with default arguments.
   *
   * @param title the title of the info screen
   * @param description the description of the info screen
   * @param logo the logo of the info screen
   * @param primaryButtonTitle the title of the primary button
   * @param secondaryButtonTitle the title of the secondary button
   * @param applicationId the id of the application used when terminating it
   * @param mask bit mask of the arguments replaced by their defaults; bit 4 selects the default
   *     logo
   * @param constructorMarker unused marker
   */
  public JalbeRexActivityConfig(
      StringConfig title,
      StringConfig description,
      int logo,
      StringConfig primaryButtonTitle,
      StringConfig secondaryButtonTitle,
      String applicationId,
      int mask,
      DefaultConstructorMarker constructorMarker) {
    // Only bit 4 of the mask is honoured: when set, the passed logo is ignored and the bundled
    // default drawable is used; all other arguments are taken as given.
    this(
        title,
        description,
        (mask & 4) != 0 ? R.drawable.tpmw_img_logo : logo,
        primaryButtonTitle,
        secondaryButtonTitle,
        applicationId);
  }

  public String getApplicationId() {
    return this.applicationId;
  }

  public StringConfig getDescription() {
    return this.description;
  }

  public int getLogo() {
    return this.logo;
  }

  public StringConfig getPrimaryButtonTitle() {
    return this.primaryButtonTitle;
  }

  public StringConfig getSecondaryButtonTitle() {
    return this.secondaryButtonTitle;
  }

  /**
   * Compares every field, including the logo resource id, so two configs that differ only in the
   * logo are not equal.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof JalbeRexActivityConfig)) {
      return false;
    } else {
      JalbeRexActivityConfig that =
          (JalbeRexActivityConfig) other;
      if (!Objects.equals(this.title, that.title)) {
        return false;
      } else if (!Objects.equals(this.description, that.description)) {
        return false;
      } else if (this.logo != that.logo) {
        return false;
      } else if (!Objects.equals(this.primaryButtonTitle, that.primaryButtonTitle)) {
        return false;
      } else if (!Objects.equals(this.secondaryButtonTitle, that.secondaryButtonTitle)) {
        return false;
      } else {
        return Objects.equals(this.applicationId, that.applicationId);
      }
    }
  }

  public StringConfig getTitle() {
    return this.title;
  }

  /**
   * Combines the same six fields as equals in the same order with factor 31, keeping equal configs
   * at equal hash codes; nulls are impossible because the main constructor rejects them.
   */
  public int hashCode() {
    int result = this.title.hashCode() * 31 + this.description.hashCode();
    result = (result * 31 + Integer.hashCode(this.logo)) * 31 + this.primaryButtonTitle.hashCode();
    result = result * 31 + this.secondaryButtonTitle.hashCode();
    return result * 31 + this.applicationId.hashCode();
  }

  /**
   * Includes the application id, so logging this prints it in plain form.
   */
  public String toString() {
    StringConfig titleValue = this.title;
    StringConfig descriptionValue = this.description;
    int logoValue = this.logo;
    StringConfig primaryButtonTitleValue = this.primaryButtonTitle;
    StringConfig secondaryButtonTitleValue = this.secondaryButtonTitle;
    return "JalbeRexActivityConfig(title="
        + titleValue
        + ", description="
        + descriptionValue
        + ", logo="
        + logoValue
        + ", primaryButtonTitle="
        + primaryButtonTitleValue
        + ", secondaryButtonTitle="
        + secondaryButtonTitleValue
        + ", applicationId="
        + this.applicationId
        + ")";
  }
}
