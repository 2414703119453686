/*
 * Declares a parcelable type whose subclasses supply a string value.
 */
package app.time;

import android.os.Parcelable;

@SuppressWarnings("checkstyle:MissingJavadocType")
public abstract class Label implements Parcelable {


    @SuppressWarnings("checkstyle:MissingJavadocMethod")
    public abstract String getValue();
}
