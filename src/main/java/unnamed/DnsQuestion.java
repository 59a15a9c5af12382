/*
 * Only the name varies. Type and class are fixed at 16 and 1 in every instance, and the resolver
 * writes each of them as two big-endian bytes.
 */
package unnamed;

/**
 * A DNS question for the TXT records (type 16, class IN) of a name.
 */
final class DnsQuestion {
    final String name;
    final int type = 16;
    final int dnsClass = 1;

    DnsQuestion(String name) {
        this.name = name;
    }
}
