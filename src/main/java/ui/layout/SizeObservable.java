package ui.layout;

import observer.Subject;

public interface SizeObservable extends Subject<SizeObserver> {

    interface SizeObserver {

    }
}
