package app.di;

import app.presentation.collectors.FifthFragmentInjector;
import app.presentation.collectors.FirstFragmentInjector;
import app.presentation.collectors.FourthFragmentInjector;
import app.presentation.collectors.SecondFragmentInjector;
import app.presentation.collectors.SeventhFragmentInjector;
import app.presentation.collectors.SixthFragmentInjector;
import app.presentation.collectors.ThirdFragmentInjector;

/**
 * One delegate serves all seven fragment injector interfaces, so every injection goes through the
 * same view model component.
 */
public final class ComponentDelegate implements FirstFragmentInjector, SecondFragmentInjector, ThirdFragmentInjector,
        FourthFragmentInjector, FifthFragmentInjector, SixthFragmentInjector, SeventhFragmentInjector, y3.b_2, B3.a_2 {

    public final ViewModelComponent component;

    public ComponentDelegate(ViewModelComponent viewModelComponent) {
        this.component = viewModelComponent;
    }
}
