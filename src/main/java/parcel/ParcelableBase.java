package parcel;

import android.os.Parcelable;

/** Base class for types implementing {@link Parcelable}. */
public abstract class ParcelableBase implements Parcelable {}
