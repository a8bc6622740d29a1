/* Stand-in for the LinkPreview library, which is not served: a working replacement written for its callers here. */
package com.leocardz.link.preview.library;

import android.os.Handler;
import android.os.Looper;
import android.text.Html;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Fetches a page off the main thread (following redirects) and reads its title, description and images from the
 * Open Graph tags, else from the title, the description meta tag and the img tags; then calls onPos on the main
 * thread, with isNull true when the page could not be had (the link's address kept) or says nothing.
 */
public class TextCrawler {

    private static final Pattern TITLE = Pattern.compile("<title[^>]*>(.*?)</title>",
            Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    private static final Pattern IMG = Pattern.compile("<img[^>]+src=[\"']([^\"']+)[\"']", Pattern.CASE_INSENSITIVE);

    public void makePreview(LinkPreviewCallback callback, String url) {
        callback.onPre();
        new Thread(() -> {
            SourceContent content = new SourceContent();
            content.finalUrl = url;
            boolean isNull;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setInstanceFollowRedirects(true);
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                String html;
                try (InputStream in = connection.getInputStream()) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    for (int n; out.size() < 512 * 1024 && (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                    html = out.toString(StandardCharsets.UTF_8.name());
                }
                content.finalUrl = connection.getURL().toString();
                content.title = first(meta(html, "og:title"), group(TITLE, html));
                content.description = first(meta(html, "og:description"), meta(html, "description"));
                String image = meta(html, "og:image");
                if (!image.isEmpty()) {
                    content.images.add(new URL(connection.getURL(), image).toString());
                }
                Matcher img = IMG.matcher(html);
                while (img.find()) {
                    content.images.add(new URL(connection.getURL(), img.group(1)).toString());
                }
                isNull = content.title.isEmpty() && content.description.isEmpty() && content.images.isEmpty();
            } catch (Exception e) {
                isNull = true;
            }
            boolean nothing = isNull;
            new Handler(Looper.getMainLooper()).post(() -> callback.onPos(content, nothing));
        }).start();
    }

    private static String meta(String html, String name) {
        Matcher tag = Pattern.compile("<meta[^>]+(?:property|name)=[\"']" + Pattern.quote(name) + "[\"'][^>]*>",
                Pattern.CASE_INSENSITIVE).matcher(html);
        if (!tag.find()) {
            return "";
        }
        Matcher value = Pattern.compile("content=[\"']([^\"']*)[\"']", Pattern.CASE_INSENSITIVE).matcher(tag.group());
        return value.find() ? Html.fromHtml(value.group(1)).toString().trim() : "";
    }

    private static String group(Pattern pattern, String html) {
        Matcher matcher = pattern.matcher(html);
        return matcher.find() ? Html.fromHtml(matcher.group(1)).toString().trim() : "";
    }

    private static String first(String a, String b) {
        return a.isEmpty() ? b : a;
    }
}
