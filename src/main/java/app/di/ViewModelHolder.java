package app.di;

/**
 * Holds up to five providers; each field stays null until it is assigned.
 */
public final class ViewModelHolder implements y3.d_2, B3.a_2 {

    public ServiceProvider firstProvider;
    public ServiceProvider secondProvider;
    public ServiceProvider thirdProvider;
    public ServiceProvider fourthProvider;
    public ServiceProvider fifthProvider;
}
