package app.di;

public final class SubComponent implements z3.a_2, z3.e, B3.a_2 {

    public final AppComponent parent;

    public final C3.d_2 provider;

    public final SubComponent self;

    public SubComponent(AppComponent appComponent) {
        this.self = this;
        this.parent = appComponent;
        // Built once per SubComponent, so each SubComponent has its own provider.
        this.provider = C3.a_2.a(new StateHolderProvider());
    }
}
