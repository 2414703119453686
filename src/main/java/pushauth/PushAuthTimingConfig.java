package pushauth;

/**
 * Optional timing of the push authentication that AuthModule.Dependencies takes
 * (pushAuthTimingConfig); no members are called.
 */
public interface PushAuthTimingConfig {
}
