/*
 * Reacts to results of the required-version check for MainActivity. Loading and any result other
 * than Success are ignored. A Success carries a version number. If that number is above 8, an
 * update dialog opens that cannot be cancelled; otherwise the activity's view model stops loading
 * and launches AppConnectionCloser.
 */
package app.di;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.lifecycle.ViewModelKt;

import result.Result;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import com.valderix.threeinonetv.R;
import com.valderix.threeinonetv.presentation.MainActivity;

import app.data.sync.AppConnectionCloser;
import app.data.sync.AppViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class UiEventCollector implements FlowCollector {
    public final MainActivity activity;

    public UiEventCollector(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        MainActivity mainActivity;
        Result result = (Result) obj;
        // Loading, and any result type other than Success, falls through with no effect.
        if (!(result instanceof Result.Loading)) {
            if (result instanceof Result.Success) {
                Result.Success success = (Result.Success) result;
                // The data must be a Number, and only its int value is read. For example, 9L
                // becomes 9 and opens the dialog.
                Number number = (Number) success.getData();
                int requiredVersion = number.intValue();
                mainActivity = this.activity;
                // a required version above 8 forces the user to update
                if (requiredVersion > 8) {

                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(mainActivity, R.style.CustomAlertDialogTheme);

                    String title = mainActivity.getString(R.string.force_update_dialog_title);
                    builder.setTitle(title);

                    builder.setMessage(mainActivity.getString(R.string.force_update_dialog_message));
                    // The positive button uses action 0, which opens the download page, and the
                    // negative button uses action 1, which closes the activity.
                    builder.setPositiveButton(mainActivity.getString(R.string.force_update_dialog_positive_button), new DialogClickListener(mainActivity, 0));
                    builder.setNegativeButton(mainActivity.getString(R.string.force_update_dialog_negative_button), new DialogClickListener(mainActivity, 1));

                    // Back presses and taps outside the dialog cannot dismiss it, so the user has
                    // to pick a button.
                    builder.setCancelable(false);
                    builder.show();

                } else {
                    // At version 8 or below no dialog appears: the view model stops loading and
                    // launches AppConnectionCloser.
                    AppViewModel mainViewModel = mainActivity.getViewModel();
                    mainViewModel.isLoading = false;
                    // Runs on the IO dispatcher inside the view model's scope, so it is cancelled
                    // when the view model is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(mainViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new AppConnectionCloser(mainViewModel));
                }
            }

        }
        // Returning Unit signals that the value was handled without suspending.
        return Unit.INSTANCE;
    }

}
