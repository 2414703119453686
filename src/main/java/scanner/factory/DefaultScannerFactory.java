/*
 * Returns a new ScannerHandler on each call, built with the context from
 * AppComponents.getInstance().
 */
package scanner.factory;

import app.bootstrap.AppComponents;

import callbacks4.Listener;

import scanning.ScannerHandler;

public abstract class DefaultScannerFactory {

    public static Listener.AbstractHandler createScanner() {
        return new ScannerHandler(AppComponents.getInstance().getContext());
    }

}
