package threeds.card;

import com.google.common.base.Optional;

/**
 * Class containing all necessary information about a card, such as its state and id.
 */
public abstract class ThreeDsCard {
  /**
   * Different states in the card activation flow.
   */
  public enum CardState {
    NOT_REGISTERED,
    REGISTERED_THIS_DEVICE,
    REGISTERED_OTHER_DEVICE,
    REGISTERED_PHONE,
    REGISTERED_EMAIL,
    LOCKED,
    INACTIVE,
    DELETED
  }

  public static ThreeDsCardBuilder builder() {
    return new ThreeDsCardImpl.ThreeDsCardImplBuilder();
  }

  public abstract String getCardId();

  public abstract CardState getState();

  public abstract Optional getTarget();

  public abstract Optional getAuthMethod();

  public abstract static class ThreeDsCardBuilder {
    public abstract ThreeDsCard build();

    public abstract ThreeDsCardBuilder setAuthMethod(Optional authMethod);

    public abstract ThreeDsCardBuilder setCardId(String cardId);

    public abstract ThreeDsCardBuilder setState(CardState state);

    public abstract ThreeDsCardBuilder setTarget(Optional target);
  }
}
