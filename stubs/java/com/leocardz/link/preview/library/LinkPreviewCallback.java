/* Stand-in for the LinkPreview library, which is not served: a working replacement written for its callers here. */
package com.leocardz.link.preview.library;

public interface LinkPreviewCallback {
    void onPre();

    void onPos(SourceContent sourceContent, boolean isNull);
}
