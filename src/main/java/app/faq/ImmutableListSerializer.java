/*
 * Writes an ImmutableList to a Parcel as a plain list and reads it back into a new ImmutableList.
 */
package app.faq;

import android.os.Parcel;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import parcel.ParcelAdapter;

public final class ImmutableListSerializer implements ParcelAdapter {
    public final ImmutableList readItems(Parcel parcel) {
        // Elements are resolved with this class's class loader. A null result fails with
        // NullPointerException before any copying.
        ArrayList readArrayList = parcel.readArrayList(ImmutableListSerializer.class.getClassLoader());
        Objects.requireNonNull(readArrayList);
        return ImmutableList.copyOf((Collection) readArrayList);
    }

    public final void writeItems(ImmutableList item, Parcel parcel) {
        parcel.writeList(item);
    }
}
