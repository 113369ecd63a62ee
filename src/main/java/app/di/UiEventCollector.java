package app.di;

import androidx.lifecycle.W_2;

import result.Result;

import b4.F_2;
import b4.y_2;

import com.valderix.threeinonetv.AppResources;
import com.valderix.threeinonetv.presentation.MainActivity;

import app.data.sync.AppConnectionCloser;
import app.data.sync.n_2;

public final class UiEventCollector implements e4.f_2 {
    public final MainActivity activity;

    public UiEventCollector(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * Loading results are ignored. A success carries the required version, and a failure has no
     * effect.
     */
    @Override
    public final Object d(Object obj, I3.d_2 continuation) {
        MainActivity mainActivity;
        Result result = (Result) obj;
        if (!(result instanceof Result.Loading)) {
            if (result instanceof Result.Success) {
                Result.Success success = (Result.Success) result;
                ((Number) success.getData()).intValue();
                Number number = (Number) success.getData();
                int iIntValue2 = number.intValue();
                mainActivity = this.activity;
                // a required version above 8 forces the user to update
                if (iIntValue2 > 8) {

                    int i = MainActivity.NO_FLAGS;
                    C1.b_2 builder = new C1.b_2(mainActivity, AppResources.style.CustomAlertDialogTheme);

                    String title = mainActivity.getString(AppResources.string.force_update_dialog_title);
                    f.c_2 alert = (f.c_2) builder.e_2;
                    alert.d = title;

                    alert.f = mainActivity.getString(AppResources.string.force_update_dialog_message);
                    // The positive button (0) opens the update link; the negative button (1)
                    // closes the activity.
                    builder.h(mainActivity.getString(AppResources.string.force_update_dialog_positive_button), new DialogClickListener(mainActivity, 0));
                    builder.g(mainActivity.getString(AppResources.string.force_update_dialog_negative_button), new DialogClickListener(mainActivity, 1));

                    alert.k = false;
                    builder.f();

                } else {
                    // At version 8 or below no dialog appears: the view model stops loading and
                    // AppConnectionCloser is passed to y_2.o.
                    n_2 mainViewModel = (n_2) mainActivity.viewModel.getValue();
                    mainViewModel.isLoading = false;
                    y_2.o(W_2.f(mainViewModel), F_2.b, new AppConnectionCloser(mainViewModel, null), 2);
                }
            } else if (result instanceof Result.Failure) {
                ((Result.Failure) result).getMessage();
            }

        }
        return E3.j_2.a;
    }

}
