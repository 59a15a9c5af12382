/*
 * query encodes one request with a random id, then tries servers[0], servers[1] and so on, up to
 * attempts of them, and returns the first reply that decodes. A failed send, a timeout or a
 * rejected reply moves on to the next server; after the last one, the most recent error is thrown.
 * decode checks the id and the response code, skips the question section and collects TXT records
 * in answer order. Every query goes through the one UDP socket held in transport.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.Vector;

/**
 * A small DNS client over UDP: asks the servers in turn, each once with a short wait, until one
 * answers. Only TXT answers are read.
 */
final class DnsResolver {

    /**
     * Applied to each receive, so the worst case is about attempts times 1.5 seconds.
     */
    private static final int TIMEOUT_MILLIS = 1500;

    private final String[] servers;
    private final int attempts;
    Transport transport;

    DnsResolver(String[] servers, int attempts) throws SocketException {
        this.servers = servers;
        this.attempts = attempts;
        this.transport = new Transport();
    }

    final Response query(DnsQuestion question) throws IOException {
        int id = new Random().nextInt(0x10000);
        byte[] request = encode(id, question);
        IOException failure = new IOException("no DNS server answered");
        // Example: attempts 3 with two servers tries only two of them; attempts 0 or an empty
        // server list sends nothing and throws the default failure.
        for (int i = 0; i < attempts && i < servers.length; i++) {
            try {
                transport.channel.send(new DatagramPacket(request, request.length, InetAddress.getByName(servers[i]), 53));
                DatagramPacket reply = new DatagramPacket(new byte[4096], 4096);
                // Blocks until a datagram arrives or the timeout passes. A timeout throws
                // SocketTimeoutException, which is an IOException, so the loop moves on to the
                // next server.
                transport.channel.receive(reply);
                return decode(id, ByteBuffer.wrap(reply.getData(), 0, reply.getLength()));
            } catch (IOException e) {
                failure = e;
            }
        }
        throw failure;
    }

    // Header (id, recursion desired, one question), then the name as labels, type and class.
    private static byte[] encode(int id, DnsQuestion question) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Bytes 0-1 hold the id, high byte first. Byte 2 with value 1 sets only recursion desired.
        // Bytes 4-5 ask one question, and the other counts are zero.
        byte[] header = {(byte) (id >> 8), (byte) id, 1, 0, 0, 1, 0, 0, 0, 0, 0, 0};
        out.write(header, 0, header.length);
        for (String label : question.name.split("\\.")) {
            byte[] bytes = label.getBytes(StandardCharsets.US_ASCII);
            out.write(bytes.length);
            out.write(bytes, 0, bytes.length);
        }
        out.write(0);
        out.write(question.type >> 8);
        out.write(question.type);
        out.write(question.dnsClass >> 8);
        out.write(question.dnsClass);
        return out.toByteArray();
    }

    private static Response decode(int id, ByteBuffer in) throws IOException {
        if ((in.getShort(0) & 0xFFFF) != id) {
            throw new IOException("DNS reply to another query");
        }
        // The response code is the low four bits of the fourth header byte; any non-zero value
        // rejects the reply.
        int rcode = in.get(3) & 0x0F;
        if (rcode != 0) {
            throw new IOException("DNS error " + rcode);
        }
        int questions = in.getShort(4) & 0xFFFF;
        int answers = in.getShort(6) & 0xFFFF;
        // Skips past the 12-byte header; each question is a name followed by 4 bytes of type and
        // class.
        in.position(12);
        for (int i = 0; i < questions; i++) {
            skipName(in);
            in.position(in.position() + 4);
        }
        Response response = new Response();
        for (int i = 0; i < answers; i++) {
            skipName(in);
            int type = in.getShort() & 0xFFFF;
            // Skips the 2-byte class and the 4-byte TTL that come before the data length.
            in.position(in.position() + 6);
            int length = in.getShort() & 0xFFFF;
            int end = in.position() + length;
            if (type == 16) {
                // TXT data is one or more length-prefixed strings, joined here.
                StringBuilder text = new StringBuilder();
                while (in.position() < end) {
                    // Example: data 03 a b c 02 d e becomes the single answer abcde.
                    byte[] part = new byte[in.get() & 0xFF];
                    in.get(part);
                    text.append(new String(part, StandardCharsets.UTF_8));
                }
                response.answers.addElement(new Record(text.toString()));
            }
            // Jumping to end skips records of other types and leaves the buffer at the start of
            // the next record.
            in.position(end);
        }
        return response;
    }

    // A name is labels ending in a zero byte, or ending in a two-byte pointer.
    private static void skipName(ByteBuffer in) {
        while (true) {
            int length = in.get() & 0xFF;
            if (length == 0) {
                return;
            }
            // Both top bits set mark a compression pointer. One more byte is read and the name
            // ends there; the target is never followed, because the name is only being skipped.
            if ((length & 0xC0) == 0xC0) {
                in.get();
                return;
            }
            in.position(in.position() + length);
        }
    }

    static final class Transport {
        final DatagramSocket channel;

        Transport() throws SocketException {
            channel = new DatagramSocket();
            channel.setSoTimeout(TIMEOUT_MILLIS);
        }
    }

    static final class Response {
        final Vector<Record> answers = new Vector<>();
    }

    static final class Record {
        final Object data;

        Record(Object data) {
            this.data = data;
        }
    }
}
