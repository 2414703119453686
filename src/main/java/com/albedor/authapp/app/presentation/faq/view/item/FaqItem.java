package com.albedor.authapp.app.presentation.faq.view.item;

import android.os.Parcelable;

/**
 * Shared type so the two FAQ item kinds can sit in one parcelable list.
 */
public interface FaqItem extends Parcelable {
}
