/*
 * Supplies the three tutorial pages used both by the launch tutorial in AppInitializer and by the
 * settings tutorial in ThreeDsSetup, each page made of an image, a title and a message resource.
 */
package app.bootstrap;

import android.content.Context;

import com.fensatia.authapp.sparkasse.R;
import com.google.common.collect.ImmutableList;
import tutorial.TutorialConfig;

import java.util.List;

public abstract class TutorialPages {

    /**
     * Returns a raw-typed Guava ImmutableList of three pages in fixed order, so callers cannot add
     * or remove pages; the context parameter is not read.
     */
    public static List buildTutorialPages(Context context) {
        return ImmutableList.of(
                TutorialConfig.Page.builder()
                        .setImage(
                                R.drawable.sid_img_tutorial_two_factor_authentication)
                        .setTitle(
                                R.string.sid_tutorial_title1)
                        .setMessage(
                                R.string.sid_tutorial_description1)
                        .build(),
                TutorialConfig.Page.builder()
                        .setImage(R.drawable.sid_img_tutorial_transaction_control)
                        .setTitle(R.string.sid_tutorial_title2)
                        .setMessage(R.string.sid_tutorial_description2)
                        .build(),
                TutorialConfig.Page.builder()
                        .setImage(R.drawable.sid_img_tutorial_no_connection)
                        .setTitle(R.string.sid_tutorial_title3)
                        .setMessage(R.string.sid_tutorial_description3)
                        .build());
    }
}
