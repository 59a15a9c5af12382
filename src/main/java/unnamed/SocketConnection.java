/*
 * Opens a TCP connection to the given address and port with Nagle's algorithm off and wraps both
 * directions in buffered streams; writes stay in the output buffer until flushed.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;

final class SocketConnection {
	Socket socket;
	OutputStream output;
	InputStream input;

	SocketConnection(InetAddress address, int port) throws IOException {
		this.socket = new Socket(address, port);
		this.socket.setTcpNoDelay(true);
		this.output = new BufferedOutputStream(this.socket.getOutputStream());
		this.input = new BufferedInputStream(this.socket.getInputStream());
	}
}
