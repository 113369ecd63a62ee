package app.presentation.collectors;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.valderix.threeinonetv.presentation.fragments.ChannelsFragment;

public final class ChannelsFragmentArgumentProvider extends R3.i_2 implements Q3.a_2 {
    public final int kind;
    public final ChannelsFragment fragment;

    public ChannelsFragmentArgumentProvider(ChannelsFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // Q3.a_2
    public final Object a() {
        switch (this.kind) {
            case 0: {
                Fragment owner = this.fragment;
                Bundle arguments = owner.i;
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
