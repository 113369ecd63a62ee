package app.di;

public final class StateHolderProvider implements C3.d_2 {

    @Override
    public final Object get() {
        return new y3.f_2();
    }
}
