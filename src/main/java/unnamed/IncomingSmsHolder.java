/*
 * Pairs an IncomingSms with a mutable body string; the IncomingSms reference is fixed at
 * construction.
 */
package unnamed;

import com.evtedor.wordcup.smsreceiver.IncomingSms;

public final class IncomingSmsHolder {
    final IncomingSms incomingSms;
    public String body;

    public IncomingSmsHolder(IncomingSms incomingSms, String str) {
        this.incomingSms = incomingSms;
        this.body = str;
    }
}
