/*
 * Declares one check: whether every permission in a list is granted.
 */
package app.permission;

import java.util.List;

public interface PermissionChecker {

    boolean areAllGranted(List<String> permissions);
}
