/*
 * Callback for download progress: bytes read, total length, finished flag.
 */
package com.talritix.shanglvwuyou.common.update;

public interface DownloadProgressListener {
    void update(long bytesRead, long contentLength, boolean done);
}
