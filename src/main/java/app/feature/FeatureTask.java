/*
 * Navigation step that, once created, looks up a certificate id and routes to it. The provider's
 * get runs through an action chain: on success the router goes to the id string, and on any error
 * it goes to an empty destination. Both outcomes go through execute, which supplies the router.
 */
package app.feature;

import app.errors2.ControlledException;
import app.navigation.Navigation;
import app.provider3.EmCertIdProvider;
import app.util.functional.ActionChain;

import app.certificate.EmCertId;

public class FeatureTask extends Navigation.BaseNavigator {


    private final EmCertIdProvider source;

    /**
     * Package-private, so code outside the package creates instances through of.
     */
    FeatureTask(final EmCertIdProvider source) {
        this.source = source;
    }

    public static FeatureTask of(final EmCertIdProvider certIdProvider) {
        return new FeatureTask(certIdProvider);
    }

    private static void applyValue(final EmCertId value, final Navigation.Router router) {
        router.navigateTo(value.getEmCertId());
    }

    /**
     * The env argument from the chain is ignored; only the fetched value is used.
     */
    private void onValue(final Void env, final EmCertId value) {
        execute(r -> applyValue(value, r));
    }

    private static void applyEmpty(final Navigation.Router router) {
        router.navigateTo("");
    }

    /**
     * The exception is dropped, so every failure looks the same to the router: an empty
     * destination.
     */
    private void onEmpty(final Void env, final ControlledException ex) {
        execute(r -> applyEmpty(r));
    }

    @Override
    protected void onCreated() {
        // The base onCreated runs before the lookup chain starts.
        super.onCreated();
        // Kept in a local so the chain's callbacks reach this instance's handlers.
        final FeatureTask that = this;
        ActionChain.fromCallable(source::get)
                   .onSuccess((v, value) -> that.onValue(v, value))
                   .onError((v, ex) -> that.onEmpty(v, ex))
                   .run();
    }
}
