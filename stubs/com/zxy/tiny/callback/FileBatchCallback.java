// Stand-in for the Tiny image-compression library's FileBatchCallback: receives the compressed
// files of a batch, in source order (an entry is null where that file failed).
package com.zxy.tiny.callback;

public interface FileBatchCallback {
    void callback(boolean isSuccess, String[] outfile);
}
