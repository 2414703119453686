package com.fensatia.sdk.authapp.ui.fragment;

import android.support.v4.app.Fragment;

/**
 * The app's fragments on its main screen.
 */
public abstract class BaseFragment extends Fragment {
}
