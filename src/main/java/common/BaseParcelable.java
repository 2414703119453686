/*
 * Abstract base that adds nothing to Parcelable; subclasses implement the whole contract.
 */
package common;

import android.os.Parcelable;

public abstract class BaseParcelable implements Parcelable {

}
