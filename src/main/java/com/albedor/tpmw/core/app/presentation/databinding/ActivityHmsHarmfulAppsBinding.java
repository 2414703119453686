/*
 * Gives typed access to the views of the activity_hms_harmful_apps layout. inflate builds the
 * layout with no parent and hands its root to the private constructor. The constructor looks up
 * each child once by id and keeps it in a public final field. getRoot returns that root so the
 * activity can set it as its content.
 */
package com.albedor.tpmw.core.app.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.albedor.tpmw.core.app.presentation.R;

/**
 * Binds the HMS harmful apps screen (written from its caller, HmsHarmfulAppsActivity): title,
 * message, status, the list of harmful apps, the loading view and the two buttons.
 */
public final class ActivityHmsHarmfulAppsBinding implements ViewBinding {
    /**
     * The inflated root. Because inflate casts it, the layout's top element must be a
     * LinearLayout, or inflate throws ClassCastException.
     */
    private final LinearLayout rootView;

    public final TextView titleText;
    public final TextView messageText;
    public final TextView statusText;
    public final RecyclerView harmfulAppsList;
    public final View loadingView;
    public final Button enableAppsCheckButton;
    public final Button closeButton;

    private ActivityHmsHarmfulAppsBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // findViewById returns null for an id that is absent from the layout, so a missing view
        // leaves its field null instead of failing here.
        this.titleText = rootView.findViewById(R.id.titleText);
        this.messageText = rootView.findViewById(R.id.messageText);
        this.statusText = rootView.findViewById(R.id.statusText);
        this.harmfulAppsList = rootView.findViewById(R.id.harmfulAppsList);
        this.loadingView = rootView.findViewById(R.id.loadingView);
        this.enableAppsCheckButton = rootView.findViewById(R.id.enableAppsCheckButton);
        this.closeButton = rootView.findViewById(R.id.closeButton);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityHmsHarmfulAppsBinding inflate(LayoutInflater inflater) {
        return new ActivityHmsHarmfulAppsBinding((LinearLayout) inflater.inflate(R.layout.activity_hms_harmful_apps, null, false));
    }
}
