package dialogitem;

import app.dialog3.DialogContent;

/**
 * A dialog's content as DocumentMapper.toEntryModels takes it (written from that caller).
 */
public interface DialogContentItem extends DialogContent {
}
