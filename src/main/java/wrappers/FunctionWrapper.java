/*
 * Holds the settings click action and passes each tapped item to it unchanged, dropping whatever
 * the action returns.
 */
package wrappers;

import com.valderix.threeinonetv.domain.models.SettingsItem;

import kotlin.jvm.functions.Function1;

/**
 * Hands a tapped settings item to the settings screen's click action.
 */
public final class FunctionWrapper {
    public final Function1 function;

    public FunctionWrapper(Function1 function) {
        this.function = function;
    }

    public final void onClick(SettingsItem item) {
        this.function.invoke(item);
    }
}
