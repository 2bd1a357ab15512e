/*
 * Click handler that dismisses the dialog supplied to the constructor, whichever view triggered
 * the click. It also stores the owner activity.
 */
package com.galtara.pianoplaytaylor;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    private final Dialog dialog;
    final MainGame owner;

    DialogDismissListener(MainGame owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        dialog.dismiss();
    }
}
