/*
 * Serves as a dynamic proxy handler for BillingApi. Before forwarding any call to the wrapped
 * target, it makes sure the API host and public key are known. When either is missing, it runs a
 * DnsLookupTask on a new single-thread executor and blocks the calling thread, polling every 50
 * ms, until the lookup finishes. getSystemDnsServers gives that task the IPv4 DNS servers read
 * from system properties, or two public fallbacks.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

public final class DnsInterceptor implements InvocationHandler {

    static String TAG = "DNSLookUpInterceptor";

    private BillingApi target;

    public DnsInterceptor(BillingApi target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {

        // The check repeats on every call, so if a lookup leaves either value null, the next call
        // starts another lookup.
        if (HostConfig.getHost() == null || BaseApiClient.getPublicKey() == null) {
            // resolve host and public key on a worker thread and wait until it finishes
            FutureTask<String> future = new FutureTask<String>(new DnsLookupTask(this));
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.submit(future);
            // Any exception, such as an interrupt during the sleep, is ignored and waiting
            // resumes, so the call continues only once the task is done.
            while (true) {
                try {
                    while (future.isDone() == false) {
                        Thread.sleep(50);
                        Thread.yield();
                    }
                    executor.shutdown();
                    break;
                } catch (Exception e) {
                }
            }
        }

        // Reflective invocation wraps any exception thrown by the target in
        // InvocationTargetException.
        return method.invoke(target, args);
    }

    static String[] getSystemDnsServers() {
        Set<String> dns = new HashSet<String>();
        try {
            Class systemProperties = Class.forName("android.os.SystemProperties");
            Method method = systemProperties.getMethod("get", new Class[]{String.class});

            final String[] netdns = new String[]{"net.dns1", "net.dns2", "net.dns3", "net.dns4"};
            for (String netdn : netdns) {
                Object value = method.invoke(null, netdn);
                if (value != null &&
                        (value.toString().matches("^\\d+(\\.\\d+){3}$")// IPv4
                                || value.toString().matches("^[0-9a-f]+(:[0-9a-f]*)+:[0-9a-f]+$")// IPv6
                        ) && !dns.contains(value.toString())) {
                    dns.add(value.toString());
                }
            }
        } catch (Exception e) {
            // system property cannot be accessed
        }

        // filter non ipv4 value
        Set<String> ipv4dns = new HashSet<String>();
        for (String d : dns) {
            if (d.contains("."))
                ipv4dns.add(d);
        }

        // fall back to public dns servers when none were found
        if (ipv4dns.size() == 0) {
            ipv4dns.add("8.8.8.8");
            ipv4dns.add("8.8.4.4");
        }

        // HashSet order is unspecified, so the order of servers in the array is arbitrary.
        return ipv4dns.toArray(new String[0]);
    }
}
