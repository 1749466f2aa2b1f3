package app.connection;

import java.security.cert.Certificate;
import java.util.List;

// A secure connection's certificates: the chain its handshake produced, or null before the handshake.
public final class CertificateSource {
    public final Chain chain;

    public CertificateSource(Chain chain) {
        this.chain = chain;
    }

    /** The peer's certificates, as the handshake gave them. */
    public static final class Chain {
        private final List<Certificate> certificates;

        public Chain(List<Certificate> certificates) {
            this.certificates = certificates;
        }

        public List<Certificate> certificates() {
            return certificates;
        }
    }
}
