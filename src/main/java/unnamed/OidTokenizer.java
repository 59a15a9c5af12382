/*
 * Returns one dotted arc per call; index marks where the next arc starts.
 */
package unnamed;

/**
 * Splits an OID string at its dots; index is -1 once the last arc has been read.
 */
final class OidTokenizer
{
    private final String oid;
    int index;

    OidTokenizer(final String oid) {
        this.oid = oid;
        this.index = 0;
    }

    final String nextToken() {
        if (this.index == -1) {
            return null;
        }
        // E.g. "1.2.840" gives "1", then "2", then "840", which sets index to -1 so that later
        // calls return null; two dots in a row give an empty token.
        final int end = this.oid.indexOf('.', this.index);
        if (end == -1) {
            final String last = this.oid.substring(this.index);
            this.index = -1;
            return last;
        }
        final String token = this.oid.substring(this.index, end);
        this.index = end + 1;
        return token;
    }
}
