package app.bridge2;

import app.errors2.ControlledException;

public interface SessionProvider {
    /**
     * Implementations decide how n affects the result, and failures surface as
     * ControlledException.
     */
    String transform(String s, int n) throws ControlledException;
}
