/*
 * Opens one of two fixed web pages in whatever app handles a view intent, choosing the page by
 * kind: kind 0 opens the first, and every other kind opens the second. Both paths start the
 * activity in a new task. When no installed app can open the link, a long toast is shown instead
 * of letting the exception escape.
 */
package app.presentation.collectors;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.valderix.threeinonetv.R;
import com.valderix.threeinonetv.presentation.fragments.JoinUsFragment;

public final class JoinUsClickListener implements View.OnClickListener {
    public final int kind;
    public final JoinUsFragment fragment;

    public JoinUsClickListener(JoinUsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        JoinUsFragment joinUsFragment = this.fragment;
        switch (kind) {
            case 0:
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/share/example-page-one/"));
                    // The new-task flag starts the page's activity in a new task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    joinUsFragment.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException exception) {
                    Toast.makeText(joinUsFragment.requireContext(), joinUsFragment.getString(R.string.facebook_not_found), Toast.LENGTH_LONG).show();
                    return;
                }
            default:
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/share/example-page-two/"));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    joinUsFragment.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException exception) {
                    Toast.makeText(joinUsFragment.requireContext(), joinUsFragment.getString(R.string.facebook_not_found), Toast.LENGTH_LONG).show();
                    return;
                }
        }
    }
}
