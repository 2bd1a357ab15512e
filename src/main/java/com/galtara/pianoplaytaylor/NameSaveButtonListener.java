/*
 * On a click, saves the name field's text under the NAME1 key in the owner's preferences, toggles
 * the soft keyboard and shows a short Name Saved toast.
 */
package com.galtara.pianoplaytaylor;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

class NameSaveButtonListener implements View.OnClickListener {

    private final EditText nameField;
    final MainGame owner;

    NameSaveButtonListener(MainGame owner, EditText name) {
        this.owner = owner;
        nameField = name;
    }

    public void onClick(View v) {
        SharedPreferences.Editor editor = owner.preferences.edit();
        editor.putString("NAME1", nameField.getText().toString());
        // commit writes to storage synchronously before the keyboard toggle and toast run. An
        // empty field stores an empty string, because nothing is trimmed or checked.
        editor.commit();
        ((InputMethodManager) owner.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        Toast.makeText(owner.getBaseContext(), "Name Saved!", Toast.LENGTH_SHORT).show();
    }
}
