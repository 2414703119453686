package androidx.databinding;

import android.view.View;

import com.fensatia.authapp.sparkasse.R;

import app.ui.binding3.CardSettingsBindingImpl;
import app.ui.binding3.DocumentSigningBindingImpl;
import app.ui.binding3.UpdateTitleBindingImpl;
import app.ui.binding3.RegisteredCardsBinding;

/**
 * What the data-binding compiler generates for the app (DataBindingUtil creates it): the binding
 * class of each data-binding layout, here those of the screens in the build.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.fragment_document_signing) {
            return new DocumentSigningBindingImpl(component, view);
        }
        if (layoutId == R.layout.document_signing_header) {
            return new UpdateTitleBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_sid_card_details) {
            return new CardSettingsBindingImpl(component, view);
        }
        if (layoutId == R.layout.registered_cards_activity) {
            return new RegisteredCardsBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
