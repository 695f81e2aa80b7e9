package com.dorvoto.ticktown.beans;

/**
 * One category button of the map screen: its name and the drawable resource ids of its selected and
 * normal icons.
 */
public class MapCategoryBean {

    private String categoryName;
    private int image;
    private int imagenormal;

    /**
     * The argument order is name, selected icon, normal icon. Swapping the two ids swaps which
     * icon shows when the button is selected.
     */
    public MapCategoryBean(String categoryName, int image, int imagenormal) {
        this.categoryName = categoryName;
        this.image = image;
        this.imagenormal = imagenormal;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getImage() {
        return image;
    }

    public int getImagenormal() {
        return imagenormal;
    }
}
