/*
 * Builds a space-separated string of name/version entries. Libraries passed in at construction are
 * formatted once into baseHeader, while entries from HeartbeatRegistry are formatted again on
 * every getValue call and appended after a space. For example, libraries a/1 and b/2 plus one
 * registry entry c/3 give "a/1 b/2 c/3".
 */
package analytics.heartbeat;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

import java.util.Iterator;
import java.util.Set;

/**
 * Builds a value listing the registered library names and versions.
 */
public class LibraryVersionProvider implements AuthSession {

    private final String baseHeader;
    private final HeartbeatRegistry infoSource;

    LibraryVersionProvider(Set<HeartbeatInfo> libraries, HeartbeatRegistry source) {
        // Formatted once, so getValue returns the same prefix for the object's whole lifetime.
        this.baseHeader = formatEntries(libraries);
        this.infoSource = source;
    }

    public static Component component() {
        return Component.e(AuthSession.class)
                .b(Dependency.l(HeartbeatInfo.class))
                .e(cc -> createInstance(cc))
                .d();
    }

    private static AuthSession createInstance(ComponentContainer cc) {
        return new LibraryVersionProvider(cc.g(HeartbeatInfo.class), HeartbeatRegistry
                .getInstance()
        );
    }

    private static String formatEntries(Set<HeartbeatInfo> libraries) {
        StringBuilder sb = new StringBuilder();
        for (Iterator<HeartbeatInfo> it = libraries.iterator(); it.hasNext(); ) {
            HeartbeatInfo info = it.next();
            sb.append(info.getLibraryName())
                    .append('/')
                    .append(info.getVersion());
            // The separator goes only between entries, so there is no trailing space and an empty
            // set formats as an empty string.
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    @Override
    public String getValue() {
        if (infoSource.getEntries().isEmpty()) {
            return baseHeader;
        } else {
            return baseHeader + ' ' + formatEntries(infoSource.getEntries());
        }
    }
}
