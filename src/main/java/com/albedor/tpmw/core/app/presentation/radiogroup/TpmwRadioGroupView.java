/*
 * Shows a vertical list of radio buttons built from TpmwRadioItem objects, one row per item with
 * an info icon when the item has a tooltip. The buttons are not inside a RadioGroup, so single
 * selection is kept by hand: checking a button unchecks the others and then notifies the listener.
 * The button-to-item map is the state shared by setItems, selectItem, getCheckedItem and the check
 * callback.
 */
package com.albedor.tpmw.core.app.presentation.radiogroup;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.TooltipCompat;
import androidx.core.content.ContextCompat;

import com.google.common.base.Optional;
import app.ui.TpmwRadioItem;
import com.albedor.tpmw.core.app.presentation.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TpmwRadioGroupView extends LinearLayout {
  /**
   * HashMap has no order, so the loops below visit buttons in an order unrelated to their order on
   * screen.
   */
  private final Map<RadioButton, TpmwRadioItem> radioItemsByButton = new HashMap<>();
  private final int verticalPadding;
  private final int horizontalPadding;
  private OnItemCheckedListener listener;

  public TpmwRadioGroupView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TpmwRadioGroupView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    verticalPadding =
        getResources().getDimensionPixelSize(R.dimen.tpmw_radiobutton_vertical_padding);
    horizontalPadding =
        getResources().getDimensionPixelSize(R.dimen.tpmw_radiobutton_horizontal_padding);
    setOrientation(VERTICAL);
    setLayoutParams(
        new LinearLayout.LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
  }

  // creates a radio button with properties from the given {@code radioItem}
  private RadioButton createRadioButton(TpmwRadioItem radioItem) {
    RadioButton radioButton = new RadioButton(getContext());
    // Width 0 with weight 1 lets the button fill the row's free width and leaves the rest of the
    // row to the info icon.
    radioButton.setLayoutParams(
        new RadioGroup.LayoutParams(
            0, LayoutParams.WRAP_CONTENT, 1.0f));
    radioButton.setPadding(
        horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
    radioButton.setTextAppearance(R.style.Tpmw_TextAppearance_Body2);

    String title = radioItem.getTitle();
    if (!TextUtils.isEmpty(title)) {
      radioButton.setText(title);
    }

    // A fresh id per button lets setSingleCheck tell the checked button apart from the others.
    radioButton.setId(generateViewId());
    radioButton.setOnCheckedChangeListener(
        (buttonView, isChecked) -> onRadioChecked(radioButton, radioItem, buttonView, isChecked));
    return radioButton;
  }

  // a custom 'i' icon
  private ImageView createInfoIcon(String infoContent) {
    ImageView infoIcon = new ImageView(getContext());
    TooltipCompat.setTooltipText(infoIcon, infoContent);
    // A tap is forwarded as a long click, which shows the tooltip set above, so the description
    // appears on tap as well as on long press.
    infoIcon.setOnClickListener(View::performLongClick);
    infoIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.tpmw_ic_tooltip_info));
    return infoIcon;
  }

  // called when a radio button is checked
  private void onRadioChecked(
      RadioButton radioButton,
      TpmwRadioItem radioItem,
      CompoundButton buttonView,
      boolean isChecked) {
    // The unchecks made by setSingleCheck or selectItem re-enter here with isChecked false and are
    // ignored.
    if (isChecked) {
      setSingleCheck(radioButton.getId());
      if (listener != null) {
        listener.onItemChecked(radioItem);
      }
    }
  }

  // uncheck all other buttons
  private void setSingleCheck(int selectedRadioButtonId) {
    Set<RadioButton> radioButtons = radioItemsByButton.keySet();
    for (RadioButton radioButton : radioButtons) {
      if (radioButton.getId() != selectedRadioButtonId) {
        radioButton.setChecked(false);
      }
    }
  }

  /**
   * Selects the item with the same id as {@code item}.
   */
  public void selectItem(TpmwRadioItem item) {
    for (Map.Entry<RadioButton, TpmwRadioItem> entry : radioItemsByButton.entrySet()) {
      // Items match by getKey equality rather than identity. If nothing matches, every button ends
      // up unchecked, and a newly checked button notifies the listener through onRadioChecked.
      boolean isChecked = item.getKey().equals(entry.getValue().getKey());
      entry.getKey().setChecked(isChecked);
    }
  }

  /**
   * @return the selected item of this group or empty
   */
  public Optional<TpmwRadioItem> getCheckedItem() {
    // Returns the first checked button found in map order, or absent when none is checked,
    // including before setItems.
    for (Map.Entry<RadioButton, TpmwRadioItem> entry : radioItemsByButton.entrySet()) {
      if (entry.getKey().isChecked()) {
        return Optional.of(entry.getValue());
      }
    }
    return Optional.absent();
  }

  /**
   * Sets the desired set of items. This basically generates a radio button for each item and
   * adds it into this radio group. An item whose description is not empty will be additionally
   * rendered with an 'i' icon displaying the description when the icon is clicked or long pressed.
   */
  public void setItems(List<TpmwRadioItem> items) {

    // Clearing both the map and the child views means a repeat call replaces the items instead of
    // appending; the listener is kept.
    radioItemsByButton.clear();
    removeAllViews();

    for (TpmwRadioItem radioItem : items) {
      LinearLayout linearLayout = new LinearLayout(getContext());
      linearLayout.setLayoutParams(
          new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
      linearLayout.setOrientation(HORIZONTAL);
      linearLayout.setGravity(Gravity.CENTER_VERTICAL);

      RadioButton radioButton = createRadioButton(radioItem);
      radioItemsByButton.put(radioButton, radioItem);
      linearLayout.addView(radioButton);

      String itemDescription = radioItem.getTooltip();
      if (!TextUtils.isEmpty(itemDescription)) {
        linearLayout.addView(createInfoIcon(itemDescription));
      }

      addView(linearLayout);
    }
  }

  /**
   * Only one listener is held, and a later call replaces it; null stops notifications, since
   * onRadioChecked checks for it.
   */
  public void setOnCheckChangedListener(OnItemCheckedListener checkedListener) {
    this.listener = checkedListener;
  }

  public interface OnItemCheckedListener {
    public void onItemChecked(TpmwRadioItem item);
  }
}
