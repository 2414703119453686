package androidx.databinding;

import android.view.View;

import app.ui.binding3.CardSettingsBindingImpl;
import app.ui.binding3.RegisteredCardsBinding;

import com.fensatia.authapp.sparkasse.R;

/**
 * The layout-to-binding map that DataBindingUtil loads; the data-binding compiler generates it in
 * an Android build. Maps the data-binding layouts of the screens in the build.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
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
