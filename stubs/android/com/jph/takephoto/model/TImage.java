// Stand-in for the TakePhoto library (not served by any registry): one picture taken or chosen.
package com.jph.takephoto.model;

/**
 * Paths of a picture: the original file and, when compression is on, the compressed copy.
 */
public class TImage {

    private final String originalPath;
    private final String compressPath;

    public TImage(String originalPath, String compressPath) {
        this.originalPath = originalPath;
        this.compressPath = compressPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    /** The compressed copy's path; null when compression is off. */
    public String getCompressPath() {
        return compressPath;
    }
}
