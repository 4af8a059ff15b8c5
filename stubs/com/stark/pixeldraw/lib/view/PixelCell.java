/* Stand-in for the pixel-draw library's grid cell, which no registry serves: its colour and its number. */
package com.stark.pixeldraw.lib.view;

public class PixelCell {
    public int color;
    public final int num;

    public PixelCell(int color, int num) {
        this.color = color;
        this.num = num;
    }
}
