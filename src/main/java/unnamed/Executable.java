/*
 * Runs one HttpRequest. A subclass opens the response stream and releases its resources, while run
 * copies the stream into request.output and reports STARTED, repeated PROGRESS updates and one
 * final COMPLETED, CORRUPT, FAILED or CANCELLED status to the listener. The final status compares
 * the bytes counted against request.contentLength and, where it applies, a CRC32 of request.file
 * against request.expectedCrc. The stopped flag or a thread interrupt ends the copy early. execute
 * runs on the caller's thread and lets a RequestException escape, while run used as a Runnable
 * reports every failure through the listener.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.CRC32;
import java.util.zip.Checksum;

import net.melsafen.errors.RequestException;

public abstract class Executable implements Runnable
{
    protected RequestListener listener;
    protected HttpRequest request;
    /**
     * Checked before each read; once it is true the copy loop ends and CANCELLED is reported.
     * Volatile so a change made from another thread reaches the loop.
     */
    protected volatile boolean stopped;
    /**
     * Set only by execute; it decides whether run rethrows a RequestException.
     */
    protected volatile boolean synchronous;
    /**
     * Keeps execute from starting a second run while one is in progress; run clears it when done.
     */
    protected volatile boolean running;
    
    {
        running = false;
    }
    
    public Executable(final HttpRequest request, final RequestListener listener) {
        this.request = request;
        this.listener = listener;
    }
    
    /**
     * Returns the CRC32 of the whole file, read in 10240-byte chunks, or null if opening or
     * reading fails.
     */
    private static Long computeCrc(final File file) {
        try {
            final Checksum checksum = new CRC32();
            final FileInputStream fileInputStream = new FileInputStream(file);
            final byte[] buffer = new byte[10240];
            while (true) {
                final int read = fileInputStream.read(buffer, 0, 10240);
                if (-1 == read) {
                    break;
                }
                checksum.update(buffer, 0, read);
            }
            return checksum.getValue();
        }
        catch (Exception ex) {
            return null;
        }
    }
    
    // Only fails when a CRC was announced and the file's CRC could be computed and differs.
    private boolean verifyChecksum() {
        boolean valid = false;
        // An expectedCrc of 0 means no checksum was announced, so nothing is checked.
        if (this.request.file != null && this.request.expectedCrc != 0L) {
            final Long crc = computeCrc(this.request.file);
            if (crc == null || crc == this.request.expectedCrc) {
                valid = true;
            }
        }
        else {
            valid = true;
        }
        return valid;
    }
    
    protected abstract InputStream openStream(final HttpRequest request);
    
    /**
     * Collects the stream until end of input, the stopped flag or an interrupt, and decodes the
     * bytes with the platform default charset. An interrupt also sets stopped, so it cancels the
     * whole executable, not just this read.
     */
    protected final String readToString(final InputStream inputStream) throws IOException {
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        final byte[] buffer = new byte[1024];
        while (!this.stopped) {
            final int read = inputStream.read(buffer);
            if (read == -1) {
                break;
            }
            Thread.yield();
            if (Thread.currentThread().isInterrupted()) {
                this.stopped = true;
                break;
            }
            byteArrayOutputStream.write(buffer, 0, read);
        }
        return new String(byteArrayOutputStream.toByteArray());
    }
    
    /**
     * Runs the request on the calling thread, and a call made while running is true does nothing.
     * Setting synchronous first lets run rethrow a RequestException to this caller.
     */
    public final void execute() {
        if (!this.running) {
            this.synchronous = true;
            this.running = true;
            this.stopped = false;
            this.run();
        }
    }
    
    protected abstract void cleanup();
    
    @Override
    public void run() {
        // Each report uses a new status built from a constant's code, and listeners match it by
        // code through HttpStatus.equals.
        this.listener.onStatusChanged(this.request, new HttpStatus(HttpStatus.STARTED.code));
        InputStream inputStream = null;
        try {
            try {
                inputStream = this.openStream(this.request);
                // An output stream supplied by the caller is used as given; otherwise the body is
                // buffered in memory.
                if (this.request.output == null) {
                    this.request.output = new ByteArrayOutputStream();
                }
                // No stream (for HttpExecutor, a non-200 response) is reported as FAILED without
                // reading anything.
                if (inputStream == null) {
                    this.listener.onStatusChanged(this.request, new HttpStatus(HttpStatus.FAILED.code));
                }
                else {
                    final byte[] buffer = new byte[10240];
                    long total;
                    // rangeStart -1 means no range; otherwise counting starts at the range offset,
                    // so percentages include bytes already held.
                    if (this.request.rangeStart == -1L) {
                        total = 0L;
                    }
                    else {
                        total = this.request.rangeStart;
                    }
                    final long startSeconds = System.currentTimeMillis() / 1000L;
                    // One status object is reused for every progress report, so a listener that
                    // keeps it sees later values overwrite earlier ones.
                    final HttpStatus progress = new HttpStatus(HttpStatus.PROGRESS.code, this.request.contentLength);
                    int tick = 0;
                    long bytesRead = 0L;
                    while (!this.stopped) {
                        final int read = inputStream.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        Thread.yield();
                        if (Thread.currentThread().isInterrupted()) {
                            this.stopped = true;
                            break;
                        }
                        final long newTotal = total + read;
                        bytesRead += read;
                        this.request.output.write(buffer, 0, read);
                        final long nowSeconds = System.currentTimeMillis() / 1000L;
                        if (this.request.contentLength > 0L) {
                            // Percent is of the whole content: 250 of 1000 bytes gives 25. Speed
                            // divides the bytes read in this run by the elapsed whole seconds plus
                            // one, so the first second never divides by zero; 20480 bytes after
                            // one elapsed second gives 10240.
                            this.listener.onStatusChanged(this.request, progress.update((int)(100L * newTotal / this.request.contentLength), bytesRead / (nowSeconds - startSeconds + 1L), newTotal));
                            total = newTotal;
                        }
                        else {
                            // With no usable length, the percent just cycles from 0 to 98, one
                            // step per chunk.
                            this.listener.onStatusChanged(this.request, progress.update(tick % 99, bytesRead / (nowSeconds - startSeconds + 1L), newTotal));
                            ++tick;
                            total = newTotal;
                        }
                    }
                    if (!this.stopped) {
                        this.request.output.flush();
                        this.request.output.close();
                        // A plain body with a known length gets three outcomes: an exact length
                        // goes on to the CRC check, more bytes is CORRUPT and fewer is FAILED.
                        // HttpExecutor clears acceptGzip when the body isn't gzip, so a true value
                        // here means the counted bytes were decompressed and can't be compared
                        // with the length.
                        if (!this.request.acceptGzip && this.request.contentLength > 0L) {
                            if (total == this.request.contentLength) {
                                if (this.verifyChecksum()) {
                                    this.listener.onStatusChanged(this.request, new HttpStatus(HttpStatus.COMPLETED.code));
                                }
                                else {
                                    this.listener.onStatusChanged(this.request, new HttpStatus(HttpStatus.CORRUPT.code));
                                }
                            }
                            else if (total > this.request.contentLength) {
                                this.listener.onStatusChanged(this.request, new HttpStatus(HttpStatus.CORRUPT.code));
                            }
                            else if (total < this.request.contentLength) {
                                this.listener.onStatusChanged(this.request, new HttpStatus(HttpStatus.FAILED.code));
                            }
                        }
                        else if (!this.request.acceptGzip && this.request.contentLength == -1L) {
                            // An unknown length (-1) on a plain body completes with no CRC check.
                            this.listener.onStatusChanged(this.request, new HttpStatus(HttpStatus.COMPLETED.code));
                        }
                        else if (this.verifyChecksum()) {
                            // Gzip bodies, and plain bodies with a zero length, are judged by the
                            // CRC check alone.
                            this.listener.onStatusChanged(this.request, new HttpStatus(HttpStatus.COMPLETED.code));
                        }
                        else {
                            this.listener.onStatusChanged(this.request, new HttpStatus(HttpStatus.CORRUPT.code));
                        }
                    }
                    else {
                        // Stopped by the flag or an interrupt; the output is left unflushed and
                        // open.
                        this.listener.onStatusChanged(this.request, new HttpStatus(HttpStatus.CANCELLED.code));
                    }
                }
            }
            finally {
                // Runs after success and failure alike: it closes the stream, lets the subclass
                // release its connection and clears running so execute can start again.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    }
                    catch (IOException ex) {}
                }
                this.cleanup();
                this.running = false;
            }
        }
        catch (Throwable exception) {
            // Any failure lands here and is stored on the request, including one from openStream
            // or from a listener that throws. In synchronous mode a RequestException is rethrown;
            // anything else is reported as FAILED.
            this.request.exception = exception;
            if (this.synchronous && exception instanceof RequestException) {
                throw (RuntimeException)exception;
            }
            this.listener.onStatusChanged(this.request, new HttpStatus(HttpStatus.FAILED.code));
        }
    }
}
