/*
 * Holds one media entry: path, audio or video type, image path, title, and a downloading flag.
 */
package com.fenberel.b_tube;

public class B_MediaItem {
    public enum Type {
        Audio,
        Video
    }

    public String path;
    public Type type;
    public String imagePath;
    public String title;
    public boolean isDownloading = false;
}
