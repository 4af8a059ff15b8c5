/* Stand-in for the pixel-draw library's touch mode, which no registry serves. */
package com.stark.pixeldraw.lib.view;

public enum PixelDrawMode {
    PEN, ERASE
}
