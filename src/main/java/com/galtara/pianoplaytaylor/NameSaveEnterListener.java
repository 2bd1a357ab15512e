/*
 * Saves the name field's text under the NAME1 preference when Enter is pressed in the view, then
 * toggles the soft keyboard and shows a Name Saved toast.
 */
package com.galtara.pianoplaytaylor;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

class NameSaveEnterListener implements View.OnKeyListener {

    private final EditText nameField;
    final MainGame owner;

    NameSaveEnterListener(MainGame owner, EditText name) {
        this.owner = owner;
        nameField = name;
    }

    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key-down half of Enter saves, so the matching key-up does not save a second
        // time.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && keyCode == KeyEvent.KEYCODE_ENTER) {
            SharedPreferences.Editor editor = owner.preferences.edit();
            editor.putString("NAME1", nameField.getText().toString());
            // commit stores the text synchronously, including an empty or untrimmed name.
            editor.commit();
            ((InputMethodManager) owner.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            Toast.makeText(owner.getBaseContext(), "Name Saved!", Toast.LENGTH_SHORT).show();
            // Returning true consumes Enter. Every other key falls through with false, so the
            // field still handles it as usual.
            return true;
        }
        return false;
    }
}
