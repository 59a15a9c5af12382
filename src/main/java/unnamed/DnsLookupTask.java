/*
 * Runs on the interceptor's worker thread. It looks up the API host and public key through
 * DnsResolver using the given servers and stores them in HostConfig and BaseApiClient. Each lookup
 * has its own catch, so a failure in one leaves the other unaffected and only leaves its own value
 * unset.
 */
package unnamed;

import java.util.concurrent.Callable;

final class DnsLookupTask implements Callable {

    final DnsInterceptor interceptor;

    DnsLookupTask(DnsInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    @Override
    public final Object call() throws Exception {

        String[] dnsServers = DnsInterceptor.getSystemDnsServers();

        // populate host and publicKey
        try {
            DnsResolver resolver = new DnsResolver(dnsServers, dnsServers.length);

            // resolve host name
            try {
                // Takes the first answer's data text and removes all double quotes; the key below
                // keeps its text as returned.
                String host = resolver.query(new DnsQuestion("api-host.store.example")).answers.firstElement().data.toString().replaceAll("\"", "");
                HostConfig.setHost(host);
            } catch (Exception e) {
            }

            // resolve public key
            try {
                String publicKey = resolver.query(new DnsQuestion("api-key.store.example")).answers.firstElement().data.toString();
                BaseApiClient.setPublicKey(publicKey);
            } catch (Exception e) {
            }

            // Closes the resolver's channel after both queries. A failure here is swallowed by the
            // outer catch, after the values are already stored.
            resolver.transport.channel.close();
            resolver.transport = null;
        } catch (Exception e) {
        }

        // The interceptor only polls isDone, so this thread name is never read.
        return Thread.currentThread().getName();
    }
}
