/*
 * Supplies, on demand, the view model store, creation extras, owner or arguments bundle that view
 * model and argument lookups ask for. Each instance does one job, fixed by its kind, and casts
 * target to the type that job needs, so kind and target must be passed as a matching pair.
 */
package producers;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The producers behind the fragments' view models and navigation arguments, told apart by kind:
 * store producers (1, 3, 5, 7) and extras producers (2, 4, 6, 8) read the lazily resolved owner;
 * 11, 13, 16 and 18 resolve the owner through another producer; 12 and 17 are the fragment itself;
 * 14, 15 and 19 are the fragment's arguments.
 */
public final class OwnerProducer extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    public OwnerProducer(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
            case 3:
            case 5:
            case 7:
                // The owner Lazy is resolved on the first call, not at construction.
                return ((ViewModelStoreOwner) ((Lazy) this.target).getValue()).getViewModelStore();
            case 2:
            case 4:
            case 6:
            case 8: {
                Object owner = ((Lazy) this.target).getValue();
                // An owner without a default factory gives empty extras instead of failing.
                return owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 11:
            case 13:
            case 16:
            case 18:
                // Calls the other producer every time, so the owner is found again on each call.
                return (ViewModelStoreOwner) ((Function0) this.target).invoke();
            case 14:
            case 15:
            case 19: {
                Fragment fragment = (Fragment) this.target;
                Bundle arguments = fragment.getArguments();
                // Arguments are checked only when asked for, so a fragment without them fails at
                // first use, and the message names the fragment.
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return arguments;
            }
            // Every other kind, including 12 and 17, returns target unchanged.
            default:
                return this.target;
        }
    }
}
