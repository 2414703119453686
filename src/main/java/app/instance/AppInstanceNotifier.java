/*
 * Broadcasts an app-instance change by invoking onChanged on the registered callbacks through the
 * inherited notifyObservers.
 */
package app.instance;

import observer.BaseSubject;

public final class AppInstanceNotifier extends BaseSubject<AppInstanceListener.AppInstanceChangeCallback>
        implements AppInstanceListener
{
    @Override
    public void notifyAppInstanceChanged() {
        notifyObservers(AppInstanceListener.AppInstanceChangeCallback::onChanged);
    }
}
