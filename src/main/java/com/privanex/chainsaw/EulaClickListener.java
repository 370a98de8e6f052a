/*
 * Opens the link in R.string.eula_url with ACTION_VIEW, started for a result from the activity
 * held by the ConsentDialog.
 */
package com.privanex.chainsaw;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the end-user licence agreement; onActivityResult brings the menu back on return.
 */
final class EulaClickListener implements View.OnClickListener {
    private ConsentDialog dialog;

    EulaClickListener(ConsentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        try {
            // Any exception, such as no app being able to view the link, is discarded, so the tap
            // then does nothing.
            this.dialog.activity.startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse(this.dialog.activity.getString(R.string.eula_url))), 672491);
        } catch (Exception e) {
        }
    }
}
