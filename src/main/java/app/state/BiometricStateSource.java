/*
 * Exposes the device's biometric state through StateHolder by forwarding each request to a
 * BiometricStateProvider, which is wired to the platform BiometricManager and a new
 * BiometricStatusMapper.
 */
package app.state;

import android.content.Context;

import androidx.biometric.BiometricManager;

public final class BiometricStateSource implements StateHolder {

    public BiometricStateSource(Context context) {
        // Each source built from a Context gets its own provider, so the cached state is not
        // shared between sources.
        this(
            new BiometricStateProvider(BiometricManager.from(context), new BiometricStatusMapper()),
            new ContextHolder(context)
        );
    }

    private BiometricStateSource(
        BiometricStateProvider stateProvider,
        ContextHolder contextHolder
    ) {
        this.stateProvider = stateProvider;
        this.contextHolder = contextHolder;
    }

    @Override
    public BiometricState getState() {
        return stateProvider.getState();
    }

    private final BiometricStateProvider stateProvider;
    private final ContextHolder contextHolder;
}
