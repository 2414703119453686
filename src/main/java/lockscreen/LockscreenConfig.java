package lockscreen;

/**
 * Type under which the auth module hands out the lockscreen configuration
 * (AuthModule.lockscreenConfig); no members are called through it.
 */
public interface LockscreenConfig {
}
