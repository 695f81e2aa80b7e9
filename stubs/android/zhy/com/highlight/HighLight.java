// Stand-in for the HighLight guide-overlay library (not served by any registry). The app only
// computes where a guide layout goes beside a highlighted view, so only the margin holder is here.
package zhy.com.highlight;

/**
 * Guide overlay; holds the margins of a guide layout.
 */
public class HighLight {

    /**
     * Where the guide layout is placed, in pixels.
     */
    public static class MarginInfo {
        /**
         * The library's left and right margins are absent here.
         */
        public float topMargin;
        public float bottomMargin;
    }
}
