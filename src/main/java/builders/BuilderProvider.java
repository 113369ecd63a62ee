/*
 * Every get call builds a new AppComponent over an application-context module for MyApp. Having a
 * single instance therefore depends on get being requested only once.
 */
package builders;

import app.di.AppComponent;

import com.valderix.threeinonetv.presentation.MyApp;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Supplies MyApp's singleton component; ApplicationComponentManager asks for it once.
 */
public final class BuilderProvider implements ComponentSupplier {

    public final MyApp application;

    public BuilderProvider(MyApp application) {
        this.application = application;
    }

    @Override
    public final Object get() {
        return new AppComponent(new ApplicationContextModule(this.application));
    }
}
