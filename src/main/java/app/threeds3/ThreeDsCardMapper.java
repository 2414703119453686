/*
 * Translates between the stored ThreeDsCardRecord, whose card state is a plain string, and the
 * domain types. toModel turns an optional record into an optional ThreeDsCard, and toEntity builds
 * a new record from a backend CardRegistrationState. The two private helpers map state names in
 * each direction, so a state survives a store-and-load round trip only if its name appears in both
 * switches. An unknown value in either direction raises ControlledException.
 */
package app.threeds3;

import com.google.common.base.Optional;

import app.error2.ThreeDsError;
import app.errors2.ControlledException;
import registration.CardRegistrationState;
import registration.RegistrationState;
import threeds.card.ThreeDsCard;

/**
 * Converts entity from and to model classes.
 */
abstract class ThreeDsCardMapper {

    /**
     * An absent record yields absent without calling the parser. A present record is copied field
     * by field, and the whole call throws if its state string is not one of the names
     * parseCardState knows.
     */
    static Optional<ThreeDsCard> toModel(Optional<ThreeDsCardRecord> entity) throws ControlledException {
        if (!entity.isPresent()) {
            return Optional.absent();
        }

        ThreeDsCardRecord threeDsCardEntity = entity.get();

        // target and authMethod are nullable columns, so fromNullable turns a stored null into
        // absent instead of failing.
        ThreeDsCard.ThreeDsCardBuilder cardModelBuilder = ThreeDsCard.builder()
                .setCardId(threeDsCardEntity.getCardId())
                .setState(parseCardState(threeDsCardEntity.getState()))
                .setTarget(Optional.fromNullable((threeDsCardEntity.getTarget())))
                .setAuthMethod(Optional.fromNullable((threeDsCardEntity.getAuthMethod())));

        return Optional.of(cardModelBuilder.build());

    }

    private static ThreeDsCard.CardState parseCardState(String cardState) throws ControlledException {
        // The match is exact and case-sensitive. A string outside the eight listed names, such as
        // "registered_phone", falls to default and is reported as a session error. A null string
        // throws NullPointerException from the switch itself, before default is reached.
        switch (cardState) {
            case "NOT_REGISTERED":
                return ThreeDsCard.CardState.NOT_REGISTERED;
            case "REGISTERED_THIS_DEVICE":
                return ThreeDsCard.CardState.REGISTERED_THIS_DEVICE;
            case "REGISTERED_OTHER_DEVICE":
                return ThreeDsCard.CardState.REGISTERED_OTHER_DEVICE;
            case "REGISTERED_PHONE":
                return ThreeDsCard.CardState.REGISTERED_PHONE;
            case "REGISTERED_EMAIL":
                return ThreeDsCard.CardState.REGISTERED_EMAIL;
            case "LOCKED":
                return ThreeDsCard.CardState.LOCKED;
            case "INACTIVE":
                return ThreeDsCard.CardState.INACTIVE;
            case "DELETED":
                return ThreeDsCard.CardState.DELETED;
            default:
                throw ControlledException.builder(ThreeDsError.sessionError())
                        .setMessage("Error while mapping from entity to ThreeDsCardState.")
                        .build();
        }
    }

    private static String formatCardState(RegistrationState cardState) throws ControlledException {
        // Each RegistrationState constant is written under the same name that parseCardState reads
        // back. For example, REGISTERED_EMAIL is stored as "REGISTERED_EMAIL" and later parsed to
        // CardState.REGISTERED_EMAIL. A constant not listed here reaches default and is reported
        // as a device error rather than a session error.
        switch (cardState) {
            case NOT_REGISTERED:
                return "NOT_REGISTERED";
            case REGISTERED_THIS_DEVICE:
                return "REGISTERED_THIS_DEVICE";
            case REGISTERED_OTHER_DEVICE:
                return "REGISTERED_OTHER_DEVICE";
            case REGISTERED_PHONE:
                return "REGISTERED_PHONE";
            case REGISTERED_EMAIL:
                return "REGISTERED_EMAIL";
            case LOCKED:
                return "LOCKED";
            case INACTIVE:
                return "INACTIVE";
            case DELETED:
                return "DELETED";
            default:
                throw ControlledException.builder(ThreeDsError.deviceError())
                        .setMessage("Error while mapping 3DS response card state.")
                        .build();
        }
    }

    /**
     * Builds a fresh record that is not saved here; the caller persists it. If formatCardState
     * throws, the partly filled record is dropped. target and authMethod are copied as given,
     * including null.
     */
    static ThreeDsCardRecord toEntity(String cardId, CardRegistrationState cardState) throws ControlledException {
        ThreeDsCardRecord threeDsCardEntity = new ThreeDsCardRecord();

        threeDsCardEntity.setCardId(cardId);
        threeDsCardEntity.setState(formatCardState(cardState.getState()));
        threeDsCardEntity.setTarget(cardState.getTarget());
        threeDsCardEntity.setAuthMethod(cardState.getAuthMethod());

        return threeDsCardEntity;
    }

}
