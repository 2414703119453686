/*
 * Exposes an error's code and message as a value that can be passed through a Parcel.
 */
package com.albedor.tpmw.core.app.presentation.error;

import android.os.Parcelable;

public abstract class ParcelableTpmwError implements Parcelable {

  public abstract int getCode();

  public abstract String getMessage();
}
