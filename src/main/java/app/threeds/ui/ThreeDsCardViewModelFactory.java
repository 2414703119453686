/*
 * Turns a ThreeDsCard into its view model, putting a localized placeholder string in place of the
 * target when the card has none.
 */
package app.threeds.ui;

import android.content.Context;

import com.google.common.base.Optional;
import com.albedor.tpmw.core.app.presentation.R;

import threeds.card.ThreeDsCard;

/**
 * Maps {@link ThreeDsCard} to {@link ThreeDsCardViewModel}.
 */
public class ThreeDsCardViewModelFactory {

    private final Context context;

    public ThreeDsCardViewModelFactory(Context context) {
        this.context = context;
    }

    /**
     * Guava's Optional.or returns the present value, otherwise the fallback; the resource string
     * is looked up on every call, even when a target is present, because the argument is evaluated
     * first.
     */
    private String getTargetOrUnknown(Optional<String> targetOpt) {
        return targetOpt.or(context.getString(R.string.threeDsRegistration_cardSettings_stateTargetUnknown));
    }

    public ThreeDsCardViewModel createViewModel(ThreeDsCard threeDsCard) {
        return ThreeDsCardViewModel.builder()
                .setThreeDsCard(threeDsCard)
                .setTarget(getTargetOrUnknown(threeDsCard.getTarget()))
                .setState(threeDsCard.getState())
                .build();
    }
}
