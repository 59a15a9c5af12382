package unnamed;

import com.evtedor.wordcup.smsreceiver.IncomingSms;

import dagger.MembersInjector;

public final class IncomingSmsMembersInjector implements MembersInjector {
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

    public static MembersInjector<IncomingSms> create(InstanceProvider<AppPreferences> provider) {
        return new IncomingSmsMembersInjector(provider);
    }
}
