/*
 * Dialog button listener that forwards a click to the channels fragment's handleDialogConfirm. The
 * stored type selects the switch branch, and both branches make the same call, so any type value
 * confirms.
 */
package app.presentation.collectors;

import android.content.DialogInterface;

import com.valderix.threeinonetv.presentation.fragments.ChannelsFragment;

public final class ChannelsDialogClickListener implements DialogInterface.OnClickListener {

    public final int type;
    public final ChannelsFragment fragment;

    public ChannelsDialogClickListener(ChannelsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (type) {
            case 0:
                fragment.handleDialogConfirm();
                break;
            default:
                fragment.handleDialogConfirm();
                break;
        }
    }
}
