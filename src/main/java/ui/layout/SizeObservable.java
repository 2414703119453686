/*
 * Subject whose observers are of the nested SizeObserver type, which declares no methods.
 */
package ui.layout;

import observer.Subject;

public interface SizeObservable extends Subject<SizeObservable.SizeObserver> {

    interface SizeObserver {

    }
}
