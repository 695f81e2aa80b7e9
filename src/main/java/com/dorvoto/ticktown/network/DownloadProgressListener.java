/*
 * Callback that receives a download's bytes read, content length and done flag.
 */
package com.dorvoto.ticktown.network;

public interface DownloadProgressListener {
    void update(long bytesRead, long contentLength, boolean done);
}
