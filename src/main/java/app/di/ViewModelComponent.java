package app.di;

import e2.x_2;

import java.util.Collections;
import java.util.Map;

public final class ViewModelComponent implements ActivityInjector, y3.a_2, z3.g, B3.a_2 {

    public final AppComponent parent;
    public final SubComponent subComponent;

    public final ViewModelComponent self;

    public ViewModelComponent(AppComponent appComponent, SubComponent subComponent) {
        this.self = this;
        this.parent = appComponent;
        this.subComponent = subComponent;
    }

    /**
     * The factory accepts only the view model classes listed in the key set. Each component it
     * builds is tied to this parent and subComponent.
     */
    public final x_2 createViewModelFactory() {
        C3.c_2 mapBuilder = new C3.c_2(0);
        Boolean bool = Boolean.TRUE;
        Map map = mapBuilder.a;
        // keys are the class names of the injectable view models
        map.put("s3.c", bool);
        map.put("s3.h", bool);
        map.put("s3.k", bool);
        map.put("s3.n", bool);
        map.put("s3.s", bool);
        // An empty map is swapped for the shared empty map; otherwise a read-only view is used, so
        // the key set cannot change later.
        Map map2 = map.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(map);
        C3.b_2 keySet = new C3.b_2(map2);
        AppComponent appComponent = this.parent;
        c1.h componentBuilder = new c1.h(appComponent, this.subComponent);
        return new x_2(keySet, 23, componentBuilder);
    }
}
