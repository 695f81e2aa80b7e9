// Stand-in for the MZBannerView library (not served by any registry): makes page holders.
package com.zhouwei.mzbanner.holder;

/**
 * Gives a new holder for each banner page.
 */
public interface MZHolderCreator<VH extends MZViewHolder> {

    VH createViewHolder();
}
