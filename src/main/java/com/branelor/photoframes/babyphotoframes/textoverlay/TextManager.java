/*
 * Keeps the list of text overlays and the current selection for the host MainActivity, and runs
 * the text input panel. startNewText or editSelectedText sets creatingText and opens the panel
 * with its initial text. confirmInput then either creates a new item from the typed text or
 * replaces the selected item's text, and closes the panel. Items are added to the given
 * RelativeLayout layer, and the property setters act only on the selected item, doing nothing when
 * none is selected.
 */
package com.branelor.photoframes.babyphotoframes.textoverlay;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.branelor.photoframes.babyphotoframes.AppConstants.ParamKey;
import com.branelor.photoframes.babyphotoframes.MainActivity;
import com.branelor.photoframes.babyphotoframes.R;

import java.util.ArrayList;

public class TextManager {
    private boolean inputOpen = false;
    /**
     * Chooses, in confirmInput, between adding a new item and editing the selected one.
     */
    private boolean creatingText = false;

    private FontManager fontManager;

    public Context context;
    RelativeLayout layer;

    /**
     * Vertical step between new items: with two items present, the next one starts at y 100.
     */
    int spacing = 50;

    public TextItem selected = null;

    public ArrayList<TextItem> items = new ArrayList<>();


    public ArrayList<TextItem> getItems() {
        return items;
    }


    public TextManager(Context context1, RelativeLayout view) {
        context = context1;
        fontManager = new FontManager(context);
        layer = view;
    }

    public int getSelectedProperty(ParamKey propertyType) {
        if (selected != null) {
            return selected.getIntProperty(propertyType);
        }
        return 0;
    }

    /**
     * Indices are gathered first and removed from last to first, so if removal shrinks items, the
     * earlier indices still point at the right entries.
     */
    public void removeEmpty() {
        ArrayList<Integer> emptyIndices = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getText().length() == 0) {
                emptyIndices.add(i);
            }
        }
        for (int i = emptyIndices.size() - 1; i >= 0; i--) {
            items.get(emptyIndices.get(i)).remove();
        }
    }

    public void scaleSelected(float factor) {
        if (selected != null) {
            selected.scale(factor);
        }
    }

    public void closeInput(Context context) {
        closeInputView(context);
    }

    /**
     * New items start at x 0, stacked below the existing ones, and become the selection.
     */
    public void addTextFromInput(Context context, Editable input) {


        showMenu(context);
        float yPos = spacing * items.size();
        TextItem newText = new TextItem(context, 0, yPos, 0, 0);
        newText.setEditableText(input);
        selected = newText;
        items.add(newText);
        addToLayer(newText.getContainer());
    }

    public void addToLayer(FrameLayout view) {
        layer.addView(view);
    }    public void showKeyboard(Context context, EditText inputText) {
        // SHOW_FORCED keeps the keyboard up until it is hidden explicitly, as hideKeyboard does.
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }

    public void openInput(Context context, String initText) {
        Activity activity = (Activity) context;
        LinearLayout inputTextSpace = activity.findViewById(R.id.inputTextSpace);
        inputTextSpace.setVisibility(View.VISIBLE);
        EditText inputText = activity.findViewById(R.id.inputText);
        // Clearing and then appending leaves the cursor after the initial text.
        inputText.setText("");
        inputText.append(initText);
        inputText.setFocusable(true);
        showKeyboard(context, inputText);
        inputOpen = true;
        inputText.requestFocus();
    }

    /**
     * Items added here are marked not editable, so removeNonEditable deletes them later.
     */
    public void addItem(String text, float xPos, float yPos, int width, int height) {
        TextItem textItem = new TextItem(context, xPos, yPos, 0, 0);
        textItem.setText(text);
        textItem.setEditable(false);
        selected = textItem;
        items.add(textItem);
        addToLayer(textItem.getContainer());
    }

    public void setSelectedStringProperty(ParamKey propertyType, String value) {
        if (selected != null) {
            selected.setFont(propertyType, value);
        }
    }

    public void setSelectedProperty(ParamKey propertyType, int value, boolean refreshText) {
        if (selected != null) {
            selected.setProperty(propertyType, value, refreshText);
        }
    }

    /**
     * Clears the selection even when a different item was selected.
     */
    public void removeItem(TextItem textItem) {
        items.remove(textItem);
        selected = null;
    }

    public void removeNonEditable() {
        // Walks backwards so that removals ahead of the index don't skip entries.
        for (int i = items.size() - 1; i >= 0; i--) {
            if (!items.get(i).isEditable()) {
                items.get(i).remove();
            }
        }
    }

    public void editSelected(Context context) {
        editSelectedText(context);
    }

    /**
     * A null item also hides every item's controls and drops items with empty text.
     */
    public void setSelected(TextItem textItem) {//this method senses if textItem is meant as null.
        selected = textItem;
        if (textItem == null) {
            clearSelection();
        }
    }

    public ArrayList<String> getFontNames() {
        return fontManager.getFonts();
    }


    public void closeInputView(Context context) {
        hideKeyboard(context);
        Activity activity = (Activity) context;
        EditText inputText = activity.findViewById(R.id.inputText);
        inputText.clearFocus();
        LinearLayout inputTextSpace = activity.findViewById(R.id.inputTextSpace);
        inputTextSpace.setVisibility(View.GONE);
        inputOpen = false;
    }

    public void hideKeyboard(Context context) {

        try {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // getCurrentFocus can return null; the resulting exception is caught and ignored,
                // leaving the keyboard as it is.
                imm.hideSoftInputFromWindow(((Activity) context).getCurrentFocus().getWindowToken(), 0);
            }
        } catch (Exception exc) {

        }


    }

    /**
     * Empty items are dropped before the controls of all remaining items are hidden.
     */
    public void clearSelection() {
        removeEmpty();
        for (TextItem textItem : items) {
            textItem.hideControls();
        }
    }

    /**
     * The panel is closed in both cases, and also when nothing is selected and no item is being
     * created.
     */
    public void confirmInput(Context context) {
        Activity activity = (Activity) context;
        EditText inputText = activity.findViewById(R.id.inputText);
        Editable input = inputText.getText();
        if (creatingText) {
            addTextFromInput(context, input);
        } else if (selected != null) {
            selected.setEditableText(input);
        }
        closeInputView(context);
    }

    /**
     * Does nothing without a selection, though creatingText is still reset.
     */
    public void editSelectedText(Context context) {
        creatingText = false;
        if (selected != null) {
            openInput(context, selected.getText());
        }
    }

    public void startNewText(Context context) {
        creatingText = true;
        openInput(context, "");
    }

    public void showMenu(Context context){
        ((MainActivity)context).startTextInput();
    }
}
