/*
 * Immutable implementation of the card view model, created only through its nested builder, which
 * rejects null in each setter and reports every missing property at build time. Because no field
 * can be null, equals, hashCode and toString call the fields' methods directly. equals compares
 * against any ThreeDsCardViewModel through its getters, and hashCode mixes the same three fields.
 */
package app.threeds.ui;

import threeds.card.ThreeDsCard;

final class ThreeDsCardViewModelImpl extends ThreeDsCardViewModel {

  private final ThreeDsCard threeDsCard;
  private final String target;
  private final ThreeDsCard.CardState state;

  /**
   * Private, so the nested builder is the only creator, and it passes only non-null values.
   */
  private ThreeDsCardViewModelImpl(
      ThreeDsCard threeDsCard, String target, ThreeDsCard.CardState state) {
    this.threeDsCard = threeDsCard;
    this.target = target;
    this.state = state;
  }

  @Override
  public ThreeDsCard.CardState getState() {
    return state;
  }

  @Override
  public String getTarget() {
    return target;
  }

  @Override
  public ThreeDsCard getThreeDsCard() {
    return threeDsCard;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Reads the other object through its getters, so an instance of a different
    // ThreeDsCardViewModel subclass with equal card, target and state also compares equal.
    if (o instanceof ThreeDsCardViewModel) {
      ThreeDsCardViewModel that = (ThreeDsCardViewModel) o;
      return (this.threeDsCard.equals(that.getThreeDsCard()))
              && (this.target.equals(that.getTarget()))
              && (this.state.equals(that.getState()));
    }
    return false;
  }

  /**
   * Per field, multiply by 1000003 and then XOR in that field's hash: h = 1000003 ^ card hash,
   * then h * 1000003 ^ target hash, then the same for state, with int overflow simply wrapping.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= threeDsCard.hashCode();
    h$ *= 1000003;
    h$ ^= target.hashCode();
    h$ *= 1000003;
    h$ ^= state.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "ThreeDsCardViewModel{"
        + "threeDsCard="
        + threeDsCard
        + ", "
        + "target="
        + target
        + ", "
        + "state="
        + state
        + "}";
  }

  static final class ThreeDsCardViewModelBuilderImpl extends ThreeDsCardViewModelBuilder {

    private ThreeDsCard threeDsCard;
    private String target;
    private ThreeDsCard.CardState state;

    @Override
    public ThreeDsCardViewModel build() {
      // Fast path when all three are set; otherwise every unset name is collected, so with only
      // the card set the message reads "Missing required properties: target state".
      if (threeDsCard != null && target != null && state != null) {
        return new ThreeDsCardViewModelImpl(threeDsCard, target, state);
      }
      StringBuilder missing = new StringBuilder();
      if (threeDsCard == null) {
        missing.append(" threeDsCard");
      }
      if (target == null) {
        missing.append(" target");
      }
      if (state == null) {
        missing.append(" state");
      }
      throw new IllegalStateException("Missing required properties:" + missing);
    }

    @Override
    public ThreeDsCardViewModelBuilder setState(ThreeDsCard.CardState state) {
      // Null is rejected right here, so build() can find state null only when this setter was
      // never called.
      if (state == null) {
        throw new NullPointerException("Null state");
      }
      this.state = state;
      return this;
    }

    @Override
    public ThreeDsCardViewModelBuilder setTarget(String target) {
      if (target == null) {
        throw new NullPointerException("Null target");
      }
      this.target = target;
      return this;
    }

    @Override
    public ThreeDsCardViewModelBuilder setThreeDsCard(ThreeDsCard threeDsCard) {
      if (threeDsCard == null) {
        throw new NullPointerException("Null threeDsCard");
      }
      this.threeDsCard = threeDsCard;
      return this;
    }
  }
}
