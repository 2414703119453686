/*
 * Builds a Koin container by hand from Java. One module supplies an AuthenticationEvents
 * singleton, the module from createCoreModule is loaded beside it, and LogoutViewModel is resolved
 * twice from the root scope. Getting two distinct objects shows that the core module does not keep
 * a single instance of it.
 */
package app.core;

import static org.junit.Assert.assertNotSame;

import app.logout.AuthenticationEvents;
import app.viewmodel.LogoutViewModel;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

import org.junit.Test;
import org.koin.core.Koin;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;

/** The core module gives a fresh LogoutViewModel, made with the app's AuthenticationEvents, on each request. */
public class CoreModuleTest {

    @Test
    public void logoutViewModelIsMadeAnewForEachRequest() {
        // An inert AuthenticationEvents whose only job is to exist, so that the view model's
        // dependency resolves.
        AuthenticationEvents events = new AuthenticationEvents() {
            @Override public void addAction(LogoutAction action) { }
            @Override public void setRemoteLogout(LogoutListener remoteLogout) { }
            @Override public void logout() { }
        };
        Module app = new Module(false);
        // Registered in the root scope under its Kotlin class with no qualifier and
        // Kind.Singleton, and the lambda always returns the same events object.
        app.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(
                ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(AuthenticationEvents.class), null,
                (scope, params) -> events, Kind.Singleton, CollectionsKt.emptyList())));
        Koin koin = new Koin();
        // Overriding is allowed and eager creation is off, so nothing is built until the get calls
        // below.
        koin.loadModules(List.of(app, CoreModuleKt.createCoreModule()), true, false);

        Object first = koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(LogoutViewModel.class), null, null);
        Object second = koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(LogoutViewModel.class), null, null);
        // assertNotSame compares references, so a shared instance would fail here even if equals
        // were overridden.
        assertNotSame(first, second);
    }
}
