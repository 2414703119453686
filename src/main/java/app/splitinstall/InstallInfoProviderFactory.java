/*
 * Builds a new InstallInfoProvider on every a() call from the Context the wrapped provider
 * returns; a non-Context result fails the cast.
 */
package app.splitinstall;

import android.content.Context;

import com.google.android.play.core.internal.o0_2;

public final class InstallInfoProviderFactory  implements o0_2 {

    private final o0_2 provider;

    public InstallInfoProviderFactory(o0_2 provider) {
        this.provider = provider;
    }

    @Override
    public final Object a() {
        return new InstallInfoProvider((Context) provider.a());
    }
}
