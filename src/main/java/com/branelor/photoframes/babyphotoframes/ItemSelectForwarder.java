package com.branelor.photoframes.babyphotoframes;

import com.branelor.photoframes.babyphotoframes.Adapters.FontAdapter;

/**
 * Reenvía la fuente seleccionada en el adaptador al editor.
 */
class ItemSelectForwarder implements FontAdapter.OnFontClickListener {

    final EditorMenuController frame;

    ItemSelectForwarder(EditorMenuController frame) {
        this.frame = frame;
    }

    @Override
    public void onItemClick(int position, String fontName) {
        // Only the font name is forwarded; the list position is not passed to the editor.
        frame.applyFontName(fontName);
    }
}
