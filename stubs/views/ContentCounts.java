// Stand-in for the content fetch's view counts.
package views;

public class ContentCounts {
    public int textCount;
    public int imageCount;
}
