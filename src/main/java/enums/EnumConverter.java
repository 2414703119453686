package enums;

/**
 * Converts between an enum's constants and their names. Written from its callers
 * (PushConfig.PushService, OtpResult.Decision, DocumentFormat), which only create one.
 */
public interface EnumConverter<E extends Enum<E>> {
}
