/*
 * Shows a short toast through the owner's context asking the player to change their name so the
 * score can be saved.
 */
package com.galtara.pianoplaytaylor;

import android.widget.Toast;

class ChangeNameHintTask implements Runnable {
    final MainGame owner;

    ChangeNameHintTask(MainGame owner) {
        this.owner = owner;
    }

    public void run() {
        Toast.makeText(owner.context, "Change name to save score!", Toast.LENGTH_SHORT).show();
    }
}
