/*
 * Holds the system KeyguardManager. create looks it up from a Context through getSystemService and
 * casts it; the package-private constructor lets other packages obtain an instance only through
 * create.
 */
package device2;

import android.app.KeyguardManager;
import android.content.Context;

public class KeyguardProvider implements KeyguardState {

    private KeyguardManager keyguardManager;

    KeyguardProvider(KeyguardManager keyguardManager) {
        this.keyguardManager = keyguardManager;
    }

    public static KeyguardState create(Context context) {
        final KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return new KeyguardProvider(keyguardManager);
    }
}
