package app.lockscreen2;

/**
 * Optional provider of the lockscreen step's payload that AuthModule.Dependencies takes
 * (lockscreenPayloadProvider); no members are called.
 */
public interface EmCertInterceptor {
}
