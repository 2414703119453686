/*
 * Keeps only the libraries whose class name can be found through the class loader of the app's own
 * package context. It is used through a single shared instance.
 */
package app.library;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import entity.Library;

public final class InstalledLibraryFilter {

    public static final InstalledLibraryFilter instance = new InstalledLibraryFilter();

    private InstalledLibraryFilter() {
    }

    public final List filterInstalled(Context context, List libraries) {
        ArrayList installed = new ArrayList<>();
        for (Library library : (List<Library>) libraries) {
            // Entries with an empty class name are dropped without any lookup.
            if (library.getClassName().length() > 0) {
                boolean loadable = true;
                try {
                    // Passing false loads the class without running its static initializers. A
                    // package that cannot be resolved counts as not installed, the same as a
                    // missing class.
                    Class.forName(library.getClassName(), false, context.createPackageContext(context.getPackageName(), Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY).getClassLoader());
                } catch (ClassNotFoundException | PackageManager.NameNotFoundException e) {
                    loadable = false;
                }
                if (loadable) {
                    installed.add(library);
                }
            }
        }
        return installed;
    }
}
