/*
 * Dialog button handler that ends the game by finishing the owner activity, whatever button was
 * pressed.
 */
package com.galtara.pianoplaytaylor;

import android.content.DialogInterface;

class FinishGameListener implements DialogInterface.OnClickListener {
    final MainGame owner;

    FinishGameListener(MainGame owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int id) {
        owner.finish();
    }
}
