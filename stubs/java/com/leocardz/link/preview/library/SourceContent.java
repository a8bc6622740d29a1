/* Stand-in for the LinkPreview library, which is not served: a working replacement written for its callers here. */
package com.leocardz.link.preview.library;

import java.util.ArrayList;
import java.util.List;

/** What a page says of itself: the address it ended at, its title, description and images. */
public class SourceContent {

    String finalUrl = "";
    String title = "";
    String description = "";
    final List<String> images = new ArrayList<>();

    public String getFinalUrl() {
        return finalUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public List getImages() {
        return images;
    }
}
