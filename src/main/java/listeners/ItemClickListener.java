/*
 * Holds one click action and passes each tapped item to it unchanged, dropping whatever the action
 * returns.
 */
package listeners;

import kotlin.jvm.functions.Function1;

/**
 * Hands a tapped grid or list item to the screen's click action.
 */
public final class ItemClickListener {
    public final Function1 action;

    public ItemClickListener(Function1 action) {
        this.action = action;
    }

    public final void onClick(Object item) {
        this.action.invoke(item);
    }
}
