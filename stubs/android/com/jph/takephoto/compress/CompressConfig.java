// Stand-in for the TakePhoto library (not served by any registry): compression settings.
package com.jph.takephoto.compress;

/**
 * How a picture is compressed; only the default settings are used.
 */
public class CompressConfig {

    private CompressConfig() {
    }

    public static CompressConfig ofDefaultConfig() {
        return new CompressConfig();
    }
}
