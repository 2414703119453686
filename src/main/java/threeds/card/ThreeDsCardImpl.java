/*
 * Immutable card value built by ThreeDsCardImplBuilder, which requires a card id and a state and
 * defaults the target and auth method to Optional.absent(). equals and hashCode cover all four
 * fields and compare against any ThreeDsCard through its getters, so equal cards hash alike.
 */
package threeds.card;

import com.google.common.base.Optional;

final class ThreeDsCardImpl extends ThreeDsCard {
  private final String cardId;
  private final ThreeDsCard.CardState state;
  /**
   * Raw Optional: the element type is not checked here, and equals relies on the contained values'
   * own equals.
   */
  private final Optional target;
  private final Optional authMethod;

  private ThreeDsCardImpl(
      String cardId,
      ThreeDsCard.CardState state,
      Optional target,
      Optional authMethod) {
    this.cardId = cardId;
    this.state = state;
    this.target = target;
    this.authMethod = authMethod;
  }

  @Override
  public Optional getAuthMethod() {
    return authMethod;
  }

  @Override
  public String getCardId() {
    return cardId;
  }

  @Override
  public ThreeDsCard.CardState getState() {
    return state;
  }

  @Override
  public Optional getTarget() {
    return target;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ThreeDsCard) {
      ThreeDsCard that = (ThreeDsCard) o;
      return (this.cardId.equals(that.getCardId()))
          && (this.state.equals(that.getState()))
          && (this.target.equals(that.getTarget()))
          && (this.authMethod.equals(that.getAuthMethod()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Multiply-then-xor folding over the four fields in equals order. None of them can be null,
    // because build and the setters reject null.
    h$ *= 1000003;
    h$ ^= cardId.hashCode();
    h$ *= 1000003;
    h$ ^= state.hashCode();
    h$ *= 1000003;
    h$ ^= target.hashCode();
    h$ *= 1000003;
    h$ ^= authMethod.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "ThreeDsCard{"
        + "cardId=" + cardId
        + ", state=" + state
        + ", target=" + target
        + ", authMethod=" + authMethod
        + "}";
  }

  static final class ThreeDsCardImplBuilder extends ThreeDsCard.ThreeDsCardBuilder {
    private String cardId;
    private CardState state;
    /**
     * These defaults make target and auth method optional; a card built without them holds
     * absent() and never null.
     */
    private Optional target = Optional.absent();
    private Optional authMethod = Optional.absent();

    @Override
    public ThreeDsCard.ThreeDsCardBuilder setAuthMethod(Optional authMethod) {
      if (authMethod == null) {
        throw new NullPointerException("Null authMethod");
      }
      this.authMethod = authMethod;
      return this;
    }

    @Override
    public ThreeDsCard build() {
      // Collects every missing name before throwing; with neither set, the message is "Missing
      // required properties: cardId state".
      String missing = "";
      if (cardId == null) {
        missing += " cardId";
      }
      if (state == null) {
        missing += " state";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new ThreeDsCardImpl(
          cardId,
          state,
          target,
          authMethod);
    }

    @Override
    public ThreeDsCard.ThreeDsCardBuilder setCardId(String cardId) {
      if (cardId == null) {
        throw new NullPointerException("Null cardId");
      }
      this.cardId = cardId;
      return this;
    }

    @Override
    public ThreeDsCard.ThreeDsCardBuilder setState(CardState state) {
      if (state == null) {
        throw new NullPointerException("Null state");
      }
      this.state = state;
      return this;
    }

    @Override
    public ThreeDsCard.ThreeDsCardBuilder setTarget(Optional target) {
      // Rejecting null keeps the non-null rule that equals and hashCode rely on; pass
      // Optional.absent() to clear a target.
      if (target == null) {
        throw new NullPointerException("Null target");
      }
      this.target = target;
      return this;
    }

  }

}
