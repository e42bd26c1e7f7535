// Stand-in DNS-over-HTTPS resolver's wire format (RFC 1035 messages as RFC 8484 carries them): reads a query's
// header and first question and answers it: type A gets one A record 127.0.0.1 (TTL 60), any other type no records.
package standin;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

final class Dns {

    /** The name asked and the response message. */
    record Answer(String name, byte[] bytes) {}

    private static final int TYPE_A = 1, CLASS_IN = 1, TTL = 60;

    /** The response to a DNS query message, or null when the message is not a query with a question. */
    static Answer answer(byte[] query) {
        if (query.length < 12 || (query[2] & 0x80) != 0 || ((query[4] & 0xff) << 8 | query[5] & 0xff) == 0) return null;
        StringBuilder name = new StringBuilder();
        int at = 12;
        while (at < query.length && query[at] != 0) {
            int len = query[at] & 0xff;
            if (len > 63 || at + 1 + len >= query.length) return null; // no compression in a question; stay inside
            if (name.length() > 0) name.append('.');
            name.append(new String(query, at + 1, len, StandardCharsets.US_ASCII));
            at += 1 + len;
        }
        int questionEnd = at + 1 + 4;
        if (questionEnd > query.length) return null;
        int type = (query[at + 1] & 0xff) << 8 | query[at + 2] & 0xff;
        int qclass = (query[at + 3] & 0xff) << 8 | query[at + 4] & 0xff;
        boolean a = type == TYPE_A && qclass == CLASS_IN;

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int flags = 0x8000 | (query[2] & 0x79) << 8 | 0x0080; // QR, the query's opcode and RD, RA; RCODE 0 (NOERROR)
        out.writeBytes(ByteBuffer.allocate(12).put(query, 0, 2).putShort((short) flags)
                .putShort((short) 1).putShort((short) (a ? 1 : 0)).putShort((short) 0).putShort((short) 0).array());
        out.write(query, 12, questionEnd - 12); // the question, echoed
        if (a) {
            out.writeBytes(ByteBuffer.allocate(16).putShort((short) 0xC00C) // name: pointer to the question's name
                    .putShort((short) TYPE_A).putShort((short) CLASS_IN).putInt(TTL)
                    .putShort((short) 4).put(new byte[] {127, 0, 0, 1}).array());
        }
        return new Answer(name.toString(), out.toByteArray());
    }
}
