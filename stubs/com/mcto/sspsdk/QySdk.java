// Stand-in for the iQIYI ad SDK (not served): ads never fill; the client's loads report an error to the listener.
package com.mcto.sspsdk;

public final class QySdk {
    private static final QyClient CLIENT = new QyClient();

    private QySdk() {
    }

    public static QyClient getAdClient() {
        return CLIENT;
    }
}
