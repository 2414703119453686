/*
 * Abstract value type pairing a card with its display target text and its state. builder() hands
 * out the package-private implementation's builder, so callers obtain instances only through the
 * setters and build().
 */
package app.threeds.ui;

import threeds.card.ThreeDsCard;

/**
 * View model for {@link ThreeDsCard}.
 */
public abstract class ThreeDsCardViewModel {

    /**
     * Each call returns a fresh builder; its build() throws IllegalStateException unless all three
     * setters were called.
     */
    public static ThreeDsCardViewModelBuilder builder() {
        return new ThreeDsCardViewModelImpl.ThreeDsCardViewModelBuilderImpl();
    }

    public abstract ThreeDsCard getThreeDsCard();

    public abstract String getTarget();

    public abstract ThreeDsCard.CardState getState();

    public abstract static class ThreeDsCardViewModelBuilder {

        public abstract ThreeDsCardViewModel build();

        public abstract ThreeDsCardViewModelBuilder setThreeDsCard(ThreeDsCard threeDsCard);

        public abstract ThreeDsCardViewModelBuilder setTarget(String target);

        public abstract ThreeDsCardViewModelBuilder setState(ThreeDsCard.CardState state);
    }
}
