/*
 * Sends the font name picked in the font list to the controller and ignores its position, so a
 * pick of the same font applies it again.
 */
package com.branelor.photoframes.babyphotoframes;

import com.branelor.photoframes.babyphotoframes.Adapters.FontAdapter;

/**
 * Reenvía la fuente seleccionada en el adaptador al editor.
 */
class FontSelectListener implements FontAdapter.OnFontClickListener {

    final EditorMenuController controller;

    FontSelectListener(EditorMenuController controller) {
        this.controller = controller;
    }

    @Override
    public void onItemClick(int position, String fontName) {
        controller.applyFontName(fontName);
    }
}
