/*
 * One stateless check that holds no fields, so a single instance can serve any number of inputs.
 */
package interactor;

/**
 * The rule of the range input mask (the core dependency gives it to RangeInputPresenter): a value
 * is accepted inside the range, both bounds included. Written from its callers.
 */
public class RangeInputInteractor {

    public boolean isInRange(double value, double minimum, double maximum) {
        // Inclusive on both ends: with minimum 1 and maximum 10, both 1 and 10 pass and 10.5
        // fails; a NaN value fails every comparison.
        return value >= minimum && value <= maximum;
    }
}
