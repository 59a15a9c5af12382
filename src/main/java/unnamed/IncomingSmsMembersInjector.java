package unnamed;

import com.evtedor.wordcup.smsreceiver.IncomingSms;

public final class IncomingSmsMembersInjector implements Injector {
    private final InstanceProvider<AppPreferences> preferences;

    @Override
    public final void injectMembers(Object o) {
        IncomingSms incomingSms = (IncomingSms) o;
        if (incomingSms == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        incomingSms.smsHelper = this.preferences.get();
    }

    private IncomingSmsMembersInjector(InstanceProvider<AppPreferences> provider) {
        assert provider != null;
        this.preferences = provider;
    }

    public static Injector<IncomingSms> create(InstanceProvider<AppPreferences> provider) {
        return new IncomingSmsMembersInjector(provider);
    }
}
