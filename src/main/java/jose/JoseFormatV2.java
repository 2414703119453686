/*
 * Subclass that adds only its own create(); the header and payload come from the inherited
 * methods.
 */
package jose;

import crypto.jwe.JweSerializer;

/**
 * JOSE message format V2. Only its name and create() are in the tree (the core module's format
 * switch); nothing there tells how it differs from V1, so it writes the same header and payload.
 */
public final class JoseFormatV2 extends JoseFormatV1 {

    /**
     * Private, so create() is the only way to get an instance.
     */
    private JoseFormatV2() {
    }

    public static JweSerializer create() {
        return new JoseFormatV2();
    }
}
