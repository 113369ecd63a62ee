/*
 * Declares the one call that injects the application object's dependencies.
 */
package di;

import com.valderix.threeinonetv.presentation.MyApp;

/**
 * The application's injector, implemented by app.di.AppComponent.
 */
public interface ApplicationComponent {

    void injectMyApp(MyApp myApp);
}
