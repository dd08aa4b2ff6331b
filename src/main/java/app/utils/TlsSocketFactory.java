/*
 * Wraps another SSL socket factory. Every createSocket overload asks the delegate for a socket and
 * passes it through enableTls, while the cipher suite queries go straight to the delegate.
 * enableTls sets an SSL socket's enabled protocols to TLSv1.2 alone.
 */
package app.utils;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Wrapper socket factory which delegates all calls to
 * the wrapped factory and enables TLS v1.2 on sockets
 */
public class TlsSocketFactory extends SSLSocketFactory {

    /**
     * setEnabledProtocols replaces the whole enabled list, so any other protocol version the
     * delegate had turned on is switched off.
     */
    public static final String[] protocols = { "TLSv1.2" };
    public final SSLSocketFactory delegate;

    public TlsSocketFactory(SSLSocketFactory delegate) {
        this.delegate = delegate;
    }

    public final Socket enableTls(Socket socket) {
        // Non-SSL sockets are returned as they are; only SSLSocket instances have their protocols
        // changed.
        if (socket instanceof SSLSocket) {
            SSLSocket sock = (SSLSocket) socket;
            sock.setEnabledProtocols(protocols);
        }
        return socket;
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        Socket s1 = delegate.createSocket(s, host, port, autoClose);
        return enableTls(s1);
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        Socket s = delegate.createSocket(host, port);
        return enableTls(s);
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        Socket s = delegate.createSocket(host, port, localHost, localPort);
        return enableTls(s);
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        Socket s = delegate.createSocket(host, port);
        return enableTls(s);
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        Socket s = delegate.createSocket(address, port, localAddress, localPort);
        return enableTls(s);
    }
}
