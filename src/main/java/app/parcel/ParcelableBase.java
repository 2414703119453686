package app.parcel;

import android.os.Parcelable;

/** Abstrakte Basis für Parcelables. **/
public abstract class ParcelableBase implements Parcelable {

}
