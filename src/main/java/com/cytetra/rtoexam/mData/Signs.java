package com.cytetra.rtoexam.mData;

/**
 * A road sign: its caption and the drawable that shows it.
 */
public class Signs {
    String text;
    int image;

    /**
     * image is a drawable resource id, kept as passed.
     */
    public Signs(String text, int image) {
        this.text = text;
        this.image = image;
    }

    public String getText() {
        return text;
    }

    public int getImage() {
        return image;
    }
}
