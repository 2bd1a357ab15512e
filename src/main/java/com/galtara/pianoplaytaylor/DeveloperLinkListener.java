/*
 * Dialog button handler that opens the address in the link_dev string resource by starting a view
 * intent from the owner activity, whichever dialog or button fired it.
 */
package com.galtara.pianoplaytaylor;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class DeveloperLinkListener implements DialogInterface.OnClickListener {
    final MainGame owner;

    DeveloperLinkListener(MainGame owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int id) {
        Uri uri = Uri.parse(owner.getString(R.string.link_dev));
        owner.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
