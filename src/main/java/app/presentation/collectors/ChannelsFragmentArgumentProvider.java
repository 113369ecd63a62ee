/*
 * Zero-argument function bound to a ChannelsFragment, where kind selects what invoke returns: kind
 * 0 yields the fragment's argument Bundle, and any other kind yields the fragment itself.
 */
package app.presentation.collectors;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.valderix.threeinonetv.presentation.fragments.ChannelsFragment;

public final class ChannelsFragmentArgumentProvider extends Lambda implements Function0 {
    public final int kind;
    public final ChannelsFragment fragment;

    public ChannelsFragmentArgumentProvider(ChannelsFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Fragment owner = this.fragment;
                Bundle arguments = owner.getArguments();
                // A fragment created without arguments fails here with an IllegalStateException
                // instead of passing null on.
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + owner + " has null arguments");
                }
                return arguments;
            }
            default:
                return this.fragment;
        }
    }
}
