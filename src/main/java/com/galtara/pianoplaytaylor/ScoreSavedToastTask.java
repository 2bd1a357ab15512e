/*
 * Shows a short Score Saved toast through the owner's context when run.
 */
package com.galtara.pianoplaytaylor;

import android.widget.Toast;

class ScoreSavedToastTask implements Runnable {
    final MainGame owner;

    ScoreSavedToastTask(MainGame owner) {
        this.owner = owner;
    }

    public void run() {
        Toast.makeText(owner.context, "Score Saved!", Toast.LENGTH_SHORT).show();
    }
}
