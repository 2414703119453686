/*
 * Parcelable marker shared by both FAQ item kinds; declares no methods of its own.
 */
package faq2;

import android.os.Parcelable;

public interface ParcelableFaqItem extends Parcelable {
}
