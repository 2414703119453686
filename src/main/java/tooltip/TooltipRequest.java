/*
 * Holds a message with a type and a title. The constructor is private, so a request is made only
 * through the three factories, one per type.
 */
package tooltip;

/**
 * A short message shown on top of the current screen, styled by its type.
 */
public final class TooltipRequest {

    /**
     * The three styles a tooltip can take, each with exactly one factory below.
     */
    public enum Type {
        INFO,
        POSITIVE,
        NEGATIVE
    }

    private final Type type;
    private final String title;

    private TooltipRequest(Type type, String title) {
        this.type = type;
        this.title = title;
    }

    public static TooltipRequest info(String title) {
        return new TooltipRequest(Type.INFO, title);
    }

    public static TooltipRequest positive(String title) {
        return new TooltipRequest(Type.POSITIVE, title);
    }

    public static TooltipRequest negative(String title) {
        return new TooltipRequest(Type.NEGATIVE, title);
    }

    public Type getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }
}
