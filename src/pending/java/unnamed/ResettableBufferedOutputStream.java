package unnamed;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ResettableBufferedOutputStream extends BufferedOutputStream {
    private boolean closed;

    public ResettableBufferedOutputStream(OutputStream output) {
        super(output);
    }

    public ResettableBufferedOutputStream(OutputStream output, int size) {
        super(output, size);
    }

    public void reset(OutputStream output) {
        Assertions.i(this.closed);
        this.out = output;
        this.count = 0;
        this.closed = false;
    }

    @Override
    public void close() throws IOException {
        this.closed = true;
        Throwable th = null;
        try {
            flush();
        } catch (Throwable th2) {
            th = th2;
        }
        try {
            this.out.close();
        } catch (Throwable th3) {
            if (th == null) {
                th = th3;
            }
        }
        if (th != null) {
            Util.j1(th);
        }
    }
}
