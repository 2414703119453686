/*
 * Passes VERTICAL to RecyclerView's DividerItemDecoration, so each divider is a horizontal line
 * drawn with the theme's listDivider drawable.
 */
package decoration;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * Divider lines between the rows of a vertical list. Written from its caller
 * ThreeDsMerchantWhitelistActivity, on RecyclerView's own divider decoration.
 */
public class ListDividerDecoration extends DividerItemDecoration {

    public ListDividerDecoration(Context context) {
        super(context, VERTICAL);
    }
}
