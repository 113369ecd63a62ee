/*
 * Click handler for the buttons of MainActivity's forced-update dialog. UiEventCollector creates
 * it with action 0 for the positive button and 1 for the negative one.
 */
package app.di;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.valderix.threeinonetv.R;
import com.valderix.threeinonetv.presentation.MainActivity;

/**
 * action selects what the click does: 0 opens the download page, and any other value closes the
 * activity.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public DialogClickListener(MainActivity mainActivity, int action) {
        this.action = action;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MainActivity mainActivity = this.activity;
        switch (this.action) {
            case 0:
                try {
                    // The link goes to any installed app that handles ACTION_VIEW for it.
                    mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app-download.example/")));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(mainActivity, mainActivity.getString(R.string.force_update_exception), Toast.LENGTH_LONG).show();
                    mainActivity.finish();
                }
                break;
            default:
                mainActivity.finish();
                break;
        }
    }
}
