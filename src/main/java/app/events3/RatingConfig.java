/*
 * Holds rating settings: an on/off switch, a daytime window given by start and end values, and a
 * user score threshold. RatingConfigSource builds it either from JSON with Gson or through the
 * defaults constructor.
 */
package app.events3;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RatingConfig {

    private final boolean active;
    private final int activeDayTimeStart;
    private final int activeDayTimeEnd;
    private final int userScoreThreshold;
    /** The id of the feature the rating belongs to, as the dynamic configuration names it; null without one. */
    private String id;

    public RatingConfig(boolean active, int activeDayTimeStart, int activeDayTimeEnd, int userScoreThreshold) {
        this.active = active;
        this.activeDayTimeStart = activeDayTimeStart;
        this.activeDayTimeEnd = activeDayTimeEnd;
        this.userScoreThreshold = userScoreThreshold;
    }

    /**
     * In this defaults constructor, each set bit in mask replaces one argument. Bit 1 replaces
     * active with false; bits 2, 4 and 8 replace start, end and threshold with -1 each. Example:
     * mask 15 ignores all four passed values and yields false, -1, -1, -1, as RatingConfigSource's
     * fallback does.
     */
    public RatingConfig(boolean active, int activeDayTimeStart, int activeDayTimeEnd, int userScoreThreshold, int mask, DefaultConstructorMarker DefaultConstructorMarker) {
        this((mask & 1) != 0 ? false : active, (mask & 2) != 0 ? -1 : activeDayTimeStart, (mask & 4) != 0 ? -1 : activeDayTimeEnd, (mask & 8) != 0 ? -1 : userScoreThreshold);
    }

    public final boolean isActive() {
        return active;
    }

    public final int getActiveDayTimeEnd() {
        return activeDayTimeEnd;
    }

    public final int getActiveDayTimeStart() {
        return activeDayTimeStart;
    }

    public final int getUserScoreThreshold() {
        return userScoreThreshold;
    }

    public final String getId() {
        return id;
    }

    /**
     * Equality covers the four settings (not the id) and matches hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RatingConfig)) return false;

        RatingConfig other = (RatingConfig) o;

        if (active != other.active) return false;
        if (activeDayTimeStart != other.activeDayTimeStart) return false;
        if (activeDayTimeEnd != other.activeDayTimeEnd) return false;
        return userScoreThreshold == other.userScoreThreshold;
    }

    @Override
    public int hashCode() {
        // Example: active true with all three ints 0 gives 1, then 31, 961 and finally 29791.
        int result = (active ? 1 : 0);
        result = 31 * result + Integer.hashCode(activeDayTimeStart);
        result = 31 * result + Integer.hashCode(activeDayTimeEnd);
        result = 31 * result + Integer.hashCode(userScoreThreshold);
        return result;
    }

    @Override
    public String toString() {
        // The output lists the four settings in field order and leaves out id.
        return "DynamicValmeVoConfig(active=" + active +
                ", activeDayTimeStart=" + activeDayTimeStart +
                ", activeDayTimeEnd=" + activeDayTimeEnd +
                ", userScoreThreshold=" + userScoreThreshold +
                ")";
    }
}
