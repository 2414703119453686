/*
 * Turns an HTML info configuration into a listener call: a string resource id goes to
 * onHtmlResource, while raw HTML or text read from a file goes to onMessage. show chooses the
 * branch from the config type, and every branch reaches the view only by passing a lambda over a
 * static helper to the inherited execute. The file branch reads the text on the calling thread
 * inside show, and a ControlledException from the loader becomes an onLoadError call instead of
 * escaping.
 */
package htmlinfo;

import com.albedor.tpmw.core.app.presentation.information.htmlinfo.view.HtmlInfoActivity;

import info.InfoCallbacks.InfoListener;
import info.InfoCallbacks.InfoPresenter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import device2.TextResourceLoader;

import app.errors2.ControlledException;

public final class HtmlInfoPresenter extends InfoPresenter {

    private final Logger log = LoggerFactory.getLogger(HtmlInfoPresenter.class);

    private TextResourceLoader source;

    private HtmlInfoPresenter(TextResourceLoader source) {
        this.source = source;
    }

    public static InfoPresenter create(TextResourceLoader source) {
        return new HtmlInfoPresenter(source);
    }

    private void loadFromFile(String fileName) {
        try {
            String text = source.readText(fileName);
            // The text is read before execute is called, so a failed read never reaches this line
            // and only the error goes to the listener.
            execute(callbacks -> setHtmlText(text, callbacks));
        } catch (ControlledException ex) {
            execute(callbacks -> setLoadError(ex, callbacks));
        }
    }

    private void showStringResource(int stringResId) {
        execute(callbacks -> setStringResource(stringResId, callbacks));
    }

    private void showRawHtml(String rawHtml) {
        execute(callbacks -> setRawHtml(rawHtml, callbacks));
    }

    @Override
    public void show(HtmlInfoActivity.HtmlInfoConfig config) {
        switch (config.getType()) {
            case HTML_STRING_RESOURCE:
                // The value holds the resource id as decimal text; text that is not a number makes
                // parseInt throw NumberFormatException out of show.
                showStringResource(Integer.parseInt(config.getValue()));
                break;
            case HTML_RAW:
                showRawHtml(config.getValue());
                break;
            case HTML_FILENAME:
                loadFromFile(config.getValue());
                break;
            default:
                // An unhandled type is only logged, so the listener receives nothing for it.
                log.error("Unknown config type: {}", config.getType());
        }
    }

    private static void setHtmlText(String text, InfoListener listener) {
        listener.onMessage(text);
    }

    private static void setStringResource(int stringResId, InfoListener listener) {
        listener.onHtmlResource(stringResId);
    }

    private static void setRawHtml(String raw, InfoListener listener) {
        listener.onMessage(raw);
    }

    private static void setLoadError(ControlledException error, InfoListener listener) {
        listener.onLoadError(error);
    }
}
