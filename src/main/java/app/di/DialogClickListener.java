package app.di;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.valderix.threeinonetv.AppResources;
import com.valderix.threeinonetv.presentation.MainActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * clonesInfo selects the action: 0 opens the download page, and any other value closes the
 * activity.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int clonesInfo;
    public final MainActivity activity;

    public DialogClickListener(MainActivity mainActivity, int i) {
        this.clonesInfo = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.clonesInfo;
        MainActivity mainActivity = this.activity;
        switch (i2) {
            case 0:
                int i3 = MainActivity.NO_FLAGS;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                try {
                    mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.app-download.example/")));
                } catch (ActivityNotFoundException e2) {
                    // 1 is Toast.LENGTH_LONG.
                    Toast.makeText(mainActivity, mainActivity.getString(AppResources.string.force_update_exception), 1).show();
                    mainActivity.finish();
                }
                break;
            default:
                int i4 = MainActivity.NO_FLAGS;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.finish();
                break;
        }
    }
}
