/*
 * Opens an InfoItem in a way chosen by its content type. TEXT and HTML each start their own
 * activity with the title and the content. URL hands the content string to the browser launcher.
 * In each case the content field carries what is shown: plain text, raw HTML or a URL.
 */
package app.info.view;

import android.content.Context;

import app.browser.BrowserLauncher;

import com.albedor.tpmw.core.app.presentation.information.htmlinfo.view.HtmlInfoActivity;
import com.albedor.tpmw.core.app.presentation.information.textinfo.view.TextInfoActivity;

public abstract class InfoLauncher {

    public static void launch(final Context context,
                              final InfoItem infoItem) {
        // Switching on an enum throws NullPointerException when getType returns null.
        switch (infoItem.getType()) {
            case TEXT:
                startTextInfo(context, infoItem);
                break;
            case HTML:
                startHtmlInfo(context, infoItem);
                break;
            case URL:
                openUrl(context, infoItem);
                break;
            // The three current constants all have cases; a new constant would reach this branch
            // and do nothing.
            default:
                break;
        }
    }

    private static void startHtmlInfo(final Context context, final InfoItem infoItem) {
        // ofRaw takes the title together with the content as raw HTML.
        HtmlInfoActivity.HtmlInfoConfig infoConfig =
                HtmlInfoActivity.HtmlInfoConfig.ofRaw(infoItem.getTitle(), infoItem.getContent())
                                               .build();
        context.startActivity(HtmlInfoActivity.createIntent(context, infoConfig));
    }

    private static void startTextInfo(final Context context, final InfoItem infoItem) {
        TextInfoActivity.TextInfoConfig infoConfig =
                TextInfoActivity.TextInfoConfig.builder()
                                               .setToolbarTitle(infoItem.getTitle())
                                               .setText(infoItem.getContent())
                                               .build();
        context.startActivity(TextInfoActivity.createIntent(context, infoConfig));
    }

    private static void openUrl(final Context context, final InfoItem infoItem) {
        // Only the content is used, as the URL; the title, subtitle and label are ignored on this
        // path.
        BrowserLauncher.openUriString(context, infoItem.getContent());
    }
}
